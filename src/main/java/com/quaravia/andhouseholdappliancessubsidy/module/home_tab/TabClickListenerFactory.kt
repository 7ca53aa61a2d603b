/*
 * Builds tab click listeners that first select the tab at index in the manager's tab host, so the
 * host has already switched when listener is called with that index.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.view.View
import com.welsalia.common.widget.TabManager

object TabClickListenerFactory {
    /** A tap on the tab at index: shows that tab, then tells listener. */
    @JvmStatic
    fun create(listener: (Int) -> Unit, index: Int, manager: TabManager): View.OnClickListener = View.OnClickListener {
        manager.tabHost.currentTab = index
        listener(index)
    }
}
