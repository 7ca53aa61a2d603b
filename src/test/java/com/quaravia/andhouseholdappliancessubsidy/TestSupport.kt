/*
 * Shared helpers for the Robolectric tests: waitUntil runs the main looper, start and openStarted
 * build activities and bring them to idle, logs reads ShadowLog, and allViews flattens a view
 * tree. Tests wait instead of asserting at once because work posted to the main looper runs only
 * when that looper is idled.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Runs the main looper until condition holds (work off the main thread ends there), for at most 5 s. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        // Runs every task queued on the main looper now, so results that background threads posted
        // back get delivered.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) {
            return
        }
        // The deadline is checked after the condition, so a condition that holds in time still
        // passes, and waitUntil { true } never sleeps; on timeout check throws
        // IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Starts, until idle, the activity that intent names, with intent. */
@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity {
    // The intent must name its component; an implicit intent fails here on the !!.
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    // setup runs the activity through create, start, post-create, resume and visible before the
    // looper is idled.
    return Robolectric.buildActivity(activityClass, intent).setup().get().also { waitUntil { true } }
}

/** Starts, until idle, the activity that from started last, with its intent; fails if there is none. */
fun openStarted(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

/** The messages logged under tag. */
fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }

/** The views under root, root included. */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()
