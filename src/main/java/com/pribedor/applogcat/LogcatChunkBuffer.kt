/*
 * Collects parsed log lines until a line-count or byte limit is reached, then packs them into one
 * chunk. The caller adds lines, and when add returns true (or at any other point) calls drain with
 * a session and chunk index. Drain joins the raw text, snapshots the level counts and resets all
 * state. Every public method locks the instance, so adds and drains from different threads do not
 * interleave.
 */
package com.pribedor.applogcat

import java.util.ArrayList
import java.util.HashMap

class LogcatChunkBuffer(
    private val maxLineCount: Int = 300,
    private val maxBytes: Int = 256 * 1024
) {
    private val lines = ArrayList<LogcatLine>()
    private var startedAtMillis = 0L
    private var byteCount = 0
    /**
     * The keys are never removed, because clearInternal only zeroes them, so each chunk's count
     * map always has all six levels.
     */
    private val levelCount = linkedMapOf(
        "verbose" to 0,
        "debug" to 0,
        "info" to 0,
        "warn" to 0,
        "error" to 0,
        "fatal" to 0
    )

    @Synchronized
    fun add(line: LogcatLine): Boolean {
        if (lines.isEmpty()) {
            // The chunk start time comes from the first line added since the last reset, not from
            // the line's own timestamp.
            startedAtMillis = System.currentTimeMillis()
        }
        lines.add(line)
        // One extra byte for the newline separator in the joined chunk
        byteCount += line.raw.toByteArray().size + 1
        incrementLevel(line.level)

        // True tells the caller to drain. For example, 300 lines of 99 bytes reach the line limit
        // at 30,000 bytes, while a single 262,143-byte line plus its newline reaches the byte
        // limit alone.
        return lines.size >= maxLineCount || byteCount >= maxBytes
    }

    @Synchronized
    fun drain(session: LogcatSessionInfo, chunkIndex: Int): LogcatChunk? {
        if (lines.isEmpty()) {
            return null
        }

        // Returns null when nothing has been added since the last reset.
        val chunk = LogcatChunk(
            sessionId = session.sessionId,
            sessionStartedAtMillis = session.startedAtMillis,
            chunkIndex = chunkIndex,
            startedAtMillis = startedAtMillis,
            endedAtMillis = System.currentTimeMillis(),
            pid = session.pid,
            logContent = lines.joinToString(separator = "\n") { it.raw },
            levelCount = HashMap(levelCount)
        )
        clearInternal()
        return chunk
    }

    @Synchronized
    fun isEmpty(): Boolean = lines.isEmpty()

    @Synchronized
    fun clear() {
        clearInternal()
    }

    private fun incrementLevel(level: String) {
        // Only the six one-letter levels are counted, in either case; any other level still adds
        // to the line and byte totals but to no count.
        when (level.uppercase()) {
            "V" -> levelCount["verbose"] = (levelCount["verbose"] ?: 0) + 1
            "D" -> levelCount["debug"] = (levelCount["debug"] ?: 0) + 1
            "I" -> levelCount["info"] = (levelCount["info"] ?: 0) + 1
            "W" -> levelCount["warn"] = (levelCount["warn"] ?: 0) + 1
            "E" -> levelCount["error"] = (levelCount["error"] ?: 0) + 1
            "F" -> levelCount["fatal"] = (levelCount["fatal"] ?: 0) + 1
        }
    }

    private fun clearInternal() {
        lines.clear()
        byteCount = 0
        startedAtMillis = 0L
        levelCount.keys.forEach { levelCount[it] = 0 }
    }
}
