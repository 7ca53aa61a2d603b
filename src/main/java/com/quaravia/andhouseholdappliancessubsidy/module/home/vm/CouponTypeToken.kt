package com.quaravia.andhouseholdappliancessubsidy.module.home.vm

import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

/**
 * Its type is handed to Gson so the JSON parses as List<CouponBean>.
 */
class CouponTypeToken : d3.a_2<List<CouponBean>>()
