/*
 * Binds a brand search screen to a PhoneBrandFragment page and a PhoneBrandViewModel. A back icon
 * and a search icon get click listeners that call into the page, and the EditText is kept in
 * two-way sync with the view model's brandKeyword LiveData. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies only the updates whose masks match. Typed text flows from the
 * EditText through the inverse listener into brandKeyword, whose change sets bit 1 and pushes the
 * value back to the EditText.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhoneBrandFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneBrandViewModel
import bindingadapter.ViewClickBinder
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R

class FragmentPhoneBrandBindingImpl : FragmentPhoneBrandBinding {
    // Dirty bits: 1 = keyword LiveData, 2 = page, 4 = viewModel, 8 = text watcher setup
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: EditText
    private val mboundView3: ImageView
    /**
     * Both listener objects are created once and reused across rebinds; a rebind only swaps the
     * page they call into.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: FragmentPhoneBrandBindingImpl.OnClickListenerImpl? =
        null
    private var mPageClickSearchAndroidViewViewOnClickListener: FragmentPhoneBrandBindingImpl.OnClickListenerImpl1? =
        null

    /**
     * Reverse half of the two-way text binding: on each edit it copies the EditText text into
     * brandKeyword, and drops the edit when there is no view model or no LiveData. The write comes
     * back through onFieldChange and executeBindings, where TextViewBindingAdapter.setText skips
     * text equal to what is shown, which ends the loop.
     */
    private val mboundView2androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val textString=TextViewBindingAdapter.getTextString(this@FragmentPhoneBrandBindingImpl.mboundView2)
                val mViewModel=this@FragmentPhoneBrandBindingImpl.mViewModel
                if (mViewModel != null) {
                    val brandKeyword = mViewModel.brandKeyword
                    brandKeyword?.setValue(textString)
                }
            }
        }

    override fun hasPendingBindings(): Boolean {
        // True while any dirty bit is set, meaning executeBindings still has work to apply.
        synchronized(this) { return if (this.mDirtyFlags != 0L) true else false }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the same lock the setters use means a bit set during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val mPage=this.mPage
        val mViewModel=this.mViewModel
        var brandKeyword: LiveData<*>?=null
        var brandKeywordGetValue:String?=null

        var backListener: OnClickListenerImpl? = null
        var searchListener: OnClickListenerImpl1? = null
        // Mask 10 is bits 2 and 8, so listeners are refreshed when the page changes or on the
        // setup pass, and only when a page exists; otherwise both stay null.
        if ((dirtyFlags and 10L) != 0L && mPage != null) {
            var onClickBack = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (onClickBack == null) {
                onClickBack = OnClickListenerImpl()
                this.mPageOnClickBackAndroidViewViewOnClickListener = onClickBack
            }

            backListener = onClickBack.setValue(mPage)
            var clickSearch = this.mPageClickSearchAndroidViewViewOnClickListener
            if (clickSearch == null) {
                clickSearch = OnClickListenerImpl1()
                this.mPageClickSearchAndroidViewViewOnClickListener = clickSearch
            }

            searchListener = clickSearch.setValue(mPage)
        }

        // Mask 13 is bits 1, 4 and 8. Example: setViewModel alone gives dirtyFlags 4; 4 and 10 is
        // 0, so clicks are left alone, while 4 and 13 is 4, so the keyword is re-read.
        if ((dirtyFlags and 13L) != 0L) {
            if (mViewModel != null) {
                brandKeyword = mViewModel.brandKeyword
            }
            // Points observer slot 0 at the current LiveData, or clears it when null, which is how
            // later keyword changes reach onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, brandKeyword)
            if (brandKeyword != null) {
                brandKeywordGetValue = brandKeyword.value as String?
            }
        }

        if ((dirtyFlags and 10L) != 0L) {
            ViewClickBinder.bindClick(this.mboundView1, backListener)
            ViewClickBinder.bindClick(this.mboundView3, searchListener)
        }

        if ((dirtyFlags and 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, brandKeywordGetValue)
        }

        // Gated on bit 8, which invalidateAll sets, so the watcher feeding
        // mboundView2androidTextAttrChanged is attached on setup rather than on every rebind.
        if ((dirtyFlags and 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, this.mboundView2androidTextAttrChanged)
        }
    }

    override fun invalidateAll() {
        // Sets exactly bit 8; bits 2 and 4 come only from the setters.
        synchronized(this) { this.mDirtyFlags = 8L }
        this.requestRebind()
    }

    /**
     * Only local field 0, the keyword LiveData, is observed; returning true tells the base class
     * that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return if (localFieldId != 0) {
            false
        } else {
            this.onChangeViewModelKeyWords(`object` as MutableLiveData<String?>?, fieldId)
        }
    }

    private fun onChangeViewModelKeyWords(
        ViewModelKeyWords: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the value change itself; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        } else {
            return false
        }
    }

    override fun setPage(Page: PhoneBrandFragment?) {
        this.mPage = Page
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
        // BR.page and BR.viewModel are the same variable ids that setVariable dispatches on.
        this.notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: PhoneBrandViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
        this.notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Routes a variable id to its typed setter; false means this layout has no such variable, and
     * a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            this.setPage(variable as PhoneBrandFragment?)
        } else if (BR.viewModel == variableId) {
            this.setViewModel(variable as PhoneBrandViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }
    companion object {
        /**
         * The RecyclerView is the only view looked up by id, and it lands in slot 4 of the
         * bindings array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recyclerView, 4)
        }
    }
    /**
     * Scans the root into 5 slots: 0 to 3 hold the bound views and 4 holds the RecyclerView.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        mapBindings(component, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to the base class is the count of observed local fields, which matches the
     * single LiveData slot 0.
     */
    private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(component, root, 1, bindings[4] as RecyclerView) {
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as EditText
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        this.setRootTag(root)
        // Marks the setup bit and schedules the first executeBindings.
        this.invalidateAll()
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PhoneBrandFragment? = null

        /**
         * Returns null for a null page so the caller gets no listener; otherwise it returns this
         * same instance.
         */
        fun setValue(value:PhoneBrandFragment?):OnClickListenerImpl?{
            this.value=value
            return if(value==null)null else this
        }

        override fun onClick(v:View){
            // Goes back through the page and then reports the click to ThinkingData analytics with
            // an empty label. value was set from a non-null page before this listener was handed
            // out.
            value!!.navigateBack()

            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PhoneBrandFragment? = null

        fun setValue(value:PhoneBrandFragment?):FragmentPhoneBrandBindingImpl.OnClickListenerImpl1?{
            this.value=value
            return if(value==null)null else this
        }

        override fun onClick(v:View){
            // Refreshes through the page's lazily created view model, not through this binding's
            // mViewModel.
            value!!.viewModelLazy.value.refresh()

            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
}
