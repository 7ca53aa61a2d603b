/*
 * Binds a property reference and a value into a function that writes the value onto a given
 * PhoneInfo; updateField builds and applies one.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone.vm

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PhoneInfoSetter (private val property: MutablePropertyReference1Impl, private val value: Any?): Function1<PhoneInfo, Unit> {
    override fun invoke(phoneInfo: PhoneInfo) {
        property.set(phoneInfo, value)
    }

}
