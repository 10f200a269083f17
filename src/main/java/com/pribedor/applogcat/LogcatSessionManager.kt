/*
 * Holds the single current session and hands out increasing chunk numbers for it.
 */
package com.pribedor.applogcat

import android.os.Process
import java.util.Locale
import java.util.UUID

class LogcatSessionManager {
    /**
     * Volatile lets currentSession() read without the lock while all writes stay synchronized.
     */
    @Volatile
    private var currentSession: LogcatSessionInfo? = null

    @Synchronized
    fun startSession(pid: Int): LogcatSessionInfo {
        return LogcatSessionInfo(
            sessionId = UUID.randomUUID().toString().replace("-", "").lowercase(Locale.US),
            startedAtMillis = System.currentTimeMillis(),
            pid = pid
        ).also { currentSession = it }
    }

    fun currentSession(): LogcatSessionInfo? = currentSession

    @Synchronized
    fun nextChunkIndex(): Int {
        // With no session, one is started for this process, so the first index returned is 1.
        val session = currentSession ?: startSession(Process.myPid())
        session.chunkIndex += 1
        return session.chunkIndex
    }

    @Synchronized
    fun finishSession() {
        currentSession = null
    }
}
