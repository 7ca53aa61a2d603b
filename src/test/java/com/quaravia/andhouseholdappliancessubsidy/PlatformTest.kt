/*
 * Drives the app from its launcher to the second tab and checks the platform page: its category
 * tabs, the coupons each list shows, the native ad of the first list, and that tapping a coupon
 * opens its url in a web page. A second test calls the list view model directly for each category
 * and checks that category 0 holds exactly the coupons of categories 1 to 16 together. Koin is
 * stopped after every test, before the next one launches the app again.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.platform.PlatformListFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.PlatformPageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformListViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun categoriesListTheirCouponsAndACouponOpensItsPage() {
        val activity = StartApp.launch() as FragmentActivity
        // Index 1 is the second tab, the one StartTest pairs with PlatformPageFragment; waitUntil
        // { true } only idles the main looper once, so the tab switch has finished.
        activity.findViewById<TabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(1).performClick()
        waitUntil { true }
        // single fails unless exactly one PlatformPageFragment is attached at this point.
        val page = activity.supportFragmentManager.fragments.single { it is PlatformPageFragment }
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // 17 tabs are "全部" at index 0 plus types 1 to 16, the same range the second test walks.
        assertEquals(17, tabs.tabCount)
        assertEquals("全部", tabs.getTabAt(0)!!.text)

        // The pager page index is also the "type" argument of the list fragment on that page, so
        // selecting page type and finding the fragment with that argument pair up.
        fun list(type: Int): Pair<PlatformListFragment, List<CouponBean>> {
            page.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = type
            // The pager can hold several list fragments at once, so the fragment is matched by its
            // type argument and by being resumed, not by class alone.
            waitUntil { page.childFragmentManager.fragments.any { it is PlatformListFragment && it.arguments!!.getInt("type") == type && it.isResumed } }
            val fragment = page.childFragmentManager.fragments.single { it is PlatformListFragment && it.arguments!!.getInt("type") == type } as PlatformListFragment
            waitUntil { fragment.adapter.itemCount > 0 }
            // the rows show their coupons
            val row = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(row.allViews().any { it is TextView && it.text == fragment.adapter.currentList[0].name })
            return fragment to fragment.adapter.currentList
        }

        val (all, allCoupons) = list(0)
        assertEquals(8, allCoupons.size)
        // Once the list has rows, its loading dialog must be closed; the !! fails if the fragment
        // never created one.
        assertFalse(all.loadingDialog!!.isShowing)
        val ad = all.requireView().findViewById<FrameLayout>(R.id.adContainer)
        assertEquals("广告位", (ad.getChildAt(0) as TextView).text)
        // Ads are seen only through the AdHelper log, so the test checks the logged request for
        // this placement.
        assertTrue(logs("AdHelper").contains("show native native_platform_ad"))

        val (appliances, applianceCoupons) = list(1)
        assertEquals(listOf("冰箱洗衣机以旧换新", "空调节能补贴券"), applianceCoupons.map { it.name })
        // A category's coupons must all appear in the "全部" list as well.
        assertTrue(allCoupons.containsAll(applianceCoupons))

        appliances.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // openStarted picks up the activity that the row tap started and brings it to idle.
        val web = openStarted(activity) as FragmentActivity
        val webPage = web.supportFragmentManager.fragments.single() as OpenWebFragment
        val webView = webPage.requireView().findViewById<WebView>(R.id.webView)
        // The WebView shadow records the last url passed to loadUrl, so this confirms the page
        // loaded the first coupon's url.
        assertEquals(applianceCoupons[0].url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun allGathersEveryCategoryAndACategoryOnlyItsOwn() {
        // Builds the view model with the same "type" bundle the list fragment gets; the callback
        // can arrive after work off the main thread, so the loop idles the main looper until done
        // is set.
        fun load(type: Int): List<CouponBean>? {
            val model = PlatformListViewModel(RuntimeEnvironment.getApplication(), Bundle().apply { putInt("type", type) })
            var result: List<CouponBean>? = null
            var done = false
            model.loadCouponList { result = it; done = true }
            waitUntil { done }
            return result
        }
        val all = load(0)!!
        assertEquals(8, all.size)
        assertEquals(listOf("手机通讯以旧换新"), load(6)!!.map { it.name })
        // 数字内容 has no coupons in the settings
        assertEquals(emptyList<CouponBean>(), load(4))
        // Compared as sets, so order and repeats do not matter: every coupon of type 0 is in some
        // category 1 to 16, and no category holds a coupon missing from type 0.
        assertEquals(all.toSet(), (1..16).flatMap { load(it)!! }.toSet())
    }
}
