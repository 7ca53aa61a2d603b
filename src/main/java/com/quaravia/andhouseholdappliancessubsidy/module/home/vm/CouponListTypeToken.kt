/*
 * Captures List<CouponBean> for Gson, keeping the element type that erasure drops.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.google.gson.reflect.TypeToken
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

class CouponListTypeToken : TypeToken<List<CouponBean>>()
