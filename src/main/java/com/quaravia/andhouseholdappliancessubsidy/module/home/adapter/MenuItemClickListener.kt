package com.quaravia.andhouseholdappliancessubsidy.module.home.adapter

import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.data.bean.MenuBean
import event.TabSwitchEvent
import j.e_2

class MenuItemClickListener : e_2<MenuBean> {

    /**
     * Tapping a menu entry wraps its type in a TabSwitchEvent.
     */
    override fun d(itemView: View, view: View, item: MenuBean) {
        j6.b.b().f(TabSwitchEvent(item.type))
    }
}
