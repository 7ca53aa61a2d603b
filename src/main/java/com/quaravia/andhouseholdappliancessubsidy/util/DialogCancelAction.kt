/*
 * Stateless, so one shared INSTANCE serves every dialog, and the private constructor forces its
 * use. A null dialog does nothing.
 */
package com.quaravia.andhouseholdappliancessubsidy.util

import android.app.Dialog

/** The cancel button of a confirmation: it closes the dialog. */
class DialogCancelAction private constructor() : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.cancel()
    }

    companion object {
        /**
         * Exposes the instance to Java as a static field.
         */
        @JvmField
        val INSTANCE = DialogCancelAction()
    }
}
