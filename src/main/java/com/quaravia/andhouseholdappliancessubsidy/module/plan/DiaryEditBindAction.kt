/*
 * Bind action of the diary edit dialog. It is called with the dialog's binding and the shown
 * Dialog, puts the diary's name and price in the form, makes the close button cancel the dialog,
 * and hands the confirm button to EditDiaryClickListener.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.app.Dialog

import com.welsalia.base.arch2.DialogClickListener
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Holds the diary being edited, the page and the bound dialog, as a function that the dialog can
 * call.
 */
class DiaryEditBindAction(
    private val item: Diary,
    private val fragment: DiaryFragment,
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>
) : (DialogAddDiaryBinding, Dialog?) -> Unit {
    /**
     * Fills the edit form from the existing diary, then wires the close and confirm buttons.
     */
    override fun invoke(binding: DialogAddDiaryBinding, dialog: Dialog?) {
        binding.etName.setText(item.name)
        binding.etPrice.setText(item.price)
        // The close button cancels the shown dialog.
        binding.dialogClose.setOnClickListener(DialogClickListener(dialog, 4))
        // The bound dialog is passed on so the confirm handler can toast from it after saving.
        binding.dialogNotarize.setOnClickListener(EditDiaryClickListener(binding, item, fragment, bindDialog, dialog))
    }
}
