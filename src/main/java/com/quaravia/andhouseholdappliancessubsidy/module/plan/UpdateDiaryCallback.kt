/*
 * Runs after a diary entry is updated. It shows an update-success toast, asks the fragment's view
 * model to refresh, and cancels the dialog only when one was passed.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.app.Dialog

import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.rainy.dialog.CommonBindDialog

import toast.ToastHelper

class UpdateDiaryCallback(
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(bindDialog, "更新成功")
        fragment.viewModel.refresh()
        dialog?.cancel()
    }
}
