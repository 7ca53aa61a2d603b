/*
 * Robolectric checks of the plan tab and its diary. The plan list shows one row per month with an
 * entry count, and tapping that row opens the month's diary. In the diary, entries are added,
 * edited and deleted through a dialog, a running monthly total is kept, and entries survive a new
 * launch. The second test drives PlanViewModel and DiaryViewModel directly against entries written
 * through the DAO.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.os.Bundle
import android.widget.EditText
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PlanBean
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import com.quaravia.andhouseholdappliancessubsidy.data.db.RoomManager
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.plan.PlanPageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.PlanViewModel
import date.DateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlanTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The current month as yyyy-MM, which is how plan titles and diary dates begin.
     */
    private val month = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM")

    /** The texts of the rows of the list page shown in activity. */
    private fun rows(activity: FragmentActivity): List<List<String>> {
        // Takes the first visible fragment that is not a dialog, so an open dialog does not hide
        // the list page.
        val page = activity.supportFragmentManager.fragments.first { it.isVisible && it !is DialogFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Reads only the rows currently laid out, each as the texts of its TextViews in view
        // order.
        return (0 until list.childCount).map { row -> list.getChildAt(row).allViews().filterIsInstance<TextView>().map { it.text.toString() } }
    }

    private fun openPlanTab(): FragmentActivity {
        val activity = StartApp.launch() as FragmentActivity
        // Index 3 is the fourth bottom tab, the plan page.
        activity.findViewById<TabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(3).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PlanPageFragment && it.isVisible } }
        // Waits for at least one row; the current month has a row even with no entries.
        waitUntil { rows(activity).isNotEmpty() }
        return activity
    }

    /** The dialog shown in activity, its view and the dialog itself. */
    private fun dialog(activity: FragmentActivity): DialogFragment {
        waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        // Takes the last showing dialog, so a confirmation opened over another dialog is chosen.
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
    }

    private fun fill(activity: FragmentActivity, name: String, price: String): DialogFragment {
        val dialog = dialog(activity)
        dialog.requireView().findViewById<EditText>(R.id.et_name).setText(name)
        dialog.requireView().findViewById<EditText>(R.id.et_price).setText(price)
        // Submits both fields. The dialog is returned so callers can check whether it stayed open.
        dialog.requireView().findViewById<TextView>(R.id.dialog_notarize).performClick()
        waitUntil { true }
        return dialog
    }

    private fun total(diary: FragmentActivity) =
        diary.window.decorView.allViews().filterIsInstance<TextView>().single { it.text.startsWith("本月合计") }.text.toString()

    @Test
    fun planListOpensTheDiaryWhereEntriesAreAddedEditedAndDeleted() {
        val main = openPlanTab()
        // With no entries, the current month's row shows a zero count.
        assertEquals(listOf("${month}消费计划", "0条计划"), rows(main).single().take(2))
        main.supportFragmentManager.fragments.single { it is PlanPageFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val diary = openStarted(main) as FragmentActivity
        assertEquals("本月合计：¥0.00", total(diary))

        fun add() = diary.window.decorView.allViews().first { it is TextView && it.text == "添加" }.performClick()
        add()
        // An empty name is refused with a toast, and the dialog stays open, so the next fill
        // reuses it.
        val refused = fill(diary, "", "12")
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.dialog!!.isShowing)
        // Adding 299.5 and then 80 gives a total of 379.50, shown with two decimals, while each
        // row keeps its price as typed.
        fill(diary, "电饭煲", "299.5")
        waitUntil { rows(diary).size == 1 }
        add()
        fill(diary, "台灯", "80")
        waitUntil { rows(diary).size == 2 }
        // Each row's first and third texts are the name and the price with a currency mark.
        assertEquals(listOf("电饭煲", "¥299.5", "台灯", "¥80"), rows(diary).flatMap { listOf(it[0], it[2]) })
        assertEquals("本月合计：¥379.50", total(diary))
        // The plan row's count follows the diary's changes.
        waitUntil { rows(main).single()[1] == "2条计划" }

        // edit: the same dialog, filled with the entry, with the same rule
        val list = diary.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping a row opens the same dialog, filled with that entry.
        list.getChildAt(1).performClick()
        assertEquals("台灯", dialog(diary).requireView().findViewById<EditText>(R.id.et_name).text.toString())
        // An empty price is refused in the same way as an empty name.
        fill(diary, "台灯", "")
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast())
        fill(diary, "落地灯", "120")
        waitUntil { rows(diary).getOrNull(1)?.let { listOf(it[0], it[2]) } == listOf("落地灯", "¥120") }
        // Editing 80 to 120 gives 299.5 + 120 = 419.50.
        assertEquals("本月合计：¥419.50", total(diary))

        // delete, after the confirmation
        list.getChildAt(0).allViews().single { it.id == R.id.tv_delete_diary }.performClick()
        // Delete asks for confirmation first.
        val confirm = dialog(diary)
        assertTrue(confirm.requireView().allViews().any { it is TextView && it.text == "温馨提示" })
        confirm.requireView().allViews().single { it is TextView && it.text == "确定" }.performClick()
        waitUntil { rows(diary).size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Deleting the first entry, 299.5, leaves 120.00.
        assertEquals("本月合计：¥120.00", total(diary))
        waitUntil { rows(main).single()[1] == "1条计划" }

        // the entries are kept: the app opened again shows them
        diary.finish()
        main.finish()
        // After both activities finish, a fresh launch still shows one entry for this month, so
        // the entries are stored and not only held in memory.
        val again = openPlanTab()
        assertEquals(listOf("${month}消费计划", "1条计划"), rows(again).single().take(2))
    }

    private fun <T> load(model: MYBaseListViewModel<T>): List<T> {
        // Clearing items first lets the wait tell the new load apart from the old one.
        model.items.value = null
        model.refresh()
        waitUntil { model.items.value != null }
        return model.items.value!!
    }

    @Test
    fun plansGroupTheEntriesByMonthAndADiaryHoldsItsMonthOnly() {
        val app = RuntimeEnvironment.getApplication()
        val dao = RoomManager.DatabaseAccessor.getInstance().diaryDao()
        // Room keeps its queries off the main thread
        fun insert(vararg diaries: Diary) = Thread { diaries.forEach(dao::insert) }.run { start(); join() }
        val plans = PlanViewModel(app)
        // with no entry of this month, its blank plan comes first
        insert(Diary(name = "空调", price = "2999", date = "2025-07-03"))
        // With nothing in this month, a blank PlanBean() comes first, followed by the earlier
        // month with its one entry.
        assertEquals(listOf(PlanBean(), PlanBean("2025-07消费计划", "1条计划", "2025-07")), load(plans))

        insert(
            Diary(name = "冰箱", price = "3999", date = "$month-01"),
            Diary(name = "风扇", price = "199.9", date = "$month-02"),
            Diary(name = "电视", price = "1999", date = "2025-07-21")
        )
        // Once this month has entries, the blank plan is gone, and months are listed oldest first
        // with their counts.
        assertEquals(listOf(PlanBean("2025-07消费计划", "2条计划", "2025-07"), PlanBean("${month}消费计划", "2条计划", month)), load(plans))

        val july = DiaryViewModel(app, Bundle().apply { putString("time", "2025-07") })
        // A diary keyed by a month lists only that month's entries.
        assertEquals(listOf("空调", "电视"), load(july).map { it.name })
        // 2999 + 1999 = 4998.
        assertEquals(4998.0, july.totalAmount.value!!, 0.0)
        // A full date in time still selects its month: the 15th shows the entries of the 1st and
        // the 2nd.
        val now = DiaryViewModel(app, Bundle().apply { putString("time", "$month-15") })
        assertEquals(listOf("冰箱", "风扇"), load(now).map { it.name })
        // 3999 + 199.9 = 4198.9, compared with no tolerance.
        assertEquals(4198.9, now.totalAmount.value!!, 0.0)
    }
}
