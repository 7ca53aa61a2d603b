/*
 * Binds the phone price screen's layout to a PhonePriceFragment (page) and a PhonePriceViewModel.
 * setPage and setViewModel store their object, set a dirty bit and request a rebind;
 * executeBindings later copies the phoneInfo strings into the text views and attaches a back-click
 * listener. The dirty bits are shared by the setters and executeBindings under a lock on this
 * object: 0x1 marks the page, 0x2 the view model and 0x4 a full refresh. executeBindings reads and
 * clears those bits in one step, then redoes only the view groups whose bits were set.
 * OnClickListenerImpl holds the page and forwards taps on the back image and back text to its
 * goBack.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewClickBinder
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePriceFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhonePriceViewModel

/**
 * Only the page and view model variables exist and no observable fields are watched, so the views
 * change only when a setter runs or invalidateAll is called.
 */
class FragmentPhonePriceBindingImpl : FragmentPhonePriceBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // iv_back is the one view found by id rather than by binding tag; it lands in slot 10
            // of the 11-entry bindings array and is handed to the superclass.
            put(R.id.iv_back, 10)
        }
    }

    // views
    @NonNull
    private val rootLayout: LinearLayout
    @NonNull
    private val backImage: ImageView
    @NonNull
    private val realPriceText: TextView
    @NonNull
    private val brandText: TextView
    @NonNull
    private val modelText: TextView
    @NonNull
    private val useMsgText: TextView
    @NonNull
    private val roomText: TextView
    @NonNull
    private val backText: TextView
    /**
     * Cached back listener, created on the first bind that has a non-null page and reused
     * afterwards, with setValue swapping in the current page.
     */
    private var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starting at -1 sets every bit, so a binding that has never run reports pending work.
     */
    private var mDirtyFlags: Long = -1

    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)) {
    }

    /**
     * Slots 10, 8 and 6 go to the superclass and the rest are kept here; clearing each view's tag
     * removes the marker mapBindings used to find it, and invalidateAll at the end queues the
     * first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[10] as TextView?
            , bindings[8] as TextView?
            , bindings[6] as TextView?
            ) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout!!.setTag(null)
        this.backImage = bindings[1] as ImageView
        this.backImage!!.setTag(null)
        this.realPriceText = bindings[2] as TextView
        this.realPriceText.setTag(null)
        this.brandText = bindings[3] as TextView
        this.brandText.setTag(null)
        this.modelText = bindings[4] as TextView
        this.modelText.setTag(null)
        this.useMsgText = bindings[5] as TextView
        this.useMsgText.setTag(null)
        this.roomText = bindings[7] as TextView
        this.roomText.setTag(null)
        this.backText = bindings[9] as TextView
        this.backText.setTag(null)
        this.tvPrice.setTag(null)
        this.tvTime.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 is enough for a full refresh because both group tests in
            // executeBindings, 0x5 and 0x6, include that bit.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * BR.page and BR.viewModel match the ids passed to notifyPropertyChanged in the setters. Any
     * other id returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        return when {
            BR.page == variableId -> {
                setPage(variable as PhonePriceFragment?)
                true
            }
            BR.viewModel == variableId -> {
                setViewModel(variable as PhonePriceViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x1 makes the next executeBindings rebuild only the back listeners; the text views are
     * left alone.
     */
    override fun setPage(@Nullable Page: PhonePriceFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x2 makes the next pass refresh only the phoneInfo texts.
     */
    override fun setViewModel(@Nullable ViewModel: PhonePriceViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The superclass was given 0 observed fields, so no field change can ever call for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var viewModelPhoneInfoModel: String? = null
        var viewModelPhoneInfoBrand: String? = null
        var viewModelPhoneInfoRealPrice: String? = null
        var viewModelPhoneInfoUseMsg: String? = null
        var viewModelPhoneInfoPrice: String? = null
        var viewModelPhoneInfoTime: String? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelPhoneInfoRoom: String? = null
        // Example: after setViewModel alone the snapshot is 0x2, so the 0x5 test fails and 0x6
        // passes; the texts are refreshed and the click listeners are kept as they were.
        var dirtyFlags = 0L
        // Copying and zeroing under the lock means a setter racing with this pass sets its bit for
        // the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        if (dirtyFlags and 0x5L != 0L) {
            // With a null page the local listener stays null, so both back views are bound with
            // null.
            if (page != null) {
                pageOnClickBackAndroidViewViewOnClickListener = this.pageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                    this.pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // A null view model or phoneInfo leaves every string null; the real price then reads as
        // the yuan prefix followed by the word null, since Kotlin string concatenation turns null
        // into that text.
        if (dirtyFlags and 0x6L != 0L) {
            // read viewModel.phoneInfo
            val viewModelPhoneInfo = viewModel?.phoneInfo
            // read viewModel.phoneInfo.brand
            viewModelPhoneInfoBrand =  viewModelPhoneInfo?.brand
            // read viewModel.phoneInfo.realPrice
            viewModelPhoneInfoRealPrice =  viewModelPhoneInfo?.realPrice
            // read viewModel.phoneInfo.model
            viewModelPhoneInfoModel =  viewModelPhoneInfo?.model
            // read viewModel.phoneInfo.useMsg
            viewModelPhoneInfoUseMsg =  viewModelPhoneInfo?.useMsg
            // read viewModel.phoneInfo.room
            viewModelPhoneInfoRoom =  viewModelPhoneInfo?.room
            // read viewModel.phoneInfo.price
            viewModelPhoneInfoPrice =  viewModelPhoneInfo?.price
            // read viewModel.phoneInfo.time
            viewModelPhoneInfoTime =  viewModelPhoneInfo?.time
            // the real price is shown behind the yuan sign
            viewModelPhoneInfoRealPrice = "\u00a5 " + viewModelPhoneInfoRealPrice
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewClickBinder.bindClick(this.backImage, pageOnClickBackAndroidViewViewOnClickListener)
            ViewClickBinder.bindClick(this.backText, pageOnClickBackAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x6L != 0L) {
            // The real price goes into the hint of realPriceText, not its text.
            this.realPriceText.hint = viewModelPhoneInfoRealPrice
            TextViewBindingAdapter.setText(this.brandText, viewModelPhoneInfoBrand)
            TextViewBindingAdapter.setText(this.modelText, viewModelPhoneInfoModel)
            TextViewBindingAdapter.setText(this.useMsgText, viewModelPhoneInfoUseMsg)
            TextViewBindingAdapter.setText(this.roomText, viewModelPhoneInfoRoom)
            TextViewBindingAdapter.setText(this.tvPrice, viewModelPhoneInfoPrice)
            TextViewBindingAdapter.setText(this.tvTime, viewModelPhoneInfoTime)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener{
        /**
         * Page that taps are sent to; it is set on every bind whose flags include 0x1 or 0x4.
         */
        private var value: PhonePriceFragment? = null
        /**
         * Returning null for a null page lets the caller bind no listener rather than one with no
         * page.
         */
        fun setValue( value: PhonePriceFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * goBack runs before the ThinkingData click event is recorded.
         */
        override fun onClick(arg0: View) {
            value!!.goBack()
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }
    }
}
