/*
 * Binds the membership payment screen to a VipFragment (page) and a VipViewModel, keeping the
 * pay-channel icons and the visibility of the Alipay and WeChat choices in step with two observed
 * view-model values. Setters, observer callbacks and invalidateAll each set a bit in mDirtyFlags
 * under a lock on this object: 0x1 for the enabled-channel list, 0x2 for the selected-channel
 * LiveData, 0x4 page, 0x8 view model and 0x10 full refresh. executeBindings takes and clears those
 * bits, re-registers the observed values and updates only the view groups whose masks match. Close
 * and channel taps go through numbered callbacks to _internalCallbackOnClick, while the pay button
 * uses OnClickListenerImpl, which tracks the tap and opens login with a renewal callback.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewClickBinder
import callback.OnClickListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.common.ClickTrackHelper
import com.welsalia.common.common.UmengHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.RenewalSceneCallback
import com.welsalia.common.module.mine.vip.RenewalSceneZeroCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

/**
 * Implements OnClickListener.Listener so the three numbered click callbacks built in the
 * constructor can report back to this binding.
 */
class FragmentVipBindingImpl : FragmentVipBinding, OnClickListener.Listener {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // These three views are found by id and passed to the superclass as slots 7, 8 and 9;
            // the other views are located through binding tags.
            put(R.id.rv_price, 7)
            put(R.id.tv_price_service, 8)
            put(R.id.tv_pay_protocol, 9)
        }
    }

    // views
    @NonNull
    private val rootLayout: FrameLayout
    @NonNull
    private val closeText: TextView
    @NonNull
    private val alipayLayout: QMUIRoundFrameLayout
    @NonNull
    private val alipayIcon: ImageView
    @NonNull
    private val wechatLayout: QMUIRoundFrameLayout
    @NonNull
    private val wepayIcon: ImageView
    @NonNull
    private val payButtonLayout: LinearLayout
    /**
     * Pay listener cache, created on the first bind that has a non-null page and then reused with
     * the current page set on it.
     */
    private var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // listeners
    @Nullable
    private val mCallback4: View.OnClickListener?
    @Nullable
    private val mCallback5: View.OnClickListener?
    @Nullable
    private val mCallback3: View.OnClickListener?
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 10-entry array, slots 0 to 9, from the root view.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 2 given to the superclass is the number of observed fields: slot 0 holds the
     * enabled-channel list and slot 1 the selected-channel LiveData.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
            , bindings[7] as RecyclerView?
            , bindings[8] as TextView?
            , bindings[9] as TextView?
            ) {
        this.rootLayout = bindings[0] as FrameLayout
        this.rootLayout!!.setTag(null)
        this.closeText = bindings[1] as TextView
        this.closeText.setTag(null)
        this.alipayLayout = bindings[2] as QMUIRoundFrameLayout
        this.alipayLayout.setTag(null)
        this.alipayIcon = bindings[3] as ImageView
        this.alipayIcon.setTag(null)
        this.wechatLayout = bindings[4] as QMUIRoundFrameLayout
        this.wechatLayout.setTag(null)
        this.wepayIcon = bindings[5] as ImageView
        this.wepayIcon.setTag(null)
        this.payButtonLayout = bindings[6] as LinearLayout
        this.payButtonLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback4 = OnClickListener(this, 2)
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick handles for
        // close, Alipay and WeChat.
        mCallback5 = OnClickListener(this, 3)
        mCallback3 = OnClickListener(this, 1)
        // Called last, after every view and callback is in place, so the first bind can use them.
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
            // 0x10 alone forces a full refresh because every mask in executeBindings (0x1b, 0x19,
            // 0x1a, 0x14, 0x10) includes it.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        return when {
            BR.page == variableId -> {
                setPage(variable as VipFragment?)
                true
            }
            BR.viewModel == variableId -> {
                setViewModel(variable as VipViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x4 falls only in the 0x14 mask, so only the pay button listener is rebuilt.
     */
    override fun setPage(@Nullable Page: VipFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in the 0x19 and 0x1a masks, so both observed values are re-read and re-registered
     * against the new view model.
     */
    override fun setViewModel(@Nullable ViewModel: VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot used in updateRegistration and updateLiveDataRegistration;
     * returning true asks the framework to rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOPayChannelEnableList(`object` as ObservableArrayList<PayChannel>?, fieldId)
            1 -> onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
            else -> false
        }
    }
    /**
     * Only a whole-object change (BR._all) of the list counts; any other property id is ignored
     * and returns false.
     */
    private fun onChangeViewModelOPayChannelEnableList(ViewModelOPayChannelEnableList: ObservableArrayList<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Same rule for the selected channel: only BR._all sets bit 0x2.
     */
    private fun onChangeViewModelOPayChannel(ViewModelOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelOPayChannel: LiveData<PayChannel>? = null
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelPayChannelAlipayLayoutDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed: Drawable? = null
        // This local copy of the flags may gain bits 0x20 to 0x100 below, recording which drawable
        // branch was taken; mDirtyFlags itself never receives them.
        var dirtyFlags = 0L
        var viewModelPayChannel: PayChannel? = null
        var page: VipFragment? = null
        var viewModelPayChannelWepayIconDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed: Drawable? = null
        var viewModel: VipViewModel? = null
        var viewModelOPayChannelEnableList: ObservableArrayList<PayChannel>? = null
        var viewModelOPayChannelEnableListAlipayHidden = false
        var viewModelOPayChannelEnableListWepayHidden = false
        // Snapshot and clear under the lock so that changes arriving during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        page = this.mPage
        viewModel = this.mViewModel
        var viewModelPayChannelJavaLangObjectNullObjectInteger: Boolean
        var viewModelPayChannelJavaLangObjectNullObjectIntegerHFHYAndHouseholdAppliancesSubsidyR_drawableIc_pay: Boolean
        // 0x1b covers the list, the channel, the view model and full refresh; a page change alone
        // skips all observed-value work.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // read viewModel.oPayChannelEnableList; registering it under id 0 ties its changes
                // to bit 0x1
                viewModelOPayChannelEnableList = if (viewModel  != null)    viewModel.oPayChannelEnableList else  null
                // Registering slot 0 replaces any earlier list, so a new view model's list is
                // watched and the old one no longer triggers rebinds.
                this.updateRegistration(0, viewModelOPayChannelEnableList)
                // read !viewModel.oPayChannelEnableList.contains(PayChannel.HUIFU_ALIPAY), and for HUIFU_WEPAY
                viewModelOPayChannelEnableListAlipayHidden = viewModelOPayChannelEnableList?.contains(PayChannel.HUIFU_ALIPAY) != true
                viewModelOPayChannelEnableListWepayHidden = viewModelOPayChannelEnableList?.contains(PayChannel.HUIFU_WEPAY) != true
            }
            if (dirtyFlags and 0x1aL != 0L) {
                // read viewModel.oPayChannel
                viewModelOPayChannel = if (viewModel  != null)    viewModel.oPayChannel else  null
                // The LiveData is observed through the binding's lifecycle owner, and its current
                // value is read right after registering.
                this.updateLiveDataRegistration(1, viewModelOPayChannel)


                // read viewModel.oPayChannel.getValue()
                viewModelPayChannel = viewModelOPayChannel?.value
                // read viewModel.oPayChannel.getValue() == PayChannel.HUIFU_ALIPAY
                viewModelPayChannelJavaLangObjectNullObjectInteger = viewModelPayChannel === PayChannel.HUIFU_ALIPAY
                // read viewModel.oPayChannel.getValue() == PayChannel.HUIFU_WEPAY
                viewModelPayChannelJavaLangObjectNullObjectIntegerHFHYAndHouseholdAppliancesSubsidyR_drawableIc_pay = viewModelPayChannel === PayChannel.HUIFU_WEPAY
                if (dirtyFlags and 0x1aL != 0L) {
                    if (viewModelPayChannelJavaLangObjectNullObjectInteger) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if (dirtyFlags and 0x1aL != 0L) {
                    if (viewModelPayChannelJavaLangObjectNullObjectIntegerHFHYAndHouseholdAppliancesSubsidyR_drawableIc_pay) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                // read (viewModel.oPayChannel.getValue() == PayChannel.HUIFU_ALIPAY) ? @drawable/ic_payed : @drawable/ic_pay
                viewModelPayChannelAlipayLayoutDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed = if (viewModelPayChannelJavaLangObjectNullObjectInteger)    AppCompatResources.getDrawable(alipayIcon.context, R.drawable.ic_payed) else  AppCompatResources.getDrawable(alipayIcon.context, R.drawable.ic_pay)
                // read (viewModel.oPayChannel.getValue() == PayChannel.HUIFU_WEPAY) ? @drawable/ic_payed : @drawable/ic_pay
                viewModelPayChannelWepayIconDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed = if (viewModelPayChannelJavaLangObjectNullObjectIntegerHFHYAndHouseholdAppliancesSubsidyR_drawableIc_pay)    AppCompatResources.getDrawable(wepayIcon.context, R.drawable.ic_payed) else  AppCompatResources.getDrawable(wepayIcon.context, R.drawable.ic_pay)
            }
        }
        // The pay listener is rebuilt only when the page changes or on full refresh; with a null
        // page the local listener stays null.
        if (dirtyFlags and 0x14L != 0L) {
            if (page != null) {
                pageOnClickPayAndroidViewViewOnClickListener = this.pageOnClickPayAndroidViewViewOnClickListener
                if (pageOnClickPayAndroidViewViewOnClickListener == null) {
                    pageOnClickPayAndroidViewViewOnClickListener = OnClickListenerImpl()
                    this.pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener
                }
                pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // Example: a selected value of HUIFU_ALIPAY gives alipayIcon ic_payed and wepayIcon
        // ic_pay, while a null value gives ic_pay to both.
        if (dirtyFlags and 0x1aL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.alipayIcon, viewModelPayChannelAlipayLayoutDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed)
            ImageViewBindingAdapter.setImageDrawable(this.wepayIcon, viewModelPayChannelWepayIconDrawableHFHYAndHouseholdAppliancesSubsidyR_drawableIc_payed)
        }
        // The numbered callbacks and the 12f radius never change, so they are applied only on a
        // full refresh.
        if (dirtyFlags and 0x10L != 0L) {
            ViewClickBinder.bindClick(this.closeText, this.mCallback3)
            ViewClickBinder.bindClick(this.alipayLayout, this.mCallback4)
            ViewClickBinder.bindClick(this.wechatLayout, this.mCallback5)
            ViewClickBinder.setRadius(this.payButtonLayout, 12.0f)
        }
        // Same mask as the branch that computed the hidden flags, so they hold fresh values
        // whenever they are applied.
        if (dirtyFlags and 0x19L != 0L) {
            ViewClickBinder.applyVisibility(this.alipayLayout, viewModelOPayChannelEnableListAlipayHidden, 4)
            ViewClickBinder.applyVisibility(this.wechatLayout, viewModelOPayChannelEnableListWepayHidden, 4)
        }
        if (dirtyFlags and 0x14L != 0L) {
            ViewClickBinder.bindClick(this.payButtonLayout, pageOnClickPayAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener{
        /**
         * Fragment the pay tap acts on; it is set on each bind whose flags include 0x4 or 0x10.
         */
        private var value: VipFragment? = null
        /**
         * Returning null for a null fragment leaves the pay button without a listener.
         */
        fun setValue( value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            val value = this.value!!
            val context = value.requireContext()
            // The event id is the tapped view's text when it is a TextView; the pay button bound
            // here is a LinearLayout, so its taps take the fallback label.
            val umengEventId : String = (arg0 as? TextView)?.text?.toString() ?: "支付"
            UmengHelper.onEvent(context, "收银台", umengEventId, null)
            ClickTrackHelper.track(arg0, "支付")
            // A missing selected good, goodInfo or renewalScene gives null, which takes the else
            // branch with RenewalSceneCallback.
            val renewalScene = (value.getViewModel() as AhzyVipViewModel).selectedGood.value?.goodInfo?.renewalScene
            val loginObserver = value.loginObserverLazy.value
            // Only the exact string "0" selects RenewalSceneZeroCallback.
            if (renewalScene == "0") {
                AhzyLoginActivity.Companion.launch(loginObserver, value.requireContext(), RenewalSceneZeroCallback(value, null))
            } else {
                AhzyLoginActivity.Companion.launch(loginObserver, value.requireContext(), RenewalSceneCallback(value, null))
            }
            // Tracking runs after the login launch, for goods with and without Alipay renewal.
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }
    }
    // Listeners
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Each branch reads the current page or view model and does nothing if it is null, so taps
        // before setPage or setViewModel are dropped.
        when (sourceId)
        {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.goBack()
                }
            }
            // This branch touches no view; any icon change comes later through bit 0x2, when the
            // oPayChannel LiveData reports a change.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.HUIFU_ALIPAY)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.HUIFU_WEPAY)
                }
            }
        }
    }
}
