package g4

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object g_2 {
    /** Dark status bar icons on the page's light background. */
    @JvmStatic
    fun f(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
