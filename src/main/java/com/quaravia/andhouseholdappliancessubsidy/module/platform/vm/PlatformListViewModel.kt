/*
 * Loads the coupons of one category from the config value "category". type, read from the bundle,
 * chooses one list or all of them. loadCouponList parses in the background and gives the result to
 * its callback on the main thread.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.platform.vm

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseViewModel
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.CouponListTypeToken
import com.welsalia.common.util.ConfigUtil

class PlatformListViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /** The category shown: 0 is 全部, 1 to 16 are the categories of the home menu. */
    val type: Int = bundle.getInt("type", 0)

    /** Loads the category's coupons off the main thread and hands them to callback. */
    fun loadCouponList(callback: (List<CouponBean>?) -> Unit) {
        // callback runs only on success. Malformed JSON, or a value that is not a list of coupons,
        // ends in a logged failure and no call.
        execute { loadCategory() }.onSuccess(callback)
    }

    /**
     * The coupons of the setting "category", an object of coupon lists by category: 全部 has every
     * category's, a category without a list has none.
     */
    private fun loadCategory(): List<CouponBean> {
        // A missing setting gives an empty list.
        val json = ConfigUtil.getConfigValue("category") ?: return emptyList()
        val categories = JsonParser.parseString(json).asJsonObject
        // For type 3 only the value under "3" is taken, and an absent key gives no lists at all.
        // Type 0 takes every value, in the order of the JSON object.
        val lists = if (type == 0) categories.entrySet().map { it.value } else listOfNotNull(categories.get(type.toString()))
        // Each list is parsed on its own, and the results are joined one after the other.
        return lists.flatMap { Gson().fromJson<List<CouponBean>>(it, CouponListTypeToken().type) }
    }
}
