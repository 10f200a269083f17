/*
 * Identifies one logging session; chunkIndex is its mutable chunk counter.
 */
package com.pribedor.applogcat

data class LogcatSessionInfo(
    val sessionId: String,
    val startedAtMillis: Long,
    val pid: Int,
    var chunkIndex: Int = 0
)
