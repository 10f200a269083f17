/*
 * Checks the two launch helpers on an activity: a body that returns is followed by its finally
 * block, and a body that throws passes the exception to the error block before finally runs.
 */
package com.pribedor.common.extensions

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun anExceptionGoesToTheErrorHandlerAndFinallyRunsEitherWay() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        val calls = mutableListOf<String>()
        page.launch({ calls += "body" }, { calls += "fail" }, { calls += "finally" })
        launch(page, { throw IllegalStateException("no network") }, error = { calls += "error: ${it.message}" },
            finally = { calls += "finally" })
        // Idles the main looper so the launched work runs before the calls are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The order shows that the first launch finished completely before the second launch's
        // error block ran.
        assertEquals(listOf("body", "finally", "error: no network", "finally"), calls)
    }
}
