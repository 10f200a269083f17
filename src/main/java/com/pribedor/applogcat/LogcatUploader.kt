/*
 * Batches logcat lines into chunks and uploads them over HTTP, saving any chunk that fails so a
 * later flush can retry it. Every flush runs on one single-thread scheduled executor. start() adds
 * a flush every five seconds, enqueue() adds one when the buffer's add returns true, and
 * stopSession() queues a final flush followed by a callback. Each flush first replays stored
 * chunks in order, then drains the buffer into a new chunk for the current session.
 */
package com.pribedor.applogcat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.pribedor.common.app.AppContext
import com.pribedor.common.http.RetrofitClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class LogcatUploader(
    private val pendingChunkStore: PendingChunkStore,
    private val sessionManager: LogcatSessionManager
) {
    private val apiService: LogcatApiService by lazy {
        RetrofitClient.getRetrofit().create(LogcatApiService::class.java)
    }
    private val buffer = LogcatChunkBuffer()
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val schedulerStarted = AtomicBoolean(false)

    fun start() {
        // compareAndSet makes repeated calls schedule only one periodic flush; the first run comes
        // five seconds after start, and each later run five seconds after the previous one
        // finishes.
        if (!schedulerStarted.compareAndSet(false, true)) return
        executor.scheduleWithFixedDelay(
            { flushNow() },
            FLUSH_INTERVAL_SECONDS,
            FLUSH_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
    }

    fun enqueue(line: LogcatLine) {
        if (buffer.add(line)) {
            requestFlush()
        }
    }

    fun requestFlush() {
        executor.execute { flushNow() }
    }

    fun stopSession(onStopped: (() -> Unit)? = null) {
        // The flush and callback queue behind any flushes already submitted, so onStopped runs on
        // the executor thread after buffered lines were sent or saved; the executor keeps running
        // afterwards.
        executor.execute {
            flushNow()
            onStopped?.invoke()
        }
    }

    @Synchronized
    private fun flushNow() {
        // Stored chunks go first so older chunks reach the server before the new one; with no
        // current session, buffered lines stay in the buffer for a later flush.
        replayPending()

        val session = sessionManager.currentSession() ?: return
        if (buffer.isEmpty()) return

        val chunk = buffer.drain(
            session,
            sessionManager.nextChunkIndex()
        ) ?: return

        // A failed upload is written to disk and retried by the next flush's replay.
        if (!upload(chunk)) {
            pendingChunkStore.save(chunk)
        }
    }

    private fun replayPending() {
        pendingChunkStore.list().forEach { file: File ->
            val chunk = pendingChunkStore.read(file)
            // An unreadable file is deleted so it cannot block the chunks behind it.
            if (chunk == null) {
                pendingChunkStore.delete(file)
                return@forEach
            }

            if (upload(chunk)) {
                pendingChunkStore.delete(file)
            } else {
                // This non-local return ends the whole replay at the first failure, so later
                // chunks stay on disk, in order, for the next flush.
                return
            }
        }
    }

    private fun upload(chunk: LogcatChunk): Boolean {
        val tvDeviceId = AppContext.device_id.trim()
        // Without a device id nothing is sent, and the caller keeps the chunk as pending.
        if (tvDeviceId.isEmpty()) return false

        val body: HashMap<String, Any> = hashMapOf(
            "session_id" to chunk.sessionId,
            "session_started_at" to formatDateTime(chunk.sessionStartedAtMillis),
            "chunk_index" to chunk.chunkIndex,
            "started_at" to formatDateTime(chunk.startedAtMillis),
            "ended_at" to formatDateTime(chunk.endedAtMillis),
            "tv_device_id" to tvDeviceId,
            "version_name" to AppUtils.getAppVersionName(),
            "version_number" to AppUtils.getAppVersionCode(),
            "sdk_name" to (DeviceUtils.getSDKVersionName() ?: ""),
            "sdk_number" to DeviceUtils.getSDKVersionCode(),
            "pid" to chunk.pid,
            "level_count" to HashMap(chunk.levelCount),
            "log_content" to chunk.logContent
        )

        // Success needs both an HTTP 2xx and a body whose type is true; any thrown error counts as
        // failure.
        return runCatching {
            apiService.uploadRealtimeChunk(body).execute().let { response ->
                response.isSuccessful && response.body()?.type == true
            }
        }.getOrDefault(false)
    }

    private fun formatDateTime(timeMillis: Long): String {
        return DATE_TIME_FORMAT.format(Date(timeMillis))
    }

    companion object {
        private const val FLUSH_INTERVAL_SECONDS = 5L
        private val DATE_TIME_FORMAT = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        )
    }
}
