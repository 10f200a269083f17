/*
 * Robolectric test of LogcatUploader against the shared stub server. Chunks the server does not
 * accept stay in PendingChunkStore and are sent again, ahead of newer lines, on a later flush. The
 * stub's failure mode and AppContext.device_id are reset after each test so that other tests see a
 * normal server.
 */
package com.pribedor.applogcat

import android.content.ContextWrapper
import com.pribedor.common.app.AppContext
import com.pribedor.tv.TestServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer.LogcatFailure

@RunWith(RobolectricTestRunner::class)
class LogcatUploaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = TestServer.server
    private lateinit var store: PendingChunkStore
    private val sessions = LogcatSessionManager()
    private lateinit var uploader: LogcatUploader

    @Before
    fun setUp() {
        AppContext.device_id = "tv-device-1"
        // A store of its own, apart from the one the app's running capture uses.
        store = PendingChunkStore(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Pointing filesDir at the temporary folder keeps this store's files separate for each
            // test.
            override fun getFilesDir(): File = folder.root
        })
        uploader = LogcatUploader(store, sessions)
        sessions.startSession(4312)
    }

    @After
    fun tearDown() {
        AppContext.device_id = ""
        server.setLogcatFailure(LogcatFailure.NONE)
    }

    /**
     * The callback from stopSession marks the end of the upload; the test fails if it does not
     * come within 20 s.
     */
    private fun flush() {
        val done = CountDownLatch(1)
        uploader.stopSession { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    private fun enqueue(message: String) =
        uploader.enqueue(LogcatLineParser.parse("12-16 14:05:34.798  4312  4330 I Tag: $message")!!)

    /**
     * Only chunks of this test's session count, since the stub server is shared. Each entry is cut
     * down to the message after the tag.
     */
    private fun uploadedContents() = server.logcatChunks()
        .filter { it.get("session_id").asString == sessions.currentSession()!!.sessionId }
        .map { it.get("log_content").asString.substringAfter("Tag: ") }

    @Test
    fun keepsFailedChunksAndReplaysThemBeforeNewOnes() {
        // With the TYPE_FALSE failure set, the chunk is not accepted and is saved in the store.
        server.setLogcatFailure(LogcatFailure.TYPE_FALSE)
        enqueue("first")
        flush()
        assertEquals(1, store.list().size)

        // The replay fails too, so the saved chunk stays.
        server.setLogcatFailure(LogcatFailure.HTTP_ERROR)
        flush()
        assertEquals(1, store.list().size)
        assertEquals(emptyList<String>(), uploadedContents())

        server.setLogcatFailure(LogcatFailure.NONE)
        enqueue("second")
        flush()
        // The saved chunk is sent before the new one, and both then count as uploaded.
        assertEquals(listOf("first", "second"), uploadedContents())
        assertEquals(0, store.list().size)
    }
}
