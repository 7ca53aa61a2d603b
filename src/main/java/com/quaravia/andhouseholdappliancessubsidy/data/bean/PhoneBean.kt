/*
 * Parcelable pairing of one brand name with its list of model strings.
 */
package com.quaravia.andhouseholdappliancessubsidy.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneBean(
    val brand: String,
    val models: List<String>,
) : Parcelable
