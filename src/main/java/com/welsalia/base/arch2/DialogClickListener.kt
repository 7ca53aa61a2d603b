/*
 * Click listener that cancels its dialog on any tap, whatever which is; a null dialog does
 * nothing.
 */
package com.welsalia.base.arch2

import android.app.Dialog
import android.view.View

/**
 * A dialog button; which tells the button apart (4 is close). Every one of them closes the dialog.
 */
class DialogClickListener(private val dialog: Dialog?, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.cancel()
    }
}
