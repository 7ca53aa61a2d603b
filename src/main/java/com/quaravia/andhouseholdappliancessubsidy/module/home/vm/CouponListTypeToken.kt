package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

/**
 * Carries the same generic argument as CouponTypeToken, List<CouponBean>.
 */
class CouponListTypeToken : d3.a_2<List<CouponBean>>()
