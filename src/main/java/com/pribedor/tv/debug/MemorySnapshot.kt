/*
 * Holds one reading of the app's heap and the device's memory, in bytes.
 */
package com.pribedor.tv.debug

data class MemorySnapshot(
    val appLimit: Long,
    val appUsed: Long,
    val appAvailable: Long,
    val deviceTotal: Long,
    val deviceAvailable: Long
)
