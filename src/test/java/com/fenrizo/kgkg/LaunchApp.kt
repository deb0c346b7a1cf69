/*
 * Launches the app's manifest launcher activity under Robolectric at a fixed 360×640 dp, xhdpi
 * screen and records what a user would see. launch resolves and starts the activity, idles the
 * main looper for a second, then draws the decor view and each shown dialog into one bitmap saved
 * as screen.png. It also writes a text tree of the visible views, from the activity window
 * followed by the dialogs, to views.txt and prints it. dumpTree does the walk, one indented line
 * per shown view with class, resource name, text and on-screen bounds.
 */
package com.fenrizo.kgkg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Not a test: starts the app for a person, as Android would (the manifest's launcher activity). Excluded from plain `mvn test` by its name (surefire's default
 * includes are *Test, Test*, *Tests, *TestCase); run it with `mvn -q test -Dtest=LaunchApp`.
 * Writes target/launch/screen.png and target/launch/views.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so the test follows
        // whatever activity the manifest names.
        val launch: Intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // One second of main-looper time lets posted work and the first frames run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val root = activity.window.decorView
        // The output folder can be changed with the launch.dir system property; mkdirs creates it
        // when needed.
        val out = File(System.getProperty("launch.dir", "target/launch")).apply { mkdirs() }
        // The bitmap takes the decor view's laid-out size, so it covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // a dialog has a window of its own: draw each one shown, centred over the activity
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        for (d in dialogs) {
            canvas.save()
            // Each dialog's top-left is offset by half the size difference. For example, a 600×400
            // dialog over a 720×1280 window is drawn at (60, 440).
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // Quality 100 is ignored for PNG, which is lossless.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val dump = StringBuilder()
        dumpTree(root, 0, dump)
        dialogs.forEach { dumpTree(it, 0, dump) }
        File(out, "views.txt").writeText(dump.toString())
        println("LaunchApp: ${cls.name} ${root.width}x${root.height} -> ${File(out, "screen.png").absolutePath}")
        println(dump)
    }

    private fun dumpTree(v: View, depth: Int, sb: StringBuilder) {
        // A view that is not shown is skipped together with all its children.
        if (!v.isShown) return
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        // The runCatching covers ids that have no resource entry name, for example ids created at
        // runtime, for which getResourceEntryName throws.
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // Only a TextView with non-empty text adds a quoted part.
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id).append(text)
            .append(" [").append(r.left).append(',').append(r.top).append(' ').append(r.width()).append('x').append(r.height()).append("]\n")
        // Children are listed in drawing order, each one indented two more spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpTree(v.getChildAt(i), depth + 1, sb)
    }
}
