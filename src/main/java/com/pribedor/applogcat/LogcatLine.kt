/*
 * Holds one parsed log line with its raw text and fields.
 */
package com.pribedor.applogcat

data class LogcatLine(
    val raw: String,
    val time: String,
    val pid: Int,
    val tid: Int,
    val level: String,
    val tag: String,
    val message: String
)
