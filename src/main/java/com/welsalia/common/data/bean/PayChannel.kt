/*
 * Lists the two channels that a payment can be sent through.
 */
package com.welsalia.common.data.bean

/** The ways to pay: Alipay or WeChat Pay, both through Huifu. */
enum class PayChannel {
    HUIFU_ALIPAY,
    HUIFU_WEPAY
}
