/*
 * Robolectric checks of the home page, launched fresh for each test. Tapping a category menu entry
 * must switch to the second bottom tab and select that category there. Each platform page in the
 * home pager must list its own coupons, and tapping a coupon must open its url in a web page whose
 * back entry closes it. platformPage and coupons wait until a pager page is resumed and its list
 * has items.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.webkit.WebView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home.PlatformFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.PlatformPageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * JUnit makes a new instance for each test, so this launch runs before every test.
     */
    private val activity = StartApp.launch() as FragmentActivity
    /**
     * single fails unless exactly one HomePageFragment is attached.
     */
    private val home = activity.supportFragmentManager.fragments.single { it is HomePageFragment }

    @Test
    fun menuEntryOpensItsCategoryOnThePlatformTab() {
        val menu = home.requireView().allViews().filterIsInstance<TextView>().first { it.text == "家用电器" }
        (menu.parent as android.view.View).performClick()
        waitUntil { true }

        // Index 1 is the second bottom tab, the same value TabSwitchEvent carries as position.
        assertEquals(1, activity.findViewById<TabHost>(R.id.tabhost).currentTab)
        val platform = activity.supportFragmentManager.fragments.single { it is PlatformPageFragment }
        assertTrue(platform.isVisible)
        val tabs = platform.requireView().allViews().filterIsInstance<TabLayout>().single()
        // The selected category tab must carry the same title as the tapped menu entry.
        assertEquals("家用电器", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    @Test
    fun eachPlatformTabListsItsOwnCouponsAndACouponOpensItsPage() {
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Platform page 0 must list exactly these three coupons, in this order.
        val jd = coupons(platformPage(0))
        assertEquals(listOf("京东家电满3000减300", "京东手机以旧换新补贴", "京东厨房电器8折券"), jd.map { it.name })
        // Moving the pager to 1 brings up the second platform page, which platformPage then waits
        // for.
        pager.currentItem = 1
        waitUntil { true }
        val tb = coupons(platformPage(1))
        assertEquals(listOf("淘宝家电国补券", "淘宝生活日用满99减20"), tb.map { it.name })

        val list = platformPage(1).requireView().allViews().filterIsInstance<RecyclerView>().single()
        // Taps the coupon at position 1, whose url the web view is expected to load.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = openStarted(activity)
        assertTrue(web is FragmentContainerActivity)
        val page = (web as FragmentActivity).supportFragmentManager.fragments.single() as OpenWebFragment
        val webView = page.requireView().allViews().filterIsInstance<WebView>().single()
        // The shadow reports the last url loaded into the web view, which must be tb[1].url.
        assertEquals(tb[1].url, shadowOf(webView).lastLoadedUrl)

        page.requireView().allViews().filterIsInstance<TextView>().single { it.text == "返回" }.performClick()
        // The back entry must finish the activity that hosts the web page.
        assertTrue(web.isFinishing)
    }

    private fun platformPage(type: Int): Fragment {
        // Waits for the matching page to be resumed, not just created; arguments!! throws for a
        // PlatformFragment without arguments.
        waitUntil { home.childFragmentManager.fragments.any { it is PlatformFragment && it.arguments!!.getInt("type") == type && it.isResumed } }
        return home.childFragmentManager.fragments.single { it is PlatformFragment && it.arguments!!.getInt("type") == type }
    }

    @Suppress("UNCHECKED_CAST")
    private fun coupons(page: Fragment): List<CouponBean> {
        val list = page.requireView().allViews().filterIsInstance<RecyclerView>().single()
        val adapter = list.adapter as CommonAdapter<CouponBean>
        // Waits for items, since the list may still be loading when the page resumes.
        waitUntil { adapter.itemCount > 0 }
        // Also requires rows laid out on screen, not only items held in the adapter.
        assertNotEquals(0, list.childCount)
        return adapter.currentList
    }
}
