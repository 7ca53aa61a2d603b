/*
 * Immutable coupon record: a name, a Double price and two URL strings.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.bean

data class CouponBean(
    val name: String,
    val price: Double,
    val url: String,
    val picUrl: String
)
