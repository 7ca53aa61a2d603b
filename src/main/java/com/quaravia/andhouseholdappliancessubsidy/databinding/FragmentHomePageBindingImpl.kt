/*
 * Builds the home page binding from the inflated root. mapBindings fills four slots, with the root
 * at 0 and the id-mapped banner, tabs and pager at 1 to 3, which are passed up to the base fields.
 * Setting the page or view model stores it, sets its bit and schedules a pass, and the pass only
 * clears the flags.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.HomePageViewModel
import com.youth.banner.Banner

/**
 * Binding of the home page: the banner, the platform tabs and their pager, which the page fills;
 * page and viewModel bind no expression. Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full
 * invalidation.
 */
class FragmentHomePageBindingImpl : FragmentHomePageBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The slot numbers here must match the indexes cast in the private constructor; a mismatch
         * makes a cast throw.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.banner, 1)
            put(R.id.tabLayout, 2)
            put(R.id.viewPager, 3)
        }
    }

    private val rootLayout: LinearLayout
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * Banner is generic, so its slot is cast with star projections; the 0 says no fields are
     * observed.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[1] as Banner<*, *>
            , bindings[2] as TabLayout
            , bindings[3] as ViewPager2
            ) {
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
            // The value 4 is the full-invalidation bit, above the page and view model bits.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Returns false for ids other than page and viewModel, which tells the caller that this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.page -> {
                setPage(variable as HomePageFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(variable as HomePageViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setPage(Page: HomePageFragment?) {
        this.mPage = Page
        synchronized(this) {
            // The bit only keeps hasPendingBindings true until the next pass, since no view reads
            // mPage.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: HomePageViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Clearing the flags is the whole pass, because nothing in this layout depends on the
        // variables.
        synchronized(this) {
            mDirtyFlags = 0
        }
    }
}
