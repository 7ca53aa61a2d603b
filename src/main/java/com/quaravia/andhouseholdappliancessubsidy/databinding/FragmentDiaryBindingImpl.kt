/*
 * Shows the month's total from the view model and routes the add button to the page. setPage and
 * setViewModel store their values and set bits, and totalAmount is observed as local field 0,
 * whose changes come back through onFieldChange as bit 0x1. executeBindings copies and clears the
 * flags under the lock, recomputes the total on amount, view model or full changes, and attaches
 * the click callback only on full invalidation.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewClickBinder
import callback.OnClickListener
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.module.plan.DiaryFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel

/**
 * Binding of the diary page: the month's total (viewModel.totalAmount, observed) and the add
 * button. Dirty bits: 0x1 totalAmount, 0x2 page, 0x4 viewModel, 0x8 full invalidation.
 */
class FragmentDiaryBindingImpl : FragmentDiaryBinding, OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            // Only recyclerView needs an id mapping; the two TextViews are found by their binding
            // tags and put in slots 1 and 2.
            put(R.id.recyclerView, 3)
        }
    }

    private val rootLayout: LinearLayout
    private val totalText: TextView
    private val addText: TextView
    /**
     * One fixed listener that reads mPage when clicked, so replacing the page needs no rebind.
     */
    private val mCallback1: View.OnClickListener
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * The 1 reserves one observed-field slot, index 0, for totalAmount.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
            , bindings[3] as RecyclerView
            ) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.totalText = bindings[1] as TextView
        this.totalText.setTag(null)
        this.addText = bindings[2] as TextView
        this.addText.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 triggers both branches of executeBindings.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.page -> {
                setPage(variable as DiaryFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(variable as DiaryViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setPage(Page: DiaryFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, because the page only matters at
            // click time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: DiaryViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A change to the LiveData in slot 0 arrives with BR._all; returning true makes the base
        // class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        if (dirtyFlags and 0xdL != 0L) {
            // read viewModel.totalAmount; registering it under id 0 ties its changes to bit 0x1
            val totalAmount: MutableLiveData<Double>? = viewModel?.totalAmount
            // Passing null when there is no view model drops any earlier registration; LiveData
            // changes arrive only once a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, totalAmount)
            // Example: a value of 12.5 is shown as 12.50, and a null view model or unset value is
            // shown as 0.00.
            val total = String.format("本月合计：\u00a5%.2f", totalAmount?.value ?: 0.0)
            TextViewBindingAdapter.setText(this.totalText, total)
        }
        if (dirtyFlags and 0x8L != 0L) {
            ViewClickBinder.bindClick(this.addText, mCallback1)
        }
    }

    /**
     * The only callback this binding builds has sourceId 1, so the id is not checked.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // A click with no page bound does nothing.
        mPage?.addDiary()
    }
}
