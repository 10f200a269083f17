/*
 * Tests of LogcatChunkBuffer. add reports true once the line limit or the byte limit is reached,
 * and drain turns the buffered lines into one chunk carrying its index and per-level counts, then
 * empties the buffer.
 */
package com.pribedor.applogcat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LogcatChunkBufferTest {
    private val session = LogcatSessionInfo("s1", 1000L, 4312)

    private fun line(level: String, message: String) =
        LogcatLineParser.parse("12-16 14:05:34.798  4312  4330 $level Tag: $message")!!

    @Test
    fun flushesAtTheLineLimitAndDrainsEverything() {
        val buffer = LogcatChunkBuffer(maxLineCount = 3, maxBytes = 1024)
        assertFalse(buffer.add(line("I", "one")))
        assertFalse(buffer.add(line("E", "two")))
        // The third line reaches maxLineCount 3, so add returns true.
        assertTrue(buffer.add(line("E", "three")))

        val chunk = buffer.drain(session, 7)!!
        assertEquals(7, chunk.chunkIndex)
        assertEquals(3, chunk.logContent.lines().size)
        assertEquals(1, chunk.levelCount["info"])
        assertEquals(2, chunk.levelCount["error"])
        // Counts are keyed by lower-case level names, and a level with no lines still reads 0.
        assertEquals(0, chunk.levelCount["fatal"])
        assertTrue(buffer.isEmpty())
        // Draining an empty buffer returns null.
        assertNull(buffer.drain(session, 8))
    }

    @Test
    fun flushesAtTheByteLimit() {
        val first = line("D", "x")
        // Each line counts its UTF-8 bytes plus one for the newline.
        val buffer = LogcatChunkBuffer(maxLineCount = 300, maxBytes = 2 * (first.raw.toByteArray().size + 1))
        assertFalse(buffer.add(first))
        // "y" is as long as "x", so the two lines together reach maxBytes exactly, and reaching
        // the limit is enough to flush.
        assertTrue(buffer.add(line("D", "y")))
    }
}
