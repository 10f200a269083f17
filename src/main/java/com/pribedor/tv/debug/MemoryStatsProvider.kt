/*
 * Builds a MemorySnapshot from the Java runtime's heap figures and from the system memory info
 * that ActivityManager reports. Each call reads fresh values.
 */
package com.pribedor.tv.debug

import android.app.ActivityManager
import android.content.Context

object MemoryStatsProvider {
    fun snapshot(context: Context): MemorySnapshot {
        val runtime = Runtime.getRuntime()
        val appLimit = runtime.maxMemory()
        // Counts only the part of the allocated heap that is in use, not its free space.
        val appUsed = runtime.totalMemory() - runtime.freeMemory()
        // Example: a 512 MB limit with 100 MB used gives 412 MB. The floor at zero keeps the value
        // from going negative.
        val appAvailable = (appLimit - appUsed).coerceAtLeast(0L)

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills in the object that is passed to it.
        val memoryInfo = ActivityManager.MemoryInfo().also(activityManager::getMemoryInfo)

        return MemorySnapshot(
            appLimit = appLimit,
            appUsed = appUsed,
            appAvailable = appAvailable,
            deviceTotal = memoryInfo.totalMem,
            deviceAvailable = memoryInfo.availMem.coerceAtLeast(0L)
        )
    }
}
