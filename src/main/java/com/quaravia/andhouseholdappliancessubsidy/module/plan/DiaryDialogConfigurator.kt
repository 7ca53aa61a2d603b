/*
 * Configures the add-entry dialog: a full-width, centered dialog_add_diary layout with a close
 * button that cancels it and a confirm button that reads the name and price fields. An instance is
 * handed to bindDialog as the setup function, so invoke runs when that dialog is built. Non-empty
 * input runs AddDiaryAction through the fragment's view model. On success, the code refreshes that
 * model, posts DiaryChangedEvent and closes the dialog. Empty input only shows a toast.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.view.Gravity
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.AddDiaryAction
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.AddDiaryCallback
import com.rainy.dialog.CommonBindDialog
import event.DiaryChangedEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

class DiaryDialogConfigurator(private val fragment: DiaryFragment) :
    (CommonBindDialog<DialogAddDiaryBinding>) -> Unit {

    override fun invoke(commonDialog: CommonBindDialog<DialogAddDiaryBinding>) {
        commonDialog.apply {
            layoutId = R.layout.dialog_add_diary
            setWidthScale(1f)
            setGravity(Gravity.CENTER)

            // bindAction receives the inflated binding and a dialog that may be null, hence the
            // safe calls on cancel.
            bindAction = { binding, dialog ->

                binding.dialogClose.setOnClickListener { dialog?.cancel() }
                binding.dialogNotarize.setOnClickListener {
                    val name = binding.etName.getText().toString()
                    val price = binding.etPrice.getText().toString()
                    // Only emptiness is checked, so whitespace-only text passes, and the price is
                    // stored as the raw string.
                    if (name.isNotEmpty() && price.isNotEmpty()) {
                        val model = fragment.viewModel
                        // The action is built and invoked inside execute; the code chained by
                        // onSuccess runs only after it succeeds.
                        model.execute {
                                AddDiaryAction(
                                    model,
                                    Diary(name = name, price = price)
                                )()
                        }.onSuccess {
                            AddDiaryCallback({
                                ToastHelper.show(this, "添加成功")
                                fragment.viewModel.refresh()
                                EventBus.getDefault().post(DiaryChangedEvent())
                                dialog?.cancel()
                            })()
                        }
                    } else {
                        ToastHelper.show(this, "请填写完整信息")
                    }

                }
            }
        }
    }
}
