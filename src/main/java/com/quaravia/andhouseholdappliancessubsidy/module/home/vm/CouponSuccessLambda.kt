package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

/**
 * describe: 处理加载优惠券结果
 */
private fun couponSuccess(
    list: List<CouponBean>?,
    success: (datas: List<CouponBean>) -> Unit
) {
    // A null list never calls success, so the caller gets no callback.
    list?.let {
        success.invoke(it)
    }
}
