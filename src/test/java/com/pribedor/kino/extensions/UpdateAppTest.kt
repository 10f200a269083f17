/*
 * Drives the app's manual update check on a bare FragmentActivity with a faked installed version
 * code. The helper reports which way the check went: the update dialog, detected by its download
 * button, or a toast. It idles the main looper in 20 ms steps for up to 20 seconds because the
 * answer comes back from the test server.
 */
package com.pribedor.kino.extensions

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pribedor.tv.BuildConfig
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdateAppTest {

    /** Runs the manual check (SettingsPage's form) with the given installed version: null when the update dialog
     * opens, else the text of the toast it shows. */
    private fun checkWithInstalledVersion(installedVersion: Int): String? {
        // Read only to start the test server and point the app at it before the check runs.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // Edits Robolectric's package info in place, so the check sees this as the installed
        // version code.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode =
            installedVersion.toLong()
        // Clears earlier toasts so the count below sees only this check's toast.
        ShadowToast.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.updateApp(showToast = true)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.window.decorView.findViewById<View>(R.id.downloadButton) != null) return null
            if (ShadowToast.shownToastCount() > 0) return ShadowToast.getTextOfLatestToast()
            Thread.sleep(20)
        }
        throw AssertionError("the update check gave no answer")
    }

    @Test
    fun offersAnUpdateOnlyWhenTheServerVersionIsNewer() {
        // The stand-in's catalogue offers version 25.
        assertNull(checkWithInstalledVersion(BuildConfig.VERSION_CODE))
        // With version 25 installed, the served version is not newer, so the check shows its
        // no-update toast.
        assertEquals("يېڭى نەشىرى بايقالمىدى", checkWithInstalledVersion(25))
    }
}
