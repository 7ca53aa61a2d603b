/*
 * Converts dp to pixels, adding 0.5 before truncating: 10 dp at density 2.75 gives 28.
 */
package density

import android.content.Context

object DensityUtil {
    /** dp in pixels on this screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
