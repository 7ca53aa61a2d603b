/*
 * Wraps a good with an observable selected flag, which starts false. Equality uses only goodInfo,
 * because selected is outside the constructor.
 */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good in the VIP page's list, and whether it is the one selected. */
data class GoodInfoWrap(val goodInfo: GoodInfo) {
    val selected = ObservableBoolean(false)
}
