/*
 * Handles the edit dialog's confirm button. When name and price are both non-empty, it writes them
 * into the given Diary in place and passes that Diary to the view model's update with an
 * UpdateDiaryCallback built from the dialogs and fragment. Otherwise it shows a toast.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.app.Dialog
import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastHelper

class EditDiaryClickListener(
    val binding: DialogAddDiaryBinding,
    val diary: Diary,
    val fragment: DiaryFragment,
    val bindDialog: CommonBindDialog<DialogAddDiaryBinding>,
    val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = binding.etName.getText().toString()
        val price = binding.etPrice.getText().toString()
        if (name.isNotEmpty() && price.isNotEmpty()) {
            // The caller's Diary object is changed before update is called, so any list holding it
            // sees the new values.
            diary.name = name
            diary.price = price
            fragment.viewModel.update(diary, UpdateDiaryCallback(bindDialog,fragment,dialog))
        } else {
            ToastHelper.show(bindDialog, "请填写完整信息")
        }
    }

}
