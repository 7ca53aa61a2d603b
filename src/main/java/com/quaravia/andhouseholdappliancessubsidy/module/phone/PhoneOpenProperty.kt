/*
 * A reusable mutable property reference to a PhoneInfo's isOpen flag; its setter needs a non-null
 * Boolean, or the cast throws.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneOpenProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "isOpen","isOpen()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).isOpen
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).isOpen = value as Boolean
    }
}
