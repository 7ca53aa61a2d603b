/*
 * Configures a CommonBindDialog as a centered hint dialog with width scale 0.8. Its bind action
 * sets the title and wires the two buttons.
 */
package com.quaravia.andhouseholdappliancessubsidy.util

import android.app.Dialog
import android.view.Gravity
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogHintLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up a confirmation dialog (dialog_hint_layout) titled title: cancel runs onCancel, confirm
 * runs onConfirm and closes the dialog.
 */
class ConfirmDialogParams(
    private val title: String,
    private val onCancel: (Dialog?) -> Unit,
    private val onConfirm: () -> Unit
) : (CommonBindDialog<DialogHintLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.setWidthScale(0.8f)
        dialog.setGravity(Gravity.CENTER)
        // shown is the Dialog on screen. onCancel decides whether to close it;
        // DialogCancelAction.INSTANCE, for one, cancels it.
        dialog.bindAction = { binding, shown ->
            binding.title = title
            binding.setOnClickCancel { onCancel(shown) }
            binding.setOnClickConfirm {
                onConfirm()
                // onConfirm runs first; when shown is null, nothing is closed.
                shown?.cancel()
            }
        }
    }
}
