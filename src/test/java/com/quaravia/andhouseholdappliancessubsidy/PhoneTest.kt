/*
 * Robolectric checks of the phone page, reached by tapping the third bottom tab right after
 * launch. Brand and model are picked from searchable list pages, and the other fields are picked
 * from popups. An incomplete form must be refused, while a complete one opens the price page. The
 * price rule of PhoneViewModel is also checked directly. field finds the value view next to a
 * label. pickFromList and pickOption each perform one pick and let the page settle.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePriceFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneTest {

    @After
    fun tearDown() = stopKoin()

    private val activity = StartApp.launch() as FragmentActivity
    private val page: PhonePageFragment

    init {
        // Index 2 is the third bottom tab; the page is looked up only after the tap.
        activity.findViewById<TabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(2).performClick()
        waitUntil { true }
        page = activity.supportFragmentManager.fragments.single { it is PhonePageFragment } as PhonePageFragment
    }

    /** The field of the phone page labelled label. */
    private fun field(label: String): TextView {
        // The first view whose text is the label is used; its row holds the value view as the
        // second child.
        val row = page.requireView().allViews().first { it is TextView && it.text == label }.parent as android.view.ViewGroup
        return row.getChildAt(1) as TextView
    }

    /** Opens a list page from field, searches it for keyword and picks row; the rows shown before the pick. */
    @Suppress("UNCHECKED_CAST")
    private fun pickFromList(field: String, keyword: String, row: Int): Pair<List<Any>, Activity> {
        // Tapping the field must start a list activity, which openStarted returns.
        field(field).performClick()
        val list = openStarted(activity) as FragmentActivity
        val view = list.supportFragmentManager.fragments.single().requireView()
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recycler.adapter as CommonAdapter<Any>
        // Waits for the full list to load before searching, so the search narrows rows that are
        // already loaded.
        waitUntil { adapter.itemCount > 0 }
        view.allViews().filterIsInstance<EditText>().single().setText(keyword)
        // The last ImageView on the list page is taken as the search button.
        view.allViews().filterIsInstance<ImageView>().last().performClick()
        // Each search used here must narrow the list to exactly one row.
        waitUntil { adapter.currentList.size == 1 }
        waitUntil { recycler.findViewHolderForAdapterPosition(row) != null }
        // Read before the tap, because the pick is expected to finish the list page.
        val shown = adapter.currentList
        recycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitUntil { true }
        return shown to list
    }

    /** Opens the option popup of field and picks the option at index. */
    private fun pickOption(field: String, index: Int) {
        field(field).performClick()
        // Robolectric's shadow gives the most recent popup window the app showed.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val options = popup.contentView.allViews().filterIsInstance<ListView>().single()
        // performItemClick needs a row view, so one is built from the adapter for index.
        options.performItemClick(options.adapter.getView(index, null, options), index, index.toLong())
        waitUntil { true }
    }

    @Test
    fun brandSearchAndPickSetTheBrand() {
        // First opens the brand list only to check that it holds five brands, then closes it.
        field("品牌").performClick()
        val brands = openStarted(activity) as FragmentActivity
        val adapter = brands.supportFragmentManager.fragments.single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        waitUntil { adapter.itemCount == 5 }
        brands.finish()

        // The keyword must match a single brand, which is shown as row 0.
        val (shown, list) = pickFromList("品牌", "华", 0)
        assertEquals(listOf("华为"), shown.map { (it as com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean).brand })
        assertTrue(list.isFinishing)
        assertEquals("华为", field("品牌").text.toString())
    }

    @Test
    fun modelSearchAndPickSetTheModel() {
        field("型号").performClick()
        // Without a brand, tapping the model field only shows a toast and starts nothing.
        assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when no activity has started since the last read.
        assertNull(shadowOf(activity).nextStartedActivity)

        pickFromList("品牌", "小米", 0)
        val (shown, list) = pickFromList("型号", "K70", 0)
        assertEquals(listOf("Redmi K70"), shown)
        assertTrue(list.isFinishing)
        assertEquals("Redmi K70", field("型号").text.toString())
    }

    @Test
    fun evaluationShowsThePricePageAndRefusesAnIncompleteForm() {
        pickFromList("品牌", "Apple", 0)
        pickFromList("型号", "15", 0)
        page.requireView().findViewById<View>(R.id.rb_0).performClick()
        pickOption("使用情况", 1)
        pickOption("购买时间", 0)
        page.requireView().allViews().first { it is TextView && it.text == "立即估价" }.performClick()
        // Storage is still unpicked here, so valuation is refused with a toast and nothing opens.
        assertEquals("请完善手机信息", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        pickOption("存储容量", 2)
        // Usage option 1, time option 0 and storage option 2 must show these texts.
        assertEquals(listOf("几乎无划痕", "3个月内", "256G"), listOf("使用情况", "购买时间", "存储容量").map { field(it).text.toString() })
        page.requireView().allViews().first { it is TextView && it.text == "立即估价" }.performClick()
        // A complete form opens the price page. ¥ 960.00 comes from 4000 × 0.8 × 0.9 = 2880, and a
        // third of that is 960.00.
        val price = openStarted(activity) as FragmentActivity
        val pricePage = price.supportFragmentManager.fragments.single() as PhonePriceFragment
        val texts = pricePage.requireView().allViews().filterIsInstance<TextView>().flatMap { listOf(it.text.toString(), it.hint?.toString()) }
        // storage 256G (third) gives 4000 new; usage 2 and time 1 take 0.8 and 0.9; not powered on keeps a third
        assertTrue(texts.containsAll(listOf("Apple", "iPhone 15", "几乎无划痕", "3个月内", "256G", "4000", "¥ 960.00")))
    }

    @Test
    fun priceRuleFollowsEveryPick() {
        // Drives the view model directly, with no page: it sets positions and a record, then calls
        // evaluate.
        val model = PhoneViewModel(RuntimeEnvironment.getApplication())
        fun price(use: Int, time: Int, room: Int, open: Boolean = true): PhoneInfo {
            model.useMsgPosition = use
            model.timePosition = time
            model.roomPosition = room
            // A fresh record carries only the isOpen choice, so no earlier result leaks into the
            // next evaluation.
            model.phoneInfoLive.value = PhoneInfo(isOpen = open)
            model.evaluate()
            // evaluate writes its result back into phoneInfoLive.
            return model.phoneInfoLive.value!!
        }
        val base = price(1, 1, 1)
        assertEquals("2000", base.price)
        // Positions 1, 1, 1 give a new price of 2000 and a real price of 1620.00, which is 0.81 of
        // it.
        assertEquals("1620.00", base.realPrice)
        // Storage position 2 raises the new price to 3000.
        assertEquals("3000", price(1, 1, 2).price)
        // Changing usage or time must each change the real price.
        assertNotEquals(base.realPrice, price(2, 1, 1).realPrice)
        assertNotEquals(base.realPrice, price(1, 2, 1).realPrice)
        // With the phone not open, the real price drops to a third, 1620.00 / 3 = 540.00, while
        // the new price stays 2000.
        assertEquals("540.00", price(1, 1, 1, open = false).realPrice)
        assertEquals("2000", price(1, 1, 1, open = false).price)
    }
}
