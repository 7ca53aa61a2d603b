/*
 * Exposes PhoneInfo.realPrice as a mutable property reference, which PhoneViewModel.evaluate
 * passes to updateField to store the formatted price.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneInfoRealPriceProperty : MutablePropertyReference1Impl (PhoneInfo::class.java, "realPrice", "getRealPrice()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).realPrice
    }

    /**
     * Throws if value is null or not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).realPrice = value as String
    }
}
