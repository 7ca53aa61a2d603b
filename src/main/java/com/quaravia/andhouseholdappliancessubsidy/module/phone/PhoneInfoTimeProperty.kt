/*
 * Exposes PhoneInfo.time as a mutable property reference, which TimeInputHandler hands to
 * updateField with the picked text.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneInfoTimeProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "time", "getTime()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).time
    }

    /**
     * Throws if value is null or not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).time = value as String
    }
}
