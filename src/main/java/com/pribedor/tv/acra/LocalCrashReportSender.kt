/*
 * Turns an ACRA crash report into sorted key=value lines, writes them to one file in app-private
 * storage and also logs them.
 */
package com.pribedor.tv.acra

import android.content.Context
import com.pribedor.common.AppLog
import java.io.File
import org.acra.data.CrashReportData
import org.acra.sender.ReportSender
import org.acra.sender.ReportSenderException

internal class LocalCrashReportSender(
    private val appContext: Context,
) : ReportSender {

    @Throws(ReportSenderException::class)
    override fun send(context: Context, errorContent: CrashReportData) {
        // Sorting by key keeps line order stable; null values are written as empty.
        val textReport = errorContent.toMap()
            .toSortedMap()
            .entries
            .joinToString(separator = "\n") { (key, value) ->
                "$key=${value?.toString().orEmpty()}"
            }

        try {
            val reportDirectory = File(appContext.filesDir, "acra").apply { if (!exists()) mkdirs() }
            // Each send overwrites this fixed file, so only the latest crash is kept.
            File(reportDirectory, "last-crash-report.txt").writeText(textReport)
            AppLog.e("ACRA crash report saved", reportDirectory.absolutePath)
            AppLog.e(textReport)
        } catch (e: Exception) {
            // Any I/O or logging failure surfaces to ACRA as a ReportSenderException.
            throw ReportSenderException("Failed to persist ACRA crash report", e)
        }
    }
}
