package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.google.gson.Gson
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

/**
 * describe: 本地加载优惠券
 */
private fun PlatformViewModel.loadCoupons(): ArrayList<CouponBean> {
    val itemList = ArrayList<CouponBean>()
    // Only 0 to 3 pick distinct keys; any other value, negatives included, falls back to "dd", the
    // same as 3.
    val platformStr = when (type) {
        0 -> "jd"
        1 -> "tb"
        2 -> "dy"
        3 -> "dd"
        else -> "dd"
    }
    val assetStr = com.welsalia.common.util.a_2.e(platformStr)
    // A null result skips parsing and returns an empty list.
    if (assetStr != null) {
        val dataList: List<CouponBean> = Gson().fromJson<List<CouponBean>>(assetStr, CouponTypeToken().type)
        itemList.addAll(dataList)
    }
    return itemList
}
