/*
 * Records an event by writing its id, label and values to the log at info level; a null values map
 * prints as an empty map through orEmpty.
 */
package com.welsalia.common.common

import android.content.Context
import android.util.Log

/**
 * Stand-in for Umeng's event statistics, which are not part of this build: each event is written
 * to the log under the tag UmengHelper.
 */
object UmengHelper {
    @JvmStatic
    fun onEvent(context: Context, eventId: String, label: String, values: Map<String, String>?) {
        Log.i("UmengHelper", "$eventId: $label ${values.orEmpty()}")
    }
}
