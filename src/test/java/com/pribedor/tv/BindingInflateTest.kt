package com.pribedor.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Inflates every compiled binding class against the linked resources inside an AppCompat activity
 * with the app theme, so a layout that lacks a bound view or gives it another type fails here.
 * Binding classes still on build/left-out.txt are not compiled and so are not listed.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private fun bindingClasses(): List<Class<*>> =
        listOf("com.pribedor.tv", "com.pribedor.common", "cn.pribedor.videoplayer").flatMap { pkg ->
            val dir = javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/databinding")
            dir?.let { File(it.toURI()).list() }.orEmpty()
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName("$pkg.databinding.${it.removeSuffix(".class")}") }
        }

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_PribedorApp)
        val activity = controller.setup().get()
        val classes = bindingClasses()
        val failures = classes.mapNotNull { cls ->
            runCatching {
                val parent = FrameLayout(activity)
                val binding = try {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, activity.layoutInflater, parent, false)
                } catch (e: NoSuchMethodException) {
                    // A <merge> layout inflates into its parent.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, activity.layoutInflater, parent)
                }
                assertNotNull(cls.getMethod("getRoot").invoke(binding))
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue("no binding class compiled", classes.isNotEmpty())
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
