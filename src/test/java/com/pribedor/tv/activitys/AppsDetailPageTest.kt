/*
 * Runs the app detail page's download from start to finish. The first recommended APK from the
 * test server's list is passed in as the detail extra, a click starts the download, and the loop
 * advances the main looper until the page stops downloading. The downloader's service is created
 * in this process and its binder is registered for bindService. Finally the test checks that the
 * saved file is the served zip and that an install intent for it was started.
 */
package com.pribedor.tv.activitys

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.liulishuo.filedownloader.services.FileDownloadService
import com.pribedor.tv.TestServer
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.zip.ZipFile

/** O3: the detail page as the apps list starts it ("detail" = an ApksBean of get_tv_app_apk_list) downloads the APK. */
@RunWith(RobolectricTestRunner::class)
class AppsDetailPageTest {

    @Test
    fun downloadsTheServedApkToTheDownloadFolderAndInstallsItThroughTheFileProvider() {
        // Starts the test server and sets the base URL before the API call below.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // Takes the first entry marked recommend; first throws if there is none.
        val bean = runBlocking { AppHttpClient.api.get_apk_list() }.data.first { it.recommend }
        // FileDownloader's service runs in this process: bindService hands over its binder.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        val component = ComponentName(app, FileDownloadService.SeparateProcessService::class.java)
        // Any bindService call for this component now receives the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent()))
        val folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // Reports that the app may request package installs, so the page can go on to the install.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

        val page = Robolectric.buildActivity(AppsDetailPage::class.java,
            Intent(app, AppsDetailPage::class.java).putExtra("detail", bean)).setup().get()
        assertEquals(bean.title, page.binding.title.text.toString())
        page.binding.download.requestFocus()
        page.binding.download.performClick()

        val end = System.currentTimeMillis() + 20_000
        while (page.downloading) {
            check(System.currentTimeMillis() < end) { "download did not finish: " + page.binding.downloadButton.text }
            // FileDownloader hands its callbacks to the main thread in batches 10 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // single fails unless the folder holds exactly one file named app_*.apk.
        val apk = folder.listFiles { f -> f.name.startsWith("app_") && f.name.endsWith(".apk") }!!.single()
        // The served file must open as a zip containing stub.txt.
        ZipFile(apk).use { assertTrue(it.getEntry("stub.txt") != null) }
        // The installer gets the file through the app's FileProvider.
        val install = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // This authority shows that the URI comes from the app's FileProvider.
        assertEquals("com.pribedor.tv.provider", install.data!!.authority)
        assertTrue(install.data!!.path!!.endsWith(apk.name))
    }
}
