/*
 * Exposes PhoneInfo.room as a mutable property reference, which RoomInputHandler hands to
 * updateField with the picked text.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneInfoRoomProperty : MutablePropertyReference1Impl (PhoneInfo::class.java, "room", "getRoom()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).room
    }

    /**
     * Throws if value is null or not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).room = value as String
    }
}
