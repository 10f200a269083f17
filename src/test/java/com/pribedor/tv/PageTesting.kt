package com.pribedor.tv

import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until done, with the IO work in between; with a step, the looper's clock moves on by it each
 * round too (for the pages' timed polls and the player's progress).
 */
fun waitUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        if (step.isZero) idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
}

/** A D-pad press: focus, click, and the main looper's due tasks. */
fun View.press() {
    requestFocus()
    performClick()
    idle()
}

/** Logs the server stand-in's user of this phone in, as LoginPage leaves the session; returns the user's id. */
fun logIn(phone: String): Int {
    val userId = TestServer.server.userForPhone(phone)
    val login = Gson().fromJson(TestServer.server.loginJson(userId), LoginResultBean::class.java)
    AppContext.token = login.token
    AppContext.loginData = login
    return userId
}

/**
 * Runs a settings store call off the main thread, which keeps running meanwhile: DataStore runs an edit's transform
 * in its caller's context, so a pending write of the app waits for the main looper.
 */
fun onIo(block: suspend () -> Unit) {
    val job = CoroutineScope(Dispatchers.IO).launch { block() }
    waitUntil("the settings store") { job.isCompleted }
}
