/*
 * Runs a logcat child process on one worker thread and passes each new line from the current
 * process to onLogLine. Lines are kept only if their parsed pid matches the current process and
 * their text has not been seen before. start() and stop() only flip the running flag, and stop
 * also destroys the child, which ends the blocked readLine so the loop can exit. The read loop
 * restarts logcat after a 1.5 s pause whenever the stream ends or cannot be opened.
 */
package com.pribedor.applogcat

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class LogcatCaptureManager(
    private val processIdProvider: () -> Int,
    private val onLogLine: (LogcatLine) -> Unit,
) {
    private val running = AtomicBoolean(false)
    /**
     * With one thread, a start right after stop can see the old loop keep going, because running
     * is true again; a newly queued loop waits behind it.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Insertion-ordered, so the iterator in rememberHash removes the oldest hashes first.
     */
    private val logHashes = Collections.synchronizedSet(LinkedHashSet<String>())

    @Volatile
    private var logcatProcess: Process? = null

    val isRunning: Boolean
        get() = running.get()

    fun start() {
        if (!running.compareAndSet(false, true)) {
            return
        }
        worker.execute(::readLoop)
    }

    fun stop() {
        running.set(false)
        logcatProcess?.destroy()
        logcatProcess = null
    }

    private fun readLoop() {
        while (running.get()) {
            val reader = try {
                createBufferedReader()
            } catch (_: IOException) {
                sleepQuietly(1500)
                continue
            }
            try {
                while (running.get()) {
                    val line = try {
                        reader.readLine()
                    } catch (_: IOException) {
                        null
                    }
                    if (line == null) {
                        // The stream ended: drop the process and restart it after a pause.
                        closeProcess()
                        sleepQuietly(1500)
                        break
                    }

                    val parsedLine = LogcatLineParser.parse(line) ?: continue
                    // Still needed with --pid, because the fallback command reads the log of every
                    // process.
                    if (parsedLine.pid != processIdProvider()) {
                        continue
                    }
                    // A restarted logcat prints its buffer again, so hashing drops lines already
                    // delivered; lines with identical text are dropped too.
                    if (!rememberHash(line.md5())) {
                        continue
                    }
                    onLogLine(parsedLine)
                }
            } finally {
                try {
                    reader.close()
                } catch (_: IOException) {
                }
                closeProcess()
            }
        }
    }

    private fun createBufferedReader(): BufferedReader {
        // Falls back to an unfiltered logcat when --pid is not supported.
        val commands = listOf(
            listOf("logcat", "--pid=${processIdProvider()}", "-v", "threadtime"),
            listOf("logcat", "-v", "threadtime"),
        )
        var lastError: IOException? = null
        for (command in commands) {
            try {
                val process = ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .start()
                logcatProcess = process
                return BufferedReader(InputStreamReader(process.inputStream))
            } catch (error: IOException) {
                lastError = error
            }
        }
        // Rethrows the last command's error, which readLoop answers with a pause and a retry.
        throw lastError ?: IOException("Unable to start logcat process")
    }

    private fun closeProcess() {
        val process = logcatProcess ?: return
        logcatProcess = null
        // exitValue throws while the child is still alive, so success means it has already exited
        // and needs no destroy.
        if (runCatching { process.exitValue() }.isSuccess) {
            return
        }
        runCatching { process.destroy() }
    }

    // Remembers line hashes to skip lines already delivered; the oldest entries are dropped once the set grows too large.
    private fun rememberHash(hash: String): Boolean = synchronized(logHashes) {
        if (logHashes.contains(hash)) {
            return false
        }
        logHashes.add(hash)
        // Example: the 20,001st distinct hash trims the set to 16,001 by removing the 4,000
        // oldest.
        if (logHashes.size > MAX_HASH_COUNT) {
            val iterator = logHashes.iterator()
            repeat(4000) {
                if (iterator.hasNext()) {
                    iterator.next()
                    iterator.remove()
                }
            }
        }
        true
    }

    private fun String.md5(): String {
        val digest = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        return buildString(digest.size * 2) {
            // Each byte becomes two lowercase hex digits, negative bytes included, giving a
            // 32-character key.
            digest.forEach { byte -> append("%02x".format(Locale.US, byte)) }
        }
    }

    private fun sleepQuietly(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (_: InterruptedException) {
            // Restores the interrupt flag; the loop itself stops only when running becomes false.
            Thread.currentThread().interrupt()
        }
    }

    companion object {
        private const val MAX_HASH_COUNT = 20_000
    }
}
