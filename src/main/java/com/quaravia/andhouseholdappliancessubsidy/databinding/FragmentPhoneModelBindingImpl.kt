/*
 * Binds a phone model search screen to a PhoneModelFragment page and a PhoneModelViewModel. A back
 * icon and a search icon call into the page, and a TextView shows the brand of the view model's
 * phoneBean. The EditText is kept in two-way sync with the modelKeyword LiveData. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and applies only the updates whose masks match. Only
 * modelKeyword is observed, so phoneBean is read once per view model or setup pass.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhoneModelFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel
import bindingadapter.ViewClickBinder
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R

class FragmentPhoneModelBindingImpl : FragmentPhoneModelBinding {
    // Dirty bits: 1 = keyword LiveData, 2 = page, 4 = viewModel, 8 = text watcher setup
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: EditText
    private val mboundView4: ImageView
    /**
     * Both listener objects are created once and reused; each rebind only swaps the page they call
     * into.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: FragmentPhoneModelBindingImpl.OnClickListenerImpl? =
        null
    private var mPageClickSearchAndroidViewViewOnClickListener: FragmentPhoneModelBindingImpl.OnClickListenerImpl1? =
        null

    /**
     * Reverse half of the two-way text binding: each edit of the EditText is copied into
     * modelKeyword, and dropped when there is no view model or no LiveData. The write returns
     * through onFieldChange and executeBindings, where TextViewBindingAdapter.setText skips text
     * equal to what is shown, which stops the loop.
     */
    private val mboundView3androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val textString=TextViewBindingAdapter.getTextString(this@FragmentPhoneModelBindingImpl.mboundView3)
                val mViewModel=this@FragmentPhoneModelBindingImpl.mViewModel
                if (mViewModel != null) {
                    val modelKeyword = mViewModel.modelKeyword
                    modelKeyword?.setValue(textString)
                }
            }
        }

    override fun hasPendingBindings(): Boolean {
        // True while any dirty bit is set, meaning executeBindings still has work to apply.
        synchronized(this) { return if (this.mDirtyFlags != 0L) true else false }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the same lock the setters use keeps a bit set mid-pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val mPage: PhoneModelFragment?
        mPage = this.mPage
        val mViewModel = this.mViewModel
        var modelKeyword: LiveData<*>? = null
        var modelKeywordValue: String? = null
        var brand: String? = null

        var backListener: OnClickListenerImpl? = null
        var searchListener: OnClickListenerImpl1? = null
        // Mask 10 is bits 2 and 8, so listeners are refreshed on a page change or on setup, and
        // only when a page exists; otherwise both stay null.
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

        // Mask 13 is bits 1, 4 and 8. Example: setPage alone gives dirtyFlags 2; 2 and 13 is 0, so
        // neither text is touched.
        if ((dirtyFlags and 13L) != 0L) {
            if (mViewModel != null) {
                modelKeyword = mViewModel.modelKeyword
            }
            // Points observer slot 0 at the current LiveData, or clears it when null, so later
            // keyword changes reach onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, modelKeyword)
            if (modelKeyword != null) {
                modelKeywordValue = modelKeyword.value as String?
            }
            // Mask 12 is bits 4 and 8. phoneBean is read directly and not observed, so the brand
            // is refreshed only when the view model is set or on setup. Example: a keyword edit
            // gives dirtyFlags 1; 1 and 13 is 1, so the EditText updates, while 1 and 12 is 0, so
            // brand is skipped.
            if ((dirtyFlags and 12L) != 0L) {
                var phoneBean: PhoneBean? = null
                if (mViewModel != null) {
                    phoneBean = mViewModel.phoneBean
                }
                if (phoneBean != null) {
                    brand = phoneBean.brand
                }
            }
        }

        if ((dirtyFlags and 10L) != 0L) {
            ViewClickBinder.bindClick(this.mboundView1, backListener)
            ViewClickBinder.bindClick(this.mboundView4, searchListener)
        }

        // Uses the same mask 12 so brand is written only in passes where it was computed;
        // otherwise its null default would blank the label.
        if (( dirtyFlags and 12L) !=0L) {
            TextViewBindingAdapter.setText(this.mboundView2, brand)
        }

        if ((dirtyFlags  and 13L) !=0L) {
            TextViewBindingAdapter.setText(this.mboundView3, modelKeywordValue)
        }
        // Gated on bit 8 from invalidateAll, so the inverse text watcher is attached on setup
        // rather than on every rebind.
        if ((dirtyFlags and 8L) !=0L) {
            val mboundView3 = this.mboundView3
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, this.mboundView3androidTextAttrChanged)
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
        // fieldId 0 is the value change itself; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        } else {
            return false
        }
    }

    override fun setPage(Page: PhoneModelFragment?) {
        this.mPage = Page
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
        // BR.page and BR.viewModel are the variable ids that setVariable dispatches on.
        this.notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: PhoneModelViewModel?) {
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
            this.setPage(variable as PhoneModelFragment?)
        } else if (BR.viewModel == variableId) {
            this.setViewModel(variable as PhoneModelViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }
    companion object {
        /**
         * The RecyclerView is the only view looked up by id, and it goes into slot 5.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recyclerView, 5)
        }
    }
    /**
     * Scans the root into 6 slots: 0 to 4 hold the bound views and 5 holds the RecyclerView.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        mapBindings(component, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to the base class is the number of observed local fields, which matches
     * LiveData slot 0.
     */
    private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(component, root, 1, bindings[5] as RecyclerView) {
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as EditText
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        this.setRootTag(root)
        // Marks the setup bit and schedules the first executeBindings.
        this.invalidateAll()
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PhoneModelFragment? = null

        /**
         * Returns null for a null page so no listener is attached; otherwise it returns this
         * instance.
         */
        fun setValue(value:PhoneModelFragment?):OnClickListenerImpl?{
            this.value=value
            return if(value==null)null else this
        }

        override fun onClick(v:View){
            // Goes back through the page and then reports the click to ThinkingData analytics with
            // an empty label. value comes from a non-null page set before the listener was handed
            // out.
            value!!.navigateBack()

            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PhoneModelFragment? = null

        fun setValue(value:PhoneModelFragment?):FragmentPhoneModelBindingImpl.OnClickListenerImpl1?{
            this.value=value
            return if(value==null)null else this
        }

        override fun onClick(v:View){
            // Refreshes through the page's lazily created view model rather than this binding's
            // mViewModel.
            value!!.viewModelLazy.value.refresh()

            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
}
