/*
 * Installs a process-wide handler for uncaught exceptions that writes one crash report through
 * LocalCrashStore. It then passes the exception to whatever handler was installed before it, or
 * kills the process if there was none. Report building degrades in steps: a full report with
 * package, device and complete stack trace; a compact report with capped frames for
 * OutOfMemoryError; and a minimal fallback when building or saving fails. A preallocated buffer is
 * dropped on memory errors to give those steps room.
 */
package com.pribedor.tv.crash

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Process
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class LocalJavaCrashHandler private constructor(
    private val appContext: Context,
    private val previousHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    /**
     * Set on the first crash and never cleared, so only one report is written per process even if
     * another thread crashes or the handler is re-entered.
     */
    private val isHandlingCrash = AtomicBoolean(false)

    // Released on OutOfMemoryError so there is memory left to write the report.
    @Volatile
    private var emergencyMemoryReserve: ByteArray? = ByteArray(EMERGENCY_RESERVE_BYTES)

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (isHandlingCrash.compareAndSet(false, true)) {
            // Any failure while persisting is swallowed so the exception still reaches the
            // previous handler below.
            runCatching { persistCrash(thread, throwable) }
        }
        // With no earlier handler, the process terminates itself instead of returning to the
        // crashed thread.
        previousHandler?.uncaughtException(thread, throwable)
            ?: run {
                Process.killProcess(Process.myPid())
                exitProcess(10)
            }
    }

    private fun persistCrash(thread: Thread, throwable: Throwable) {
        val timestamp = formatTimestamp(Date())
        // Dropping the only reference lets the collector reclaim the 256 KiB reserve before any
        // report string is allocated.
        if (throwable is OutOfMemoryError) {
            emergencyMemoryReserve = null
        }
        // Building a report can itself throw; an OutOfMemoryError also frees the reserve, and any
        // failure falls back to the small fixed-field report without a stack trace.
        val report = try {
            if (throwable is OutOfMemoryError) {
                buildCompactReport(thread, throwable, timestamp)
            } else {
                buildReport(thread, throwable, timestamp)
            }
        } catch (_: OutOfMemoryError) {
            emergencyMemoryReserve = null
            buildFallbackReport(thread, throwable, timestamp)
        } catch (_: Throwable) {
            buildFallbackReport(thread, throwable, timestamp)
        }

        // If writing runs out of memory, the save is retried once with the fallback text under the
        // same timestamp; other failures propagate to the runCatching in uncaughtException.
        try {
            LocalCrashStore.saveJavaCrash(appContext, timestamp, report)
        } catch (_: OutOfMemoryError) {
            emergencyMemoryReserve = null
            LocalCrashStore.saveJavaCrash(appContext, timestamp, buildFallbackReport(thread, throwable, timestamp))
        }
    }

    /**
     * A failed package lookup yields versionName unknown and versionCode -1; printStackTrace
     * writes the whole chain, causes included, into the string.
     */
    private fun buildReport(thread: Thread, throwable: Throwable, timestamp: String): String {
        val packageInfo = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()
        val stackTrace = StringWriter().also { writer ->
            throwable.printStackTrace(PrintWriter(writer))
        }.toString()

        return buildString {
            append("timestamp=").append(timestamp).append('\n')
            append("reportType=full").append('\n')
            append("packageName=").append(appContext.packageName).append('\n')
            append("versionName=").append(packageInfo?.versionName ?: "unknown").append('\n')
            append("versionCode=").append(resolveVersionCode(packageInfo)).append('\n')
            append("threadName=").append(thread.name).append('\n')
            append("threadId=").append(thread.id).append('\n')
            append("deviceBrand=").append(Build.BRAND).append('\n')
            append("deviceManufacturer=").append(Build.MANUFACTURER).append('\n')
            append("deviceModel=").append(Build.MODEL).append('\n')
            append("androidVersion=").append(Build.VERSION.RELEASE).append('\n')
            append("sdkInt=").append(Build.VERSION.SDK_INT).append('\n')
            append("abi=").append(resolveAbiInfo()).append('\n')
            append('\n')
            append("stackTrace=").append('\n')
            append(stackTrace)
        }
    }

    /**
     * Uses only values that need no lookup or stack walk, with a preset 512-character buffer to
     * keep allocation small.
     */
    private fun buildFallbackReport(thread: Thread, throwable: Throwable, timestamp: String): String {
        return buildString(capacity = FALLBACK_REPORT_CAPACITY) {
            append("timestamp=").append(timestamp).append('\n')
            append("reportType=fallback").append('\n')
            append("packageName=").append(appContext.packageName).append('\n')
            append("threadName=").append(thread.name).append('\n')
            append("threadId=").append(thread.id).append('\n')
            append("throwable=").append(throwable::class.java.name).append('\n')
            append("message=").append(throwable.message ?: "null").append('\n')
            append("sdkInt=").append(Build.VERSION.SDK_INT).append('\n')
            append("deviceModel=").append(Build.MODEL).append('\n')
        }
    }

    private fun buildCompactReport(thread: Thread, throwable: Throwable, timestamp: String): String {
        return buildString(capacity = COMPACT_REPORT_CAPACITY) {
            append("timestamp=").append(timestamp).append('\n')
            append("reportType=compact-oom").append('\n')
            append("packageName=").append(appContext.packageName).append('\n')
            append("threadName=").append(thread.name).append('\n')
            append("threadId=").append(thread.id).append('\n')
            append("throwable=").append(throwable::class.java.name).append('\n')
            append("message=").append(throwable.message ?: "null").append('\n')
            append("sdkInt=").append(Build.VERSION.SDK_INT).append('\n')
            append("androidVersion=").append(Build.VERSION.RELEASE).append('\n')
            append("deviceModel=").append(Build.MODEL).append('\n')
            append('\n')
            append("stackTrace=").append('\n')
            // For example, a 30-frame trace prints the first 24 frames followed by a line saying 6
            // lines were truncated.
            throwable.stackTrace.take(COMPACT_STACKTRACE_LIMIT).forEach { frame ->
                append("at ").append(frame.toString()).append('\n')
            }
            if (throwable.stackTrace.size > COMPACT_STACKTRACE_LIMIT) {
                append("... truncated ")
                    .append(throwable.stackTrace.size - COMPACT_STACKTRACE_LIMIT)
                    .append(" lines").append('\n')
            }
            // Causes are listed by class and message only, at most four deep (cause[0] to
            // cause[3]), which also stops a cyclic cause chain from looping forever.
            var depth = 0
            var cause = throwable.cause
            while (cause != null && depth < MAX_CAUSE_DEPTH) {
                append("cause[").append(depth).append("]=").append(cause::class.java.name)
                    .append(": ").append(cause.message ?: "null").append('\n')
                cause = cause.cause
                depth++
            }
        }
    }

    /**
     * From API 28 the long version code is used; earlier the int code is widened.
     */
    private fun resolveVersionCode(packageInfo: PackageInfo?): Long {
        if (packageInfo == null) return -1L
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    /**
     * Before API 21 only the primary and secondary ABI fields exist, so blank or repeated entries
     * are dropped before joining.
     */
    private fun resolveAbiInfo(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Build.SUPPORTED_ABIS.joinToString()
        } else {
            @Suppress("DEPRECATION")
            listOf(Build.CPU_ABI, Build.CPU_ABI2)
                .filter { it.isNotBlank() }
                .distinct()
                .joinToString()
        }
    }


    companion object {
        private const val FALLBACK_REPORT_CAPACITY = 512
        private const val COMPACT_REPORT_CAPACITY = 2048
        private const val EMERGENCY_RESERVE_BYTES = 256 * 1024
        private const val COMPACT_STACKTRACE_LIMIT = 24
        private const val MAX_CAUSE_DEPTH = 4

        fun install(context: Context) {
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Skipping an existing instance keeps repeated install calls from chaining the handler
            // to itself.
            if (currentHandler is LocalJavaCrashHandler) return
            val handler = LocalJavaCrashHandler(
                appContext = context.applicationContext,
                previousHandler = currentHandler,
            )
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        /**
         * The pattern has millisecond precision and no colons or spaces, since the result becomes
         * part of the crash file name.
         */
        private fun formatTimestamp(date: Date): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS", Locale.US)
            return formatter.format(date)
        }

    }
}
