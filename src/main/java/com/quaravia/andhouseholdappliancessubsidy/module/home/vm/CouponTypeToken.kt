/*
 * The same List<CouponBean> token; PlatformViewModel parses coupon JSON with this one.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.google.gson.reflect.TypeToken
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

class CouponTypeToken : TypeToken<List<CouponBean>>()
