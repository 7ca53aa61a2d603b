/*
 * Takes the inflated root directly as the tab host, without mapping any views. init clears its tag
 * and requests one pass, and that pass only resets the flags, so hasPendingBindings turns false.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.welsalia.base.widget.tab.StableFragmentTabHost

/** Binding of the main page: its root is the tab host, with no expressions. */
class FragmentTabHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentTabHomeBinding(bindingComponent, root, 0, root as StableFragmentTabHost) {

    /**
     * Starts as all-ones so the binding is pending before init runs invalidateAll. It is declared
     * above init, so it is already set when init runs.
     */
    private var mDirtyFlags: Long = -1

    init {
        this.tabhost.setTag(null)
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

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
