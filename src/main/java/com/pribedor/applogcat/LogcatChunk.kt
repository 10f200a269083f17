/*
 * Holds one drained batch of log lines with its session, time span and per-level counts.
 */
package com.pribedor.applogcat

data class LogcatChunk(
    val sessionId: String,
    val sessionStartedAtMillis: Long,
    val chunkIndex: Int,
    val startedAtMillis: Long,
    val endedAtMillis: Long,
    val pid: Int,
    val logContent: String,
    val levelCount: Map<String, Int>
)
