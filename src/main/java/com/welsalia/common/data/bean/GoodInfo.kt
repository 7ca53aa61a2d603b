package com.welsalia.common.data.bean

/**
 * A VIP good: its name and price; a good with Alipay renewal renews itself through Alipay, and
 * its renewalScene tells how the renewal is signed ("0": together with the first payment).
 */
data class GoodInfo(
    val name: String,
    val price: String,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
)
