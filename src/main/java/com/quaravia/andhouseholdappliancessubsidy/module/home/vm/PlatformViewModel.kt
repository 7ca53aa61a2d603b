/*
 * Loads the coupon list for one shopping platform, chosen by the bundle's type, from a config
 * value parsed as JSON. requestCoupons runs the loading through execute and passes the result to
 * the caller's callback only on success and only when the result is non-null.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
import com.welsalia.common.util.ConfigUtil

class PlatformViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * This is read once when the view model is built, so later changes to the bundle have no
     * effect.
     */
    val type: Int = bundle.getInt("type", 1) // 默认展示淘宝

    /**
     * Loads this platform's coupons off the main thread and hands them to success.
     */
    fun requestCoupons(success: (datas: List<CouponBean>) -> Unit) {
        execute { loadCoupons() }.onSuccess { couponSuccess(it, success) }
    }

    /**
     * describe: 本地加载优惠券
     */
    private fun loadCoupons(): ArrayList<CouponBean> {
        val itemList = ArrayList<CouponBean>()
        // Types 0 to 3 each map to their own config key, and any other type, such as 5, falls back
        // to the same key as 3.
        val platformStr = when (type) {
            0 -> "jd"
            1 -> "tb"
            2 -> "dy"
            3 -> "dd"
            else -> "dd"
        }
        val assetStr = ConfigUtil.getConfigValue(platformStr)
        // If the config has no value, an empty list is returned.
        if (assetStr != null) {
            val dataList: List<CouponBean> = Gson().fromJson<List<CouponBean>>(assetStr, CouponTypeToken().type)
            itemList.addAll(dataList)
        }
        return itemList
    }

    /**
     * describe: 处理加载优惠券结果
     */
    private fun couponSuccess(
        list: List<CouponBean>?,
        success: (datas: List<CouponBean>) -> Unit
    ) {
        list?.let {
            success.invoke(it)
        }
    }
}
