/*
 * Sets up a bindable dialog for editing one diary entry. It uses the add-diary layout at full
 * width and centered, then hands binding to a DiaryEditBindAction that gets the entry, the
 * fragment and this dialog.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.view.Gravity

import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBinding
import com.rainy.dialog.CommonBindDialog

class DiaryEditDialogAction(
    private val item: Diary,
    private val fragment: DiaryFragment
) : (CommonBindDialog<DialogAddDiaryBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAddDiaryBinding>) {
        dialog.layoutId = com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_add_diary
        dialog.setWidthScale(1f)
        dialog.setGravity(Gravity.CENTER)
        dialog.bindAction = DiaryEditBindAction(item, fragment, dialog)
    }
}
