/*
 * Keeps Java crash reports as text files in a crash folder under the app's files directory. Each
 * save writes a timestamped file and a copy under a fixed latest-report name, then prunes the
 * timestamped history to the newest ten. Listing and clearing use the same prefix-and-suffix
 * filter, so the latest-report copy is never listed or counted.
 */
package com.pribedor.tv.crash

import android.content.Context
import java.io.File

object LocalCrashStore {
    private const val MAX_HISTORY_FILES = 10
    private const val CRASH_DIR_NAME = "crash"
    private const val CRASH_FILE_PREFIX = "java-crash-"
    private const val LAST_CRASH_FILE_NAME = "last-java-crash.txt"

    fun saveJavaCrash(context: Context, timestamp: String, reportText: String) {
        val crashDir = crashDir(context)
        val timestampedFile = File(crashDir, "$CRASH_FILE_PREFIX$timestamp.txt")
        timestampedFile.writeText(reportText)

        File(crashDir, LAST_CRASH_FILE_NAME).writeText(reportText)

        // Sorted newest first by modification time, so drop keeps the ten most recent and deletes
        // the rest; a null listing skips pruning.
        crashDir.listFiles { file ->
            file.isFile && file.name.startsWith(CRASH_FILE_PREFIX) && file.name.endsWith(".txt")
        }?.sortedByDescending { it.lastModified() }?.drop(MAX_HISTORY_FILES)?.forEach { it.delete() }
    }

    fun listJavaCrashFiles(context: Context): List<File> {
        return crashDir(context).listFiles { file ->
            file.isFile && file.name.startsWith(CRASH_FILE_PREFIX) && file.name.endsWith(".txt")
        }?.sortedByDescending { it.lastModified() } ?: emptyList()
    }

    fun readCrashText(file: File): String {
        return file.readText()
    }

    /**
     * Returns how many timestamped files were found, whether or not each delete succeeded.
     */
    fun clearAllJavaCrashes(context: Context): Int {
        val files = listJavaCrashFiles(context)
        files.forEach { it.delete() }
        File(crashDir(context), LAST_CRASH_FILE_NAME).delete()
        return files.size
    }
    private fun crashDir(context: Context): File {
        val dir = File(context.filesDir, CRASH_DIR_NAME)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
