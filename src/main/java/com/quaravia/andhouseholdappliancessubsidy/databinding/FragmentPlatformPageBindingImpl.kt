/*
 * Finds the root, the TabLayout and the ViewPager2 of the platform screen and binds nothing else.
 * The constructor maps three slots and passes the two views up. The flag methods exist only so
 * that a pass clears the pending state set by invalidateAll.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaravia.andhouseholdappliancessubsidy.R

/** Binding of a layout whose views are looked up by id, with no expressions. */
class FragmentPlatformPageBindingImpl : FragmentPlatformPageBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots follow the root at 0: the tabs are 1 and the pager is 2, which matches the count
         * of three given to mapBindings.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 1)
            put(R.id.viewPager, 2)
        }
    }

    private val rootLayout: LinearLayout
    /**
     * All-ones marks the binding pending until invalidateAll sets the single bit 1.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * The casts fix the types expected in slots 1 and 2. A different view type there throws during
     * construction.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as TabLayout, bindings[2] as ViewPager2) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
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

    /**
     * There are no variables, so every id is rejected.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * A pass only clears the flags, which ends the pending state.
     */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
