/*
 * Fills an ad slot: it logs the placement key under AdHelper.TAG and replaces whatever is in
 * container with one text view.
 */
package com.quaravia.andhouseholdappliancessubsidy.util

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

/**
 * Stand-in for a native ad (the ad SDK is not part of this build): the slot shows a plain
 * placeholder, and the placement is written to the log under the tag AdHelper.
 */
fun Activity.showAd(key: String, container: ViewGroup) {
    Log.i(AdHelper.TAG, "show native $key")
    // Cleared first, so repeated calls leave exactly one view.
    container.removeAllViews()
    container.addView(TextView(this).apply { text = "广告位" })
}
