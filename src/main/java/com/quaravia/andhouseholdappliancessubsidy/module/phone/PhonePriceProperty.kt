/*
 * A reusable mutable property reference to a PhoneInfo's price, so code holding the reference can
 * read or write the price text.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhonePriceProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "price","getPrice()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).price
    }

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).price = value as String
    }
}
