package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.view.Gravity
import com.welsalia.base.arch.BaseViewModel
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.AddDiaryAction
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.AddDiaryCallback
import com.rainy.dialog.CommonBindDialog
import event.DiaryChangedEvent

/**
 * Sets up the add-diary dialog; keeps the fragment to reach its view model and refresh its list
 * after saving.
 */
class DiaryDialogConfigurator(private val fragment: DiaryFragment) :
    (CommonBindDialog<DialogAddDiaryBinding>) -> Unit {

    override fun invoke(it: CommonBindDialog<DialogAddDiaryBinding>) {
        it.apply {
            t = R.layout.dialog_add_diary
            i(1f)
            h(Gravity.CENTER)

            s = { binding, dialog ->

                binding.dialogClose.setOnClickListener { dialog?.cancel() }
                binding.dialogNotarize.setOnClickListener {
                    val name = binding.etName.getText().toString()
                    val price = binding.etPrice.getText().toString()
                    // isNotEmpty does not trim, so whitespace counts as filled in; price is stored
                    // as the typed string, never parsed.
                    if (name.isNotEmpty() && price.isNotEmpty()) {
                        val model = fragment.viewModel
                        com.welsalia.base.coroutine.a_2.e(
                            BaseViewModel.c(
                                model,
                                AddDiaryAction(
                                    model,
                                    Diary(name = name, price = price),
                                    null
                                )
                            ),
                            AddDiaryCallback({
                                n.g_2.d(this, "添加成功")
                                // Refresh this list and create DiaryChangedEvent for
                                // PlanPageFragment, as the delete path does.
                                fragment.viewModel.p()
                                j6.b.b().f(DiaryChangedEvent())
                                // The dialog closes only here; on missing input it stays open with
                                // the typed text.
                                dialog?.cancel()
                            }, null)
                        )
                    } else {
                        n.g_2.d(this, "请填写完整信息")
                    }

                }
            }
        }
    }
}
