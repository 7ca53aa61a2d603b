/*
 * A reusable mutable property reference to a PhoneInfo's brand, whose get and set cast the untyped
 * receiver before reading or writing the field.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneBrandProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "brand","getBrand()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).brand
    }

    /**
     * A null or non-String value fails the cast and throws, so the brand is never cleared this
     * way.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).brand = value as String
    }
}
