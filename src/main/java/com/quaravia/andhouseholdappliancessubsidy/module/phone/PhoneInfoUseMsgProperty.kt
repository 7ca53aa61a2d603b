/*
 * Exposes PhoneInfo.useMsg as a mutable property reference, which UseMsgInputHandler hands to
 * updateField with the picked text.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneInfoUseMsgProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "useMsg", "getUseMsg()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).useMsg
    }

    /**
     * A null or non-String value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).useMsg = value as String
    }
}
