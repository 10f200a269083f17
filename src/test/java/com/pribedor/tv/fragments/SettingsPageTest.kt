/*
 * Reaches SettingsPage the way a user does: it starts HomePage, focuses the sixth menu item, and
 * waits until the container holds a SettingsPage. Login is seeded by writing the server's login
 * JSON into DataStore under LOGIN_DATA before HomePage starts, so HomePage's restore signs the
 * user in. Dialogs are found as AppBasePopupDialog children of HomePage's decor view, the last one
 * being the most recently added. Tests check view bindings, stored preferences, the server's
 * records, toasts and started intents.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.activitys.CrashLogsPage
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.KeliximnamePage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.pribedor.tv.onIo
import com.pribedor.tv.press

/** SettingsPage as HomePage's settings entry opens it, against the server stand-in (jobs S1-S5, S7, S8). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SettingsPageTest {
    private val server = TestServer.server
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: HomePage
    /**
     * Nullable so teardown also works when a test fails before openSettings assigns it.
     */
    private var controller: ActivityController<HomePage>? = null

    /** Ends the page first: a settings write of the app still waiting for the main looper would hold up the clearing. */
    @After
    fun logOut() {
        controller?.pause()?.stop()?.destroy()
        onIo { app.dataStore.edit { it.clear() } }
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        // device_id is global as well and is reset along with the session.
        AppContext.device_id = ""
    }

    private fun waitUntil(what: String, done: () -> Boolean) = com.pribedor.tv.waitUntil(what, Duration.ofMillis(100), done)

    /**
     * Takes the first value of the DataStore flow, the preferences as currently stored.
     */
    private fun pref() = runBlocking { app.dataStore.data.first() }

    /** Signs in as HomePage's cold start does (saved LOGIN_DATA); returns the user's name. */
    private fun signIn(phone: String): String {
        val loginJson = server.loginJson(server.userForPhone(phone))
        onIo { app.dataStore.edit { it[AppPref.LOGIN_DATA] = loginJson } }
        // The expected user name is parsed from the same login JSON that was stored.
        return Gson().fromJson(loginJson, LoginResultBean::class.java).user.name
    }

    private fun openSettings(intent: Intent? = null): SettingsPage {
        home = Robolectric.buildActivity(HomePage::class.java, intent).also { controller = it }.setup().get()
        waitUntil("the menu") { home.binding.menu.findViewHolderForAdapterPosition(5) != null }
        // Focus alone, with no click, makes HomePage show the settings page in its container.
        home.binding.menu.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.homePageMenuItem)!!.requestFocus()
        waitUntil("the settings page") { home.supportFragmentManager.findFragmentById(R.id.container) is SettingsPage }
        return home.supportFragmentManager.findFragmentById(R.id.container) as SettingsPage
    }

    private fun popup(): AppBasePopupDialog? =
        (home.window.decorView as ViewGroup).children.filterIsInstance<AppBasePopupDialog>().lastOrNull()

    @Test
    fun accountShowsTheUserAndLogoutClearsTheSession() {
        val name = signIn("13900000301")
        val settings = openSettings()
        waitUntil("the account views") { settings.binding.userName.text.toString() == name }

        settings.binding.logout.press()
        waitUntil("the logout") { AppContext.token.isEmpty() }

        assertNull(AppContext.loginData)
        // Logout stores an empty string under LOGIN_DATA rather than removing the key.
        assertEquals("", pref()[AppPref.LOGIN_DATA])
        assertEquals(View.GONE, settings.binding.logout.visibility)
    }

    @Test
    fun wechatUserBindsAPhoneWithTheSentCode() {
        val userId = server.newWechatUser()
        val loginJson = server.loginJson(userId)
        onIo { app.dataStore.edit { it[AppPref.LOGIN_DATA] = loginJson } }
        val settings = openSettings()
        waitUntil("the account views") { settings.binding.userName.text.toString() == "WeChat user $userId" }
        // A WeChat user starts without a phone, shown by this label.
        assertEquals("باغلانمىغان", settings.binding.bindedPhoneNumber.text.toString())

        settings.binding.bindToPhoneNumber.press()
        val dialog = popup()!!
        val phone = "13900000303"
        dialog.findViewById<TextView>(R.id.tel).text = phone
        dialog.findViewById<TextView>(R.id.verify_code).text = "123456"
        // Resets the toasts first so the count only reflects this attempt.
        ShadowToast.reset()
        dialog.findViewById<View>(R.id.confirm).press()
        waitUntil("the server's refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals("wrong or expired verification code", ShadowToast.getTextOfLatestToast())
        // A made-up code is refused by the server and the phone label does not change.
        assertEquals("باغلانمىغان", settings.binding.bindedPhoneNumber.text.toString())

        dialog.findViewById<View>(R.id.sendCode).press()
        waitUntil("the sent code") { server.phoneCode(phone) != null }
        dialog.findViewById<TextView>(R.id.verify_code).text = server.phoneCode(phone)
        dialog.findViewById<View>(R.id.confirm).press()
        // After binding, the number is shown masked: the first three and last three digits remain,
        // with six stars between them.
        waitUntil("the bound phone") { settings.binding.bindedPhoneNumber.text.toString() == "139******303" }
        assertNull(popup())
        // The server's own login data for the user now has bind_phone_state set.
        assertTrue(Gson().fromJson(server.loginJson(userId), LoginResultBean::class.java).user.bind_phone_state)
    }

    @Test
    fun chosenPlayerIsSaved() {
        val settings = openSettings()
        settings.binding.selectVideoPlayer.press()
        // Waits until the dialog is open with aliyun not marked as the current player.
        waitUntil("the player dialog") { popup()?.findViewById<View>(R.id.check_aliyun)?.visibility == View.GONE }

        popup()!!.findViewById<View>(R.id.item_aliyun)!!.press()
        // The choice is stored as "aliyun", the dialog closes and the player label changes.
        waitUntil("the saved choice") { pref()[AppPref.VIDEO_PLAYER_TYPE] == "aliyun" }
        waitUntil("the dialog to close") { popup() == null }
        assertEquals("قويغۇچ 2", settings.binding.playerTitle.text.toString())
    }

    @Test
    fun confirmedClearingEmptiesTheCache() {
        // A 4096-byte file so the shown cache size does not start with "0".
        val file = File(app.cacheDir, "some.cache").apply { writeBytes(ByteArray(4096)) }
        val settings = openSettings()
        waitUntil("the cache size") { settings.binding.cacheSize.text.isNotEmpty() && !settings.binding.cacheSize.text.startsWith("0") }

        settings.binding.clearCache.press()
        popup()!!.findViewById<View>(R.id.confirm)!!.press()
        // After confirming, the file is gone and the size starts with "0".
        waitUntil("the emptied cache") { !file.exists() && settings.binding.cacheSize.text.startsWith("0") }
        assertNull(popup())
    }

    @Test
    fun clearCacheDialogClosesByItselfAfterFiveSeconds() {
        val file = File(app.cacheDir, "kept.cache").apply { writeBytes(ByteArray(16)) }
        openSettings().binding.clearCache.press()
        // Not confirmed, the dialog closes on its own within six seconds of looper time and the
        // file survives.
        assertFalse(popup() == null)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(popup())
        assertTrue(file.exists())
    }

    @Test
    fun savedLogsAreUploadedAndDeleted() {
        signIn("13900000302")
        val dir = app.getExternalFilesDir("Logcat")!!
        val logs = listOf("a.txt", "b.txt").map { File(dir, it).apply { writeText("log of $it") } }
        val filter = File(dir, "logcat_tag_filter.txt").apply { writeText("tags") }
        val before = server.savedLogs().size
        val settings = openSettings()
        // Waits for HomePage to restore the session from LOGIN_DATA before the upload is pressed.
        waitUntil("the restored login") { AppContext.userInfo != null }

        settings.binding.uploadSavedLogs.press()
        // The job check waits until no coroutine launched in the view's lifecycleScope is still
        // running, so the uploads have finished.
        waitUntil("the upload") { logs.none { it.exists() } && settings.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.none() }

        // Only the two logs are sent, and the tag filter file is kept; drop(before) skips earlier
        // uploads, and sorted() makes the order irrelevant.
        assertEquals(listOf("a.txt", "b.txt"), server.savedLogs().drop(before).map { it.get("file_name").asString }.sorted())
        assertTrue(filter.exists())
    }

    @Test
    fun agreementAboutAndCrashLogsOpenTheirPages() {
        val settings = openSettings()
        // The agreement URL comes from the app config, so the test waits for it to load.
        waitUntil("the app config") { AppContext.appConfig != null }

        settings.binding.mulazimatKeliximi.press()
        val agreement = shadowOf(home).nextStartedActivity
        assertEquals(KeliximnamePage::class.java.name, agreement.component?.className)
        assertEquals(AppContext.appConfig!!.agreement.app_use, agreement.getStringExtra("url"))
        settings.binding.aboutPribedor.press()
        assertEquals("data", shadowOf(home).nextStartedActivity.getStringExtra("type"))
        settings.binding.viewCrashLogs.press()
        assertEquals(CrashLogsPage::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    /** Each choice of the language dialog relaunches the app; the new HomePage's menu and the setting's label are in that language (job S1). */
    @Test
    fun chosenLanguageShowsInTheRelaunchedHomePage() {
        // A var, because each relaunch brings up a new SettingsPage.
        var settings = openSettings()
        // Before any choice the label names Uyghur, the language the app starts in.
        assertEquals("ئۇيغۇرچە", settings.binding.languageTitle.text.toString())
        // Each triple pairs a dialog item with the expected first menu title and the language
        // label.
        for ((item, recommended, label) in listOf(Triple(R.id.item_zh, "推荐", "简体中文"), Triple(R.id.item_ug, "تەۋسىيە", "ئۇيغۇرچە"))) {
            settings.binding.selectLanguage.press()
            popup()!!.findViewById<View>(item)!!.press()
            // peek leaves the relaunch intent in place, so it can be taken and passed to
            // openSettings below.
            waitUntil("the relaunch") { shadowOf(app).peekNextStartedActivity() != null }
            // The old HomePage is ended before the relaunched one is built from that intent.
            controller!!.pause().stop().destroy()
            settings = openSettings(shadowOf(app).nextStartedActivity)
            val menu = home.binding.menu.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(recommended, menu.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(label, settings.binding.languageTitle.text.toString())
        }
    }
}
