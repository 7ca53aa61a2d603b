/*
 * Has no variables to apply: setVariable rejects all ids, and the dirty flag only says whether a
 * pass is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding of a layout with no expressions: only the root, whose tag is cleared. */
class FragmentGamePageBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentGamePageBinding(bindingComponent, root, 0) {

    /**
     * The value -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private var mDirtyFlags: Long = -1

    init {
        root.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Clearing the flag is the entire pass, because the layout has no expressions.
     */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
