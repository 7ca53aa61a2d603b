/*
 * Placement calls of the app, each logged under TAG with its key. loadAd calls onLoaded at once,
 * on the caller's thread, before it returns. The two show calls only log.
 */
package com.quaravia.andhouseholdappliancessubsidy.util

import android.app.Activity
import android.util.Log

/**
 * Stand-in for the ad service (its SDK is not part of this build): no ad is fetched or shown.
 * Each placement the app loads or shows is written to the log under the tag AdHelper, and a load
 * ends at once, so what the app does after it still runs.
 */
object AdHelper {

    /** Loads the ad of placement key, then runs onLoaded. */
    fun loadAd(activity: Activity, key: String, onLoaded: () -> Unit) {
        Log.i(TAG, "load $key")
        onLoaded()
    }

    /** Shows the ad of placement key, where one is loaded. */
    fun showAd(activity: Activity, key: String) {
        Log.i(TAG, "show $key")
    }

    /** Shows the interstitial ad of placement key. */
    fun showInterstitialAd(activity: Activity, key: String) {
        Log.i(TAG, "show interstitial $key")
    }

    /**
     * Also used as the log tag of Activity.showAd.
     */
    const val TAG = "AdHelper"
}
