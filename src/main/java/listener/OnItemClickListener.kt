/*
 * Callback for a tap in a list row, given the row, the tapped child and the item.
 */
package listener

import android.view.View

/** Told of a tap in a list row: the row, the view tapped in it and the row's item. */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
