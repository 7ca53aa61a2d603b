/*
 * Shows the phone picked on the form and routes its six clicks to the page. The constructor maps
 * ten views, makes six click callbacks and requests a full bind. executeBindings rereads
 * phoneInfoLive and writes the five texts when the view model, that live data or everything is
 * dirty, and it attaches click handlers only on a full bind. Each click dispatches on its source
 * id to the page bound at that moment.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewClickBinder
import callback.OnClickListener
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel

/**
 * Binding of the phone page: the picked brand, model, usage, time and storage of
 * viewModel.phoneInfoLive (observed), each a click to the page, and the evaluate button. Dirty
 * bits: 0x1 phoneInfoLive, 0x2 page, 0x4 viewModel, 0x8 full invalidation.
 */
class FragmentPhonePageBindingImpl : FragmentPhonePageBinding, OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views with ids but no expressions take the slots after the root (0) and the six texts (1
         * to 6): the radio group is 7 and the buttons are 8 and 9.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.radioGroup, 7)
            put(R.id.rb_0, 8)
            put(R.id.rb_1, 9)
        }
    }

    private val rootLayout: LinearLayout
    private val brandText: TextView
    private val modelText: TextView
    private val useMsgText: TextView
    private val timeText: TextView
    private val roomText: TextView
    private val evaluateText: TextView
    private val mCallbacks: List<View.OnClickListener>
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full bit 0x8.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * A local field count of 1 reserves id 0, which executeBindings gives to the observed
     * phoneInfoLive.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
            , bindings[7] as RadioGroup
            , bindings[8] as RadioButton
            , bindings[9] as RadioButton
            ) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.brandText = bindings[1] as TextView
        this.brandText.setTag(null)
        this.modelText = bindings[2] as TextView
        this.modelText.setTag(null)
        this.useMsgText = bindings[3] as TextView
        this.useMsgText.setTag(null)
        this.timeText = bindings[4] as TextView
        this.timeText.setTag(null)
        this.roomText = bindings[5] as TextView
        this.roomText.setTag(null)
        this.evaluateText = bindings[6] as TextView
        this.evaluateText.setTag(null)
        setRootTag(root)
        // The source id of each callback is its view's index: 1 brand, 2 model, 3 usage, 4 time,
        // 5 storage, 6 evaluate.
        mCallbacks = (1..6).map { OnClickListener(this, it) }
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 8 is the full bit alone. The 0xd mask in executeBindings makes it cover the text update as
     * well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Unknown ids return false. A value of the wrong type makes the cast throw, while null clears
     * the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.page -> {
                setPage(variable as PhonePageFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(variable as PhoneViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * The page bit 0x2 lies outside 0xd, so setting a page changes no text. Clicks pick up the new
     * page when they fire.
     */
    override fun setPage(Page: PhonePageFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 makes the next pass reread phoneInfoLive from the new view model, which moves the
     * observer to it, or drops the observer when the model is null.
     */
    override fun setViewModel(ViewModel: PhoneViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only a whole-object change on id 0 counts. Returning true tells the base class that a rebind
     * is needed, and any other id or field is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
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
        // 0xd is 0x1, 0x4 and 0x8: a live data update, a new view model or a full bind. For
        // example, flags 0x2 from setPage give 0x2 and 0xd equal to 0, so the texts are left
        // untouched.
        if (dirtyFlags and 0xdL != 0L) {
            // read viewModel.phoneInfoLive; registering it under id 0 ties its changes to bit 0x1
            val phoneInfoLive: MutableLiveData<PhoneInfo>? = viewModel?.phoneInfoLive
            this.updateLiveDataRegistration(0, phoneInfoLive)
            // A null view model, live data or value makes every text null, which clears all five
            // fields.
            val phoneInfo = phoneInfoLive?.value
            TextViewBindingAdapter.setText(this.brandText, phoneInfo?.brand)
            TextViewBindingAdapter.setText(this.modelText, phoneInfo?.model)
            TextViewBindingAdapter.setText(this.useMsgText, phoneInfo?.useMsg)
            TextViewBindingAdapter.setText(this.timeText, phoneInfo?.time)
            TextViewBindingAdapter.setText(this.roomText, phoneInfo?.room)
        }
        // Each list position maps to the callback whose source id is one higher. For example,
        // evaluateText at index 5 gets mCallbacks[5], source id 6, which calls evaluate.
        if (dirtyFlags and 0x8L != 0L) {
            listOf(brandText, modelText, useMsgText, timeText, roomText, evaluateText).forEachIndexed { index, view ->
                ViewClickBinder.bindClick(view, mCallbacks[index])
            }
        }
    }

    /**
     * Ids outside 1 to 6 match no branch and do nothing. The three pickers that need the clicked
     * view receive callbackArg_0.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // A click with no page bound does nothing.
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.selectBrand()
            2 -> page.selectModel()
            3 -> page.selectUseMsg(callbackArg_0)
            4 -> page.selectTime(callbackArg_0)
            5 -> page.selectRoom(callbackArg_0)
            6 -> page.evaluate()
        }
    }
}
