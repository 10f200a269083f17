package com.pribedor.tv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pribedor.tv.fragments.MainFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README), not part of the test run: starts the server stand-in on 127.0.0.1, points the app at it,
 * starts the manifest's launcher activity in Robolectric as a user would, lets the main looper run until the home page
 * has loaded, prints the screen's visible text in reading order and writes the window to target/home-page.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("server stand-in: " + TestServer.server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch.setClassName(app, component.name)).setup().get()

        val end = System.currentTimeMillis() + 30_000
        fun loaded() = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.container).let { it is MainFragment && it.page >= 1 }
        while (!loaded() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A little longer for the images.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val root = activity.window.decorView
        val rtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        texts(root).sortedWith(compareBy({ it.first[1] }, { if (rtl) -it.first[0] else it.first[0] }))
            .forEach { println(it.second) }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/home-page.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }

    /** Each shown TextView with text, with the window position of its right (RTL) or left edge and its top. */
    private fun texts(view: View): List<Pair<IntArray, String>> = when {
        !view.isShown -> emptyList()
        view is TextView -> view.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) at[0] += view.width
            listOf(at to it)
        } ?: emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
