/*
 * Checks the crash store from start to finish. App.onCreate must have installed
 * LocalJavaCrashHandler as the default handler. A main-thread crash must be written under the
 * files directory and passed on to the handler it wraps. CrashLogsPage must show the saved file
 * and delete it on clear. The before and after hooks save and restore the default handler, because
 * the test replaces it.
 */
package com.pribedor.tv.activitys

import android.os.Looper
import com.pribedor.tv.R
import com.pribedor.tv.crash.LocalJavaCrashHandler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** T1/T2: App.onCreate installs the crash store; a main-thread crash is saved, then shown and cleared by CrashLogsPage. */
@RunWith(RobolectricTestRunner::class)
class CrashLogsPageTest {
    private var appHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun keepHandler() { appHandler = Thread.getDefaultUncaughtExceptionHandler() }

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(appHandler)

    @Test
    fun mainThreadCrashIsSavedShownAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        // The handler saved before the test is the app's own, which shows that onCreate installed
        // it.
        assertTrue(appHandler is LocalJavaCrashHandler)
        // The system's handler ends the process; a recorder stands in for it under the app's handler.
        var delegated: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> delegated = e }
        // Installing again wraps the recorder, so the crash can be both saved and passed on.
        LocalJavaCrashHandler.install(app)

        val boom = IllegalStateException("boom on the main thread")
        // Calls the handler directly, as if the main thread had thrown, without throwing anything.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, boom)

        // The original exception object must reach the wrapped handler.
        assertSame(boom, delegated)
        val crashDir = File(app.filesDir, "crash")
        assertTrue(File(crashDir, "last-java-crash.txt").readText().contains("boom on the main thread"))
        // One java-crash- file is saved for this crash; single fails if there is none or there are
        // several.
        val saved = crashDir.listFiles { f -> f.name.startsWith("java-crash-") }!!.single()

        val page = Robolectric.buildActivity(CrashLogsPage::class.java).setup().get()
        assertEquals(saved.name, page.binding.fileName.text.toString())
        assertTrue(page.binding.content.text.contains("IllegalStateException: boom on the main thread"))
        // The count text is formatted with 1 and 1 because exactly one file is saved.
        assertEquals(page.getString(R.string.crash_logs_count, 1, 1), page.binding.pageState.text.toString())

        page.binding.clearButton.requestFocus()
        page.binding.clearButton.performClick()

        // Clearing removes every file in the crash folder, including last-java-crash.txt.
        assertTrue(crashDir.listFiles()!!.isEmpty())
        assertEquals(page.getString(R.string.crash_logs_no_file), page.binding.fileName.text.toString())
    }
}
