/*
 * Keeps chunks that failed to upload as JSON files in a folder under the app's files directory,
 * one file per chunk, named by session, chunk index and save time. The uploader lists the files in
 * order, reads each one, and deletes it once it is sent or found unreadable.
 */
package com.pribedor.applogcat

import android.content.Context
import com.google.gson.Gson
import java.io.File

class PendingChunkStore(context: Context) {
    private val gson = Gson()
    private val directory = File(context.filesDir, "app_logcat_pending").apply {
        mkdirs()
    }

    fun save(chunk: LogcatChunk) {
        val file = File(
            directory,
            "${chunk.sessionId}_${chunk.chunkIndex}_${System.currentTimeMillis()}.json"
        )
        file.writeText(gson.toJson(chunk), Charsets.UTF_8)
    }

    fun list(): List<File> {
        // For "abc_12_1700.json" the sort keys are "abc" and then 12, so chunk 10 sorts after
        // chunk 9 within a session.
        return directory.listFiles()?.sortedWith(
            compareBy<File>(
                { it.name.substringBeforeLast('_').substringBeforeLast('_') },
                { it.name.substringBeforeLast('_').substringAfterLast('_').toLongOrNull() },
                { it.name }
            )
        ) ?: emptyList()
    }

    fun read(file: File): LogcatChunk? {
        // Any read or parse error gives null.
        return runCatching {
            gson.fromJson(file.readText(Charsets.UTF_8), LogcatChunk::class.java)
        }.getOrNull()
    }

    fun delete(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }
}
