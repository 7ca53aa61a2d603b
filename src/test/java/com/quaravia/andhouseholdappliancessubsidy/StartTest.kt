/*
 * Launches the app and checks what the start leaves behind: the launcher activity and Application
 * classes, a running Koin, the secure window flag, and the interstitial ad loaded then shown. It
 * then clicks each of the five tabs in turn and checks that exactly that tab's fragment is visible
 * and its indicator selected, and finally that the tab changes were logged for ads and tracking.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.view.WindowManager
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home_tab.HomeTabActivity
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.PlanPageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.PlatformPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun launcherStartsOnFiveTabsAndEachTabShowsItsPage() {
        val activity = StartApp.launch() as FragmentActivity
        assertTrue(activity is HomeTabActivity)
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(GlobalContext.getOrNull() != null)
        // FLAG_SECURE is one bit of the window flags, so it is tested with a bitwise and.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The log must hold exactly these two entries, in this order, straight after launch.
        assertEquals(listOf("load home_inter_ad", "show home_inter_ad"), logs("AdHelper"))

        val tabHost = activity.findViewById<TabHost>(R.id.tabhost)
        // Each tab indicator must contain exactly one TextView, or single fails.
        val titles = (0 until 5).map { tabHost.tabWidget.getChildTabViewAt(it).allViews().filterIsInstance<TextView>().single().text }
        assertEquals(listOf("首页", "平台", "手机", "计划", "我的"), titles)
        assertTrue(tabHost.tabWidget.getChildTabViewAt(0).isSelected)

        val pages = listOf(
            HomePageFragment::class.java, PlatformPageFragment::class.java, PhonePageFragment::class.java,
            PlanPageFragment::class.java, MineFragment::class.java
        )
        for ((index, page) in pages.withIndex()) {
            tabHost.tabWidget.getChildTabViewAt(index).performClick()
            waitUntil { true }
            // Only visible fragments count, so a page that is added but hidden does not; the list
            // must hold the current tab's page and nothing else.
            val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(page), shown.map { it.javaClass })
            assertTrue(tabHost.tabWidget.getChildTabViewAt(index).isSelected)
        }
        // the first tab was current already; each of the other four changes is tried for an ad and tracked
        assertEquals(4, logs("AdHelper").count { it == "show inter_tab1_ad" })
        // Each tracked change logs the new tab's id; clicking tab 0 while it is current logs
        // nothing, so four entries remain.
        assertEquals(listOf("tab 1", "tab 2", "tab 3", "tab 4"), logs("ThinkingData"))
    }
}
