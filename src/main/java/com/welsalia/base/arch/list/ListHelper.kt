/*
 * Diff callbacks for list adapters.
 */
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * The same instance is the same row, and equal rows have the same content, so a list loaded
     * anew rebinds every row while a list submitted again changes nothing.
     */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // Compares by identity, so two equal but separate objects count as different rows.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem

        // Uses equals on a generic type; a class without its own equals still compares by
        // identity.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
