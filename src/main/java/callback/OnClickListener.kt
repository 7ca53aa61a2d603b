/*
 * Adapts View.OnClickListener for a binding: each instance carries a fixed sourceId, and onClick
 * passes it with the clicked view to Listener.
 */
package callback

import android.view.View

/**
 * A click listener of a binding: it tells the binding (Listener) which of its views was clicked,
 * by sourceId.
 */
class OnClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }

    override fun onClick(v: View) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
