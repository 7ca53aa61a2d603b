/*
 * Shows a short toast through the fragment's application context; requireContext throws if the
 * fragment is detached.
 */
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    /** Shows msg briefly over the page of fragment. */
    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        Toast.makeText(fragment.requireContext().applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
