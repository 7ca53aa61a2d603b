/*
 * Titles the tabs of a TabLayoutMediator by reading titles at each tab's position, so titles must
 * hold an entry for every position the mediator configures.
 */
package com.welsalia.common.common

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives each tab the title at its position. */
class TabTitleStrategy(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
