/*
 * Runs under Robolectric's native graphics mode, so drawing the decor view puts real pixels into
 * each saved screenshot.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The module's start: every MAIN/LAUNCHER activity of the manifest is started as the launcher
 * would, and its screen is saved as target/screenshots/<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTest {
    @Test
    fun eachLauncherActivityStartsAndShowsItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app, so only its own manifest's launcher entries
        // come back.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val names = app.packageManager.queryIntentActivities(launch, 0).map { it.activityInfo.name }
        // Simple names are compared sorted, so manifest order does not matter; adding or removing
        // a launcher activity fails this check.
        assertEquals(
            listOf("JsActivity", "ShipinA0WebActivity", "TikuActivity"),
            names.map { it.substringAfterLast('.') }.sorted()
        )
        // The path is relative to the working directory the tests run in.
        File("target/screenshots").mkdirs()
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(name) as Class<out Activity>
            // setup drives the activity through create, start and resume; the intent carries the
            // same action and category a launcher sends.
            val activity = Robolectric.buildActivity(activityClass, Intent(launch).setClassName(app, name)).setup().get()
            // Runs the tasks posted during startup before the screen is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(name, activity.isFinishing)
            // Exactly one child under android.R.id.content shows that a content view was set.
            assertEquals(name, 1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
            val root = activity.window.decorView
            // Sized from the decor view's laid-out size; createBitmap throws if either size is
            // zero.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screenshots/${activityClass.simpleName}.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
