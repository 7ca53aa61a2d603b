/*
 * Lists diary entries through DiaryViewModel, which Koin builds with this fragment's arguments,
 * with load-more turned off. initList binds the page and model into the layout, loads the list and
 * shows an interstitial ad. The add button opens a dialog set up by DiaryDialogConfigurator. A tap
 * on an item's delete view asks for confirmation before running DeleteDiaryAction, and any other
 * tap opens DiaryEditDialogAction. After an add or a delete, the model is refreshed and
 * DiaryChangedEvent is posted so other subscribers can reload.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListAdapterFactory
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentDiaryBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DeleteDiaryCallback
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DeleteDiaryAction
import com.quaravia.andhouseholdappliancessubsidy.util.AdHelper
import com.quaravia.andhouseholdappliancessubsidy.util.ConfirmDialogParams
import com.quaravia.andhouseholdappliancessubsidy.util.DialogCancelAction
import com.rainy.dialog.bindDialog
import event.DiaryChangedEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

class DiaryFragment : MYBaseListFragment<FragmentDiaryBinding, DiaryViewModel, Diary>() {

    /**
     * Public because DiaryDialogConfigurator and EditDiaryClickListener reach it through the
     * fragment; arguments is read when Koin first creates the model.
     */
    val viewModel by viewModel<DiaryViewModel> { parametersOf(arguments) }

    val pageAdapter = ListAdapterFactory.create(this, R.layout.item_diary)

    override fun options() = super.options().apply {
        layoutId = R.layout.fragment_diary
    }

    override fun initList(view: View, savedInstanceState: Bundle?) {
        super.initList(view, savedInstanceState)
        // The layout references page (for example the add button calling addDiary) and viewModel,
        // so both must be set before binding evaluates.
        mBinding.page = this
        mBinding.viewModel = viewModel
        // Lets LiveData used in the layout's expressions update the views while this fragment is
        // active.
        mBinding.setLifecycleOwner(this)
        viewModel.refresh()
        AdHelper.showAd(requireActivity(), "inter_other_ad")
    }

    override fun listViewModel(): DiaryViewModel {
        return viewModel
    }

    override fun loadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun listAdapter() = pageAdapter

    /** The add button: the dialog of a new entry. */
    fun addDiary() {
        bindDialog(DiaryDialogConfigurator(this)).show(requireActivity())
    }

    override fun onItemClick(itemView: View, view: View, item: Diary) {
        // The clicked child's id picks the action: the delete view deletes, any other part of the
        // row edits.
        if (view.id == R.id.tv_delete_diary) {
            // Ask for confirmation, then delete the entry
            val fragmentActivity = requireActivity()
            // Deletion runs only from the confirm block; the cancel path uses
            // DialogCancelAction.INSTANCE.
            bindDialog(ConfirmDialogParams("温馨提示", DialogCancelAction.INSTANCE) {
                val model = viewModel
                // The refresh, the event and the toast wait for the delete to succeed, so a
                // failure leaves the list as it was.
                model.execute { DeleteDiaryAction(model, item)() }.onSuccess {
                    DeleteDiaryCallback({
                        viewModel.refresh()
                        EventBus.getDefault().post(DiaryChangedEvent())
                        ToastHelper.show(this, "删除成功")
                    })()
                }
            }).show(fragmentActivity)
        } else {
            bindDialog(DiaryEditDialogAction(item, this)).show(requireActivity())
        }
    }
}
