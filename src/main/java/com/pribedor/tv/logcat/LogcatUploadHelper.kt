/*
 * Uploads saved log files from the app's external "Logcat" directory and deletes each one only
 * after the server accepts it. uploadSavedLogs gets the file list from getSavedLogFiles and sends
 * one request per file. It counts each file's outcome into an UploadSummary. A failed file does
 * not stop the loop, but coroutine cancellation is rethrown.
 */
package com.pribedor.tv.logcat

import android.content.Context
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.isSuccess
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

object LogcatUploadHelper {

    private const val LOGCAT_DIRECTORY = "Logcat"
    private const val LOGCAT_FILTER_FILE = "logcat_tag_filter.txt"

    data class UploadSummary(
        val totalCount: Int,
        val uploadedCount: Int,
        val failedCount: Int,
        val deleteFailedCount: Int,
    )

    /**
     * Returns an empty list if the external directory is unavailable or listFiles returns null.
     * Only .txt files are kept, the tag filter file is left out, and the list is ordered oldest
     * first by lastModified.
     */
    fun getSavedLogFiles(context: Context): List<File> {
        val logDir = context.getExternalFilesDir(LOGCAT_DIRECTORY) ?: return emptyList()
        return logDir.listFiles()
            ?.filter {
                it.isFile &&
                        it.extension.equals("txt", ignoreCase = true) &&
                        !it.name.equals(LOGCAT_FILTER_FILE, ignoreCase = true)
            }
            ?.sortedBy { it.lastModified() }
            .orEmpty()
    }

    suspend fun uploadSavedLogs(context: Context): UploadSummary {
        val files = getSavedLogFiles(context)
        if (files.isEmpty()) {
            return UploadSummary(0, 0, 0, 0)
        }

        var uploadedCount = 0
        var failedCount = 0
        var deleteFailedCount = 0

        // Each file is read whole into memory with readText. Any exception from reading or from
        // the request counts that file as failed.
        files.forEach { file ->
            runCatching {
                AppHttpClient.api.upload_saved_log(
                    hashMapOf(
                        "file_name" to file.name,
                        "log_content" to file.readText(),
                        "last_modified" to file.lastModified(),
                    ),
                )
            }.onSuccess { response ->
                if (response.isSuccess()) {
                    uploadedCount += 1
                    // A file that was uploaded but could not be deleted counts in both
                    // uploadedCount and deleteFailedCount. It stays on disk, so the next call will
                    // send it again.
                    if (!file.delete()) {
                        deleteFailedCount += 1
                    }
                } else {
                    failedCount += 1
                }
            }.onFailure {
                // Rethrowing keeps runCatching from swallowing cancellation, so a cancelled caller
                // stops instead of going on to the next file.
                if (it is CancellationException) throw it
                failedCount += 1
            }
        }

        // Each file lands in exactly one of uploaded or failed, so totalCount equals their sum.
        // For example, 3 files with 2 accepted (one left undeleted) and 1 exception give (3, 2, 1,
        // 1).
        return UploadSummary(
            totalCount = files.size,
            uploadedCount = uploadedCount,
            failedCount = failedCount,
            deleteFailedCount = deleteFailedCount,
        )
    }
}
