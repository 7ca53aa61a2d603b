/*
 * Records a tap on a view by writing one info line to the log that holds the given name and the
 * simple class name of the view.
 */
package com.welsalia.common.common

import android.util.Log
import android.view.View

/**
 * Stand-in for the click tracking of the analytics service, which is not part of this build:
 * each tracked click is written to the log under the tag ClickTrackHelper.
 */
object ClickTrackHelper {
    @JvmStatic
    fun track(view: View, name: String) {
        Log.i("ClickTrackHelper", "click $name on ${view.javaClass.simpleName}")
    }
}
