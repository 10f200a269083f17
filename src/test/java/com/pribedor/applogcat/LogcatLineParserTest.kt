/*
 * Tests that LogcatLineParser splits a threadtime line into date-time, process id, thread id,
 * level, tag and message, and returns null for any other line.
 */
package com.pribedor.applogcat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LogcatLineParserTest {

    @Test
    fun parsesThreadtimeLinesIntoTheirFields() {
        val line = "12-16 14:05:34.798  4312  4330 D OkHttp  : --> POST http://127.0.0.1/api"
        // The raw line is kept as the first field, and the padding after the tag is trimmed.
        assertEquals(
            LogcatLine(line, "12-16 14:05:34.798", 4312, 4330, "D", "OkHttp", "--> POST http://127.0.0.1/api"),
            LogcatLineParser.parse(line)
        )
        // The tag ends at the first colon, so a colon inside the message stays in the message.
        val error = LogcatLineParser.parse("12-16 14:05:35.001  4312  4312 E AndroidRuntime: FATAL EXCEPTION: main")!!
        assertEquals("E" to "AndroidRuntime", error.level to error.tag)
        assertEquals("FATAL EXCEPTION: main", error.message)
        val warn = LogcatLineParser.parse("12-16 14:05:35.002  4312  4340 W System.err: java.io.IOException: reset")!!
        assertEquals("W" to "System.err", warn.level to warn.tag)
    }

    @Test
    fun dropsBannersAndMalformedLines() {
        assertNull(LogcatLineParser.parse("--------- beginning of main"))
        assertNull(LogcatLineParser.parse(""))
        // X is not taken as a level, so the whole line is rejected.
        assertNull(LogcatLineParser.parse("12-16 14:05:35.002  4312  4340 X Tag: unknown level"))
        // Text that is not in logcat format, such as a stack trace line, also gives null.
        assertNull(LogcatLineParser.parse("java.lang.IllegalStateException: not a logcat line"))
    }
}
