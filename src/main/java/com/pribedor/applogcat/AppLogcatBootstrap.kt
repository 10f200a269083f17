/*
 * Wires logcat capture into the app once per process and keeps it in step with the shared
 * AppContext.logcat_enable flag. start() combines that flag with the persisted config and writes
 * the result back to both. It then builds the session manager, pending-chunk store, uploader and
 * capture manager, with each captured line going straight to the uploader. syncEnabledState then
 * runs on activity start and resume, on a fixed-delay poll, and once directly at the end of
 * start(). An activity stop asks the uploader to flush.
 */
package com.pribedor.applogcat

import android.app.Application
import android.os.Bundle
import android.os.Process

import com.pribedor.common.app.AppContext

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object AppLogcatBootstrap {
    private val started = AtomicBoolean(false)
    private lateinit var application: Application
    private lateinit var config: AppLogcatConfig
    private lateinit var pendingChunkStore: PendingChunkStore
    private lateinit var captureManager: LogcatCaptureManager
    private lateinit var uploader: LogcatUploader
    private lateinit var sessionManager: LogcatSessionManager
    private lateinit var monitorExecutor: ScheduledExecutorService

    fun start(application: Application) {
        // A second call returns here, so the lifecycle callbacks and the poll executor are
        // registered only once per process.
        if (!started.compareAndSet(false, true)) {
            return
        }
        this.application = application
        config = AppLogcatConfig(application)
        // Either source being true enables capture: flag false and stored true gives true, and
        // both are set to it. After this, syncEnabledState follows only the flag.
        val enabled = AppContext.logcat_enable || config.isEnabled
        AppContext.logcat_enable = enabled
        config.isEnabled = enabled
        sessionManager = LogcatSessionManager()
        pendingChunkStore = PendingChunkStore(application)
        uploader = LogcatUploader(pendingChunkStore, sessionManager)
        captureManager = LogcatCaptureManager(
            processIdProvider = Process::myPid,
        ) { line ->
            uploader.enqueue(line)
        }
        application.registerActivityLifecycleCallbacks(
            AppLifecycleCallbacks(
                onSync = ::syncEnabledState,
                onStop = uploader::requestFlush,
            ),
        )
        monitorExecutor = Executors.newSingleThreadScheduledExecutor()
        // Polls the shared flag so that capture follows changes made elsewhere in the app.
        monitorExecutor.scheduleWithFixedDelay(::syncEnabledState, 0, 2, TimeUnit.SECONDS)
        syncEnabledState()
    }

    /**
     * Synchronized because the poll thread and the main-thread lifecycle callbacks both call it.
     */
    @Synchronized
    private fun syncEnabledState() {
        val enabled = AppContext.logcat_enable
        config.isEnabled = enabled
        if (enabled) {
            uploader.start()
            // A new session starts only when capture is stopped, so repeated syncs while enabled
            // keep the current session.
            if (!captureManager.isRunning) {
                sessionManager.startSession(Process.myPid())
                captureManager.start()
            }
            return
        }
        if (captureManager.isRunning) {
            captureManager.stop()
        }
        // Runs on every disabled sync, even when capture was already stopped; the session is
        // finished through the callback handed to the uploader.
        uploader.stopSession {
            sessionManager.finishSession()
        }
    }

    private class AppLifecycleCallbacks(
        private val onSync: () -> Unit,
        private val onStop: () -> Unit,
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: android.app.Activity) = onSync()

        override fun onActivityResumed(activity: android.app.Activity) = onSync()

        override fun onActivityPaused(activity: android.app.Activity) = Unit

        override fun onActivityStopped(activity: android.app.Activity) = onStop()

        override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: android.app.Activity) = Unit
    }
}
