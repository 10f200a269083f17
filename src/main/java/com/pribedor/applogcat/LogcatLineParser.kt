/*
 * Turns one logcat text line into a LogcatLine, or into null when the line is blank, is a buffer
 * banner, or does not fit the pattern.
 */
package com.pribedor.applogcat

import java.util.regex.Pattern

object LogcatLineParser {
    /**
     * The groups in order are timestamp, pid, tid, one-letter level, tag up to the first colon,
     * and message after the colon and space.
     */
    private val threadTimePattern = Pattern.compile(
        "([0-9^-]+-[0-9^ ]+\\s[0-9^:]+:[0-9^:]+\\.\\d+)\\s{1,4}(\\d+)\\s{1,4}(\\d+)\\s{1,4}([VDIWEF])\\s{1,4}([^:]*):\\s(.*)"
    )

    fun parse(line: String): LogcatLine? {
        if (line.isBlank() || line.startsWith("--------- beginning of")) {
            return null
        }

        val matcher = threadTimePattern.matcher(line)
        // find allows extra text before the match, and raw still keeps the whole line.
        if (!matcher.find()) {
            return null
        }

        return LogcatLine(
            raw = line,
            time = matcher.group(1) ?: return null,
            pid = matcher.group(2)?.toIntOrNull() ?: return null,
            tid = matcher.group(3)?.toIntOrNull() ?: return null,
            level = matcher.group(4) ?: return null,
            tag = matcher.group(5)?.trim().orEmpty(),
            message = matcher.group(6).orEmpty()
        )
    }
}
