/*
 * Opens the membership page from the fifth tab, then checks the pay channel choice and the pay
 * path against the HuifuPay stub, which logs each payment and answers it with paidAnswer. The
 * constructor builds the page anew for each test, since JUnit makes a new instance per test
 * method. tearDown resets paidAnswer and stops Koin so that neither carries over to the next test.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.huifu.pay.HuifuPay
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun tearDown() {
        // paidAnswer lives on a shared object, so a test that set it true would otherwise leave it
        // set for later tests.
        HuifuPay.paidAnswer = false
        stopKoin()
    }

    private val page: VipFragment

    init {
        val activity = StartApp.launch() as FragmentActivity
        activity.findViewById<TabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(4).performClick()
        waitUntil { true }
        // The text "开通会员" must be on exactly one TextView of the fifth tab's page.
        activity.window.decorView.allViews().single { it is TextView && it.text == "开通会员" }.performClick()
        val vip = openStarted(activity) as FragmentActivity
        page = vip.supportFragmentManager.fragments.single() as VipFragment
        // Waits for three price rows to be laid out, the goods the tests go on to choose.
        waitUntil { page.requireView().findViewById<RecyclerView>(R.id.rv_price).childCount == 3 }
    }

    private val viewModel get() = page.getViewModel() as AhzyVipViewModel

    private fun tap(text: String) {
        // The click goes to the label's parent, the row, not to the TextView itself.
        page.requireView().allViews().single { it is TextView && it.text == text }.let { (it.parent as android.view.View).performClick() }
        waitUntil { true }
    }

    private fun channel(text: String) = page.requireView().allViews().single { it is TextView && it.text == text }.parent as ViewGroup

    /** The pay icon of the channel labelled text. */
    private fun icon(text: String): Int {
        val image = channel(text).allViews().filterIsInstance<ImageView>().single()
        // createdFromResId gives the resource the drawable was loaded from; ic_payed marks the
        // chosen channel and ic_pay the others.
        return shadowOf(image.drawable).createdFromResId
    }

    @Test
    fun payChannelsSwitchAndAPaymentIsAnsweredUnpaid() {
        assertEquals(listOf(R.drawable.ic_payed, R.drawable.ic_pay), listOf(icon("支付宝"), icon("微信")))
        tap("微信")
        assertEquals(listOf(R.drawable.ic_pay, R.drawable.ic_payed), listOf(icon("支付宝"), icon("微信")))
        tap("支付宝")
        assertEquals(listOf(R.drawable.ic_payed, R.drawable.ic_pay), listOf(icon("支付宝"), icon("微信")))
        assertEquals(PayChannel.HUIFU_ALIPAY, viewModel.oPayChannel.value)

        // a channel that the view model no longer offers is hidden
        viewModel.oPayChannelEnableList.remove(PayChannel.HUIFU_WEPAY)
        waitUntil { true }
        // The removed channel's row is made INVISIBLE, so it stays in the tree and channel("微信")
        // still finds it.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf("支付宝", "微信").map { channel(it).visibility })

        tap("立即支付")
        assertEquals(listOf("sign-in stand-in: signed in"), logs("AhzyLoginActivity"))
        // The log holds good name, price, channel and renewal scene; here the monthly good gives
        // scene 0.
        assertEquals(listOf("pay 连续包月会员 12 by HUIFU_ALIPAY, renewal scene 0"), logs("HuifuPay"))
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // payResult follows the stub's answer, false while paidAnswer is false.
        assertFalse(viewModel.payResult.value!!)
    }

    @Test
    fun everyGoodTakesTheSignInAndPayPath() {
        // The channel chosen here stays in force for both goods that follow.
        tap("微信")
        tap("连续包季会员")
        tap("立即支付")
        tap("永久会员")
        tap("立即支付")
        // The quarterly good pays with renewal scene 1 and the lifetime good with none.
        assertEquals(
            listOf("pay 连续包季会员 30 by HUIFU_WEPAY, renewal scene 1", "pay 永久会员 68 by HUIFU_WEPAY, renewal scene null"),
            logs("HuifuPay")
        )
        assertEquals(2, logs("AhzyLoginActivity").size)
        // One toast per unpaid payment, two in all.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())

        // only a test may have the billing stand-in answer paid; the page then says so
        HuifuPay.paidAnswer = true
        // This third payment is for the lifetime good, which is still selected.
        tap("立即支付")
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }
}
