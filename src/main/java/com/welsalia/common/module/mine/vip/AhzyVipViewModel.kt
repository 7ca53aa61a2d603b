/*
 * Holds the VIP page's goods, its selection, the chosen channel and the payment outcome as
 * observable values. loadGoods parses the goods list inside execute, and its success handler
 * publishes the list and selects the first entry. selectGood keeps at most one wrap's selected
 * flag true. pay sends the selected good through oPayChannel and writes every outcome to
 * payResult.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huifu.pay.HuifuPay
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel

/**
 * The VIP page's state: the goods (assets/goods.json), the good selected, the pay channels offered
 * (both), the pay channel chosen and the answer of the last payment (payResult: true when paid).
 */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    val goods = MutableLiveData<List<GoodInfoWrap>>()
    val selectedGood = MutableLiveData<GoodInfoWrap?>()
    /**
     * Both channels are offered from the start, in enum order.
     */
    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }
    /**
     * Starts on the first constant, so a payment has a channel before the user picks one.
     */
    val oPayChannel = MutableLiveData(PayChannel.HUIFU_ALIPAY)
    val payResult = MutableLiveData<Boolean>()

    /** Loads the goods and selects the first. */
    fun loadGoods() {
        execute {
            val json = context.assets.open("goods.json").reader().use { it.readText() }
            // A TypeToken keeps the List<GoodInfo> element type that a plain class literal would
            // lose; each parsed good is then wrapped.
            Gson().fromJson<List<GoodInfo>>(json, object : TypeToken<List<GoodInfo>>() {}.type).map { GoodInfoWrap(it) }
        }.onSuccess {
            goods.value = it
            // An empty list selects null, which leaves nothing selected.
            selectGood(it.firstOrNull())
        }
    }

    fun selectGood(good: GoodInfoWrap?) {
        // Clears the old wrap's flag before setting the new one, so only one shows as selected;
        // passing null only clears.
        selectedGood.value?.selected?.set(false)
        good?.selected?.set(true)
        selectedGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /**
     * Pays the selected good through the chosen channel; renewalScene tells Alipay how a renewal is
     * signed. The answer goes to payResult, and onPaid runs when it is paid.
     */
    fun pay(activity: Activity, renewalScene: String?, onPaid: (() -> Unit)?) {
        // With no selected good, nothing is paid and payResult keeps its old value.
        val good = selectedGood.value?.goodInfo ?: return
        // The !! throws if oPayChannel holds null. payResult receives both outcomes, but onPaid
        // runs only on success.
        HuifuPay.pay(activity, oPayChannel.value!!, good, renewalScene) { paid ->
            payResult.value = paid
            if (paid) {
                onPaid?.invoke()
            }
        }
    }
}
