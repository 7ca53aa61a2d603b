/*
 * Static adapters the bindings call for clicks, rounded clipping and visibility; each writes
 * straight to the view passed in.
 */
package bindingadapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Binding adapters of the app's layouts. */
object ViewClickBinder {

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Rounds the view's corners by radius dp. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        // Converts dp to pixels once: a radius of 8 at density 2.0 gives 16 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the size each time the outline is requested, so the rounding follows later
                // layout changes.
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        view.clipToOutline = true
    }

    /** Shows the view, or gives it hiddenVisibility (e.g. View.INVISIBLE) when hidden. */
    @JvmStatic
    fun applyVisibility(view: View, hidden: Boolean, hiddenVisibility: Int) {
        view.visibility = if (hidden) hiddenVisibility else View.VISIBLE
    }
}
