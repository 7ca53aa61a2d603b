/*
 * Mutable Parcelable phone record; all fields have defaults, so PhoneInfo() gives empty strings
 * with isOpen true.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneInfo(
    var brand: String = "",
    var model: String = "",
    var isOpen: Boolean = true,
    var useMsg: String = "",
    var time: String = "",
    var room: String = "",
    var price: String = "",
    var realPrice: String = "",
) : Parcelable
