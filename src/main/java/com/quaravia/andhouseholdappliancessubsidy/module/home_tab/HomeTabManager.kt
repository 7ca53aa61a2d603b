/*
 * Declares the five bottom tabs of HomeTabActivity: the fragment class for each position, plus
 * parallel arrays of normal icons, selected icons and title strings. HomeTabActivity reads these
 * by index while it builds the tab host, so in every array position 0 is the home page and 4 is
 * the mine page. The tab host and fragment manager are force-unwrapped on their way to TabManager,
 * so a null for either throws at construction.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.widget.TabManager
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.PlanPageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.PlatformPageFragment

class HomeTabManager(tabhost: StableFragmentTabHost?, manager: FragmentManager?, context: Context) :
    TabManager(tabhost!!, manager!!, context) {
    /**
     * Color.parseColor turns the #RRGGBB string into an opaque ARGB int once for each manager.
     */
    val tabColor: Int = Color.parseColor("#FC0722")
    /**
     * Returns a new array on each call, and HomeTabActivity calls it once for each tab. The order
     * here fixes which fragment each tab index opens.
     */
    override fun fragmentClasses(): Array<Class<*>> {
        return arrayOf(
            HomePageFragment::class.java,
            PlatformPageFragment::class.java,
            PhonePageFragment::class.java,
            PlanPageFragment::class.java,
            MineFragment::class.java
        )
    }

    /**
     * Indexed by the same tab position as fragmentClasses(), so this array, selectedIconIds and
     * titleIds must keep five entries in the same order.
     */
    val normalIconIds: Array<Int> = arrayOf(
        R.drawable.selector_tab_home,
        R.drawable.selector_tab_platform,
        R.drawable.selector_tab_phone_page,
        R.drawable.selector_tab_plan,
        R.drawable.selector_tab_mine
    )

    /**
     * When both titles and these icons are present, each tab view is built from its title and its
     * selected icon together.
     */
    val selectedIconIds: Array<Int> = arrayOf(
        R.drawable.anhouseholdappliancessubsidy_selector_tab_home,
        R.drawable.anhouseholdappliancessubsidy_selector_tab_platform,
        R.drawable.anhouseholdappliancessubsidy_selector_tab_phone_page,
        R.drawable.anhouseholdappliancessubsidy_selector_tab_plan,
        R.drawable.anhouseholdappliancessubsidy_selector_tab_mine
    )

    val titleIds: Array<Int> = arrayOf(
        R.string.tab_title_home,
        R.string.tab_title_platform,
        R.string.tab_title_phone_page,
        R.string.tab_title_plan,
        R.string.tab_title_mine
    )

}
