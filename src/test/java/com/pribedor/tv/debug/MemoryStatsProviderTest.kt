/*
 * Checks MemoryStatsProvider.snapshot: its heap figures against the live Runtime and its device
 * figures against memory info set on the ActivityManager shadow.
 */
package com.pribedor.tv.debug

import android.app.ActivityManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** T5: the overlay's figures: the Java heap from Runtime, the device from ActivityManager. */
@RunWith(RobolectricTestRunner::class)
class MemoryStatsProviderTest {

    @Test
    fun heapFiguresMatchRuntimeAndDeviceFiguresTheActivityManager() {
        val app = RuntimeEnvironment.getApplication()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Fixed values, 2 GiB total and 512 MiB available, so the device figures can be compared
        // exactly.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 2L shl 30; availMem = 512L shl 20 })

        val snapshot = MemoryStatsProvider.snapshot(app)

        val runtime = Runtime.getRuntime()
        assertEquals(runtime.maxMemory(), snapshot.appLimit)
        // Heap use changes between the snapshot and this read, so only a range is checked;
        // available must equal limit minus used.
        assertTrue(snapshot.appUsed in 1..runtime.totalMemory())
        assertEquals(snapshot.appLimit - snapshot.appUsed, snapshot.appAvailable)
        assertEquals(2L shl 30, snapshot.deviceTotal)
        assertEquals(512L shl 20, snapshot.deviceAvailable)
    }
}
