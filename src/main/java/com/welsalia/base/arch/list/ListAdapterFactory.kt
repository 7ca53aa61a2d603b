/*
 * Builds a CommonAdapter for one row layout, binding each item to the layout variable item.
 */
package com.welsalia.base.arch.list

import com.quaravia.andhouseholdappliancessubsidy.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

object ListAdapterFactory {

    /**
     * The adapter of a list page: rows of layoutId, each bound to its item, with taps handed to
     * the page.
     */
    @JvmStatic
    fun <T : Any> create(page: OnItemClickListener<T>, layoutId: Int): CommonAdapter<T> =
        object : CommonAdapter<T>(BR.item, ListHelper.getSimpleItemCallback(), page) {
            // The same layout for every row.
            override fun getLayoutId(): Int = layoutId
        }
}
