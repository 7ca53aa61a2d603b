/*
 * Turns a tap on a menu grid item into a TabSwitchEvent carrying the item's type, posted on the
 * default EventBus for HomeTabActivity.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.adapter

import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.data.bean.MenuBean
import event.TabSwitchEvent
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

class MenuItemClickListener : OnItemClickListener<MenuBean> {

    override fun onItemClick(itemView: View, view: View, item: MenuBean) {
        EventBus.getDefault().post(TabSwitchEvent(item.type))
    }
}
