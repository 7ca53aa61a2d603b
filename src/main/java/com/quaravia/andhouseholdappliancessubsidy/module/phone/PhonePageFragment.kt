/*
 * Runs the phone form: brand, model, power state, use, time and room, then a request for a price.
 * Brand and model are chosen on other pages opened through FragmentContainerActivity; their
 * answers arrive as EventBus events on the main thread and are written into PhoneViewModel through
 * updateField and the property references. The other three fields come from list popups built by
 * showListPopup. The model page can only open after a brand event has set phoneBean. evaluate
 * checks that phoneInfoLive is complete, lets the view model price it, then opens the price page
 * with it.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhonePageBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIWrapContentListView
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.welsalia.base.util.FragmentContainerActivity
import event.ColorEvent
import event.SelectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class PhonePageFragment :
    MYBaseFragment<FragmentPhonePageBinding, PhoneViewModel>() {

    // Its getter has another JVM name than getViewModel(), which returns the same view model.
    @get:JvmName("getPhoneViewModel")
    val viewModel: PhoneViewModel by viewModel()

    /**
     * Holds the last popup shown; each showListPopup call replaces it, and PhoneItemClickListener
     * dismisses it after a pick, but it is never cleared.
     */
    var popup: QMUIPopup? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ColorEvent) {
        // The model page's answer sets only the model name; the brand and phoneBean stay as they
        // were.
        viewModel.updateField(PhoneModelProperty, event.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectEvent) {
        // The brand name goes into the form, and the whole chosen bean is kept because selectModel
        // hands it to the model page.
        viewModel.updateField(PhoneBrandProperty, event.data.brand)
        viewModel.phoneBean = event.data
    }

    override fun getViewModel(): PhoneViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The layout calls this page for clicks and reads the view model for its fields;
        // lifecycleOwner lets its LiveData bindings refresh the views.
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this


        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.rb_0) {//未开机
                viewModel.updateField(PhoneOpenProperty, false)
            }else{
                viewModel.updateField(PhoneOpenProperty, true)
            }
        }
    }

    /** The brand field: the brand page, which answers with a SelectEvent. */
    fun selectBrand() {
        FragmentContainerActivity.open(FragmentContainerActivity.Starter(this), PhoneBrandFragment::class.java)
    }

    /** The model field: the models of the brand chosen, which answer with a ColorEvent. */
    fun selectModel() {
        val phoneBean = viewModel.phoneBean
        // With no brand chosen yet, a toast is shown and no page opens.
        if (phoneBean == null) {
            ToastHelper.show(this, "请先选择品牌")
            return
        }
        FragmentContainerActivity.open(FragmentContainerActivity.Starter(this).put("phone", phoneBean), PhoneModelFragment::class.java)
    }

    /**
     * All three popups share one builder; each handler gets the picked text and its one-based
     * position.
     */
    fun selectUseMsg(view: View) = showListPopup(view, options(R.array.phone_use_msg), UseMsgInputHandler(this))

    fun selectTime(view: View) = showListPopup(view, options(R.array.phone_time), TimeInputHandler(this))

    fun selectRoom(view: View) = showListPopup(view, options(R.array.phone_room), RoomInputHandler(this))

    /**
     * Copies the string resource array into the ArrayList that the adapter and listener take.
     */
    private fun options(arrayId: Int) = ArrayList(resources.getStringArray(arrayId).toList())

    /**
     * Prices the phone from the picks and shows the result on the price page; a form with a field
     * left empty is refused.
     */
    fun evaluate() {
        // The non-null assertion throws if phoneInfoLive holds no value yet.
        val phoneInfo = viewModel.phoneInfoLive.value!!
        // Each of the five text fields must be non-empty; isOpen is not checked.
        if (listOf(phoneInfo.brand, phoneInfo.model, phoneInfo.useMsg, phoneInfo.time, phoneInfo.room).any { it.isEmpty() }) {
            ToastHelper.show(this, "请完善手机信息")
            return
        }
        viewModel.evaluate()
        // phoneInfoLive is read again after evaluate, so the price page gets whatever evaluate
        // left in it; PhonePriceFragment passes these arguments to its view model as Koin
        // parameters.
        FragmentContainerActivity.open(FragmentContainerActivity.Starter(this).put("phoneInfo", viewModel.phoneInfoLive.value), PhonePriceFragment::class.java)
    }

    fun showListPopup(
        view: View,
        list: ArrayList<String>,
        onSelect: (phone: String, index: Int) -> Unit
    ) {
        val adapter: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.item_phone_brand,
            list
        )

        // A fresh listener for each popup, holding this list, this callback and this page so it
        // can dismiss popup.
        val onItemClickListener = PhoneItemClickListener(list, onSelect, this)

        val widthPx: Int = QMUIDisplayHelper.dp2px(context, 340)
        // 340 dp by 360 dp become pixels for this screen; heightPx is handed to the list view as
        // its height limit.
        val heightPx: Int = QMUIDisplayHelper.dp2px(context, 360)

        val listView = QMUIWrapContentListView(context, heightPx)
        listView.adapter = adapter
        listView.isVerticalScrollBarEnabled = false
        listView.setOnItemClickListener(onItemClickListener)
        listView.setDivider(null)
        // The popup is stored in popup so the item listener can close it after a pick.
        popup = QMUIPopups.popup(context, widthPx).view(listView)
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(
                context,
                5
            ))
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(
                context,
                16
            )) //向下弹出时的纵向偏移
            .skinManager(QMUISkinManager.defaultInstance(context)) //换肤管理
            .shadow(true) //是否显示阴影
            .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER) //弹出、收起时的动画
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM) //期望的弹出位置
            .onDismiss { }
            .show(view) //当 targetView 已附加到窗口时，以 targetView 为基准显示
    }

}
