/*
 * A reusable mutable property reference to a PhoneInfo's model, used to name that field when the
 * view model updates it.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneModelProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "model","getModel()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).model
    }

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).model = value as String
    }
}
