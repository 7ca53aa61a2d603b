/*
 * Provides launch(), which the other tests use to start the app at its launcher activity, and a
 * start run that waits for the home page's first platform list to lay out rows, then draws the
 * whole window into a bitmap and writes it as a PNG. The run uses native graphics and a fixed 360
 * by 640 dp xhdpi screen so the picture has real pixels and a known size.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home.PlatformFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not one of the tests: Robolectric, the app's host here, starts
 * the Application of the manifest and its launcher activity, as a tap on the launcher icon would,
 * and the screen is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val activity = launch()
        val screen = activity.window.decorView
        // the first platform's coupons load off the main thread; the picture waits for them
        val home = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // Waits until the home page's child PlatformFragment is resumed and holds a RecyclerView
        // with at least one child view, that is a laid-out row; after 5 s waitUntil fails instead.
        waitUntil { home.childFragmentManager.fragments.any { it is PlatformFragment && it.isResumed && it.requireView().allViews().any { v -> v is RecyclerView && v.childCount > 0 } } }
        // At xhdpi (2 px per dp) the configured 360 by 640 dp screen makes the window about 720 by
        // 1280 px, the size of this bitmap.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality 100 is ignored; the path is relative to the working
        // directory and the target folder must already exist, or opening the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + File("target/start.png").absolutePath)
    }

    companion object {
        /** Starts the manifest's launcher activity, with the manifest's Application, until idle. */
        fun launch(): Activity {
            val context = RuntimeEnvironment.getApplication()
            // getLaunchIntentForPackage gives null when the manifest declares no launcher
            // activity, and the !! then throws.
            return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        }
    }
}
