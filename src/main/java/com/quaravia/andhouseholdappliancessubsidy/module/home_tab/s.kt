package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.view.View
import com.welsalia.common.widget.d

object s {
    /** A tap on the tab at index: shows that tab, then tells listener. */
    @JvmStatic
    fun b(listener: (Int) -> Unit, index: Int, manager: d): View.OnClickListener = View.OnClickListener {
        manager.a.currentTab = index
        listener(index)
    }
}
