/*
 * Reads a JSON object stored in the running app's own APK, inside the APK Signing Block that sits
 * just before the ZIP central directory. The lookup starts from the end of the file: findEocd
 * finds the End of Central Directory record, a field in it gives the central directory offset, and
 * the block's magic and size are checked against that offset. The id-value pairs are then walked
 * until the one with CUSTOM_ID turns up. Small little-endian helpers read each field, and the
 * no-argument readCustomMetadata resolves the installed APK path and turns any failure into null.
 */
package com.pribedor.tv.utils

import android.content.Context
import android.util.Log
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject

class ApkSigningBlockReader(private val context: Context) {

    companion object {
        private const val TAG = "ApkSigningBlockReader"
        private val APK_SIG_BLOCK_MAGIC = "APK Sig Block 42".toByteArray(Charsets.UTF_8)
        private const val CUSTOM_ID = 0x7ffffffe
    }

    private fun getApkPath(): String? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // sourceDir is the file path of the installed base APK.
            packageInfo.applicationInfo.sourceDir
        } catch (e: Exception) {
            Log.e(TAG, "APK يولىنى تاپالمىدى", e)
            null
        }
    }

    fun readCustomMetadata(): JSONObject? {
        val apkPath = getApkPath() ?: return null
        return try {
            readCustomMetadata(apkPath)
        } catch (e: Exception) {
            Log.e(TAG, "Metadata ئوقۇش مەغلۇب بولدى", e)
            null
        }
    }

    // Reads the JSON value stored under CUSTOM_ID in the APK Signing Block (id-value pairs before the central directory).
    fun readCustomMetadata(apkPath: String): JSONObject? {
        return RandomAccessFile(apkPath, "r").use { apk ->
            val eocdOffset = findEocd(apk) ?: throw Exception("EOCD تېپىلمىدى")
            // Offset 16 inside the EOCD record holds the start offset of the central directory.
            apk.seek(eocdOffset + 16)
            val centralDirOffset = readUInt32(apk)

            // 32 bytes covers the 16-byte magic, the trailing 8-byte size and the leading 8-byte
            // size, so a smaller offset cannot hold a block.
            if (centralDirOffset < 32) throw Exception("APK Signing Block يوق")

            apk.seek(centralDirOffset - APK_SIG_BLOCK_MAGIC.size)
            val magic = ByteArray(APK_SIG_BLOCK_MAGIC.size)
            apk.readFully(magic)
            if (!magic.contentEquals(APK_SIG_BLOCK_MAGIC)) throw Exception("APK V2/V3 ئىمزاسى يوق")

            apk.seek(centralDirOffset - APK_SIG_BLOCK_MAGIC.size - 8)
            val blockSize = readUInt64(apk)
            // The stored size counts everything after the leading size field, so stepping back by
            // size plus 8 from the central directory reaches the block start; for example, size
            // 4096 with the central directory at 100000 gives a start of 95896.
            val blockStart = centralDirOffset - blockSize - 8
            apk.seek(blockStart + 8)

            val endOfPairs = centralDirOffset - APK_SIG_BLOCK_MAGIC.size - 8
            // Each pair is an 8-byte length followed by a 4-byte id and the value. The loop stops
            // at the trailing size field, or earlier when a length is below 4 or would run past
            // that end.
            while (apk.filePointer < endOfPairs - 8) {
                val pairSize = readUInt64(apk)
                if (pairSize < 4 || apk.filePointer + pairSize > endOfPairs) break

                val pairId = readUInt32Int(apk)
                // For example, a pair length of 20 leaves 16 value bytes after the id.
                val pairValueSize = pairSize - 4

                if (pairId == CUSTOM_ID) {
                    val valueBytes = ByteArray(pairValueSize.toInt())
                    apk.readFully(valueBytes)
                    return JSONObject(String(valueBytes, Charsets.UTF_8))
                }

                // Skips this value so the pointer lands on the next pair's length.
                apk.seek(apk.filePointer + pairValueSize)
            }
            // null means no pair carried CUSTOM_ID.
            null
        }
    }

    // Scans the last 64 KiB backwards for the End of Central Directory signature "PK\u0005\u0006".
    private fun findEocd(apk: RandomAccessFile): Long? {
        val fileLength = apk.length()
        val searchSize = minOf(fileLength, 65536L).toInt()
        val searchBytes = ByteArray(searchSize)
        val searchOffset = fileLength - searchSize
        apk.seek(searchOffset)
        apk.readFully(searchBytes)

        // 22 bytes is the smallest EOCD record, so the scan starts where a full record still fits
        // and moves backwards to find the last match. For example, a 100000-byte file is read from
        // offset 34464 and scanned from index 65514. A file under 22 bytes gives an empty range
        // and returns null.
        for (i in searchSize - 22 downTo 0) {
            if (searchBytes[i] == 0x50.toByte() && searchBytes[i + 1] == 0x4b.toByte() &&
                searchBytes[i + 2] == 0x05.toByte() && searchBytes[i + 3] == 0x06.toByte()) {
                return searchOffset + i
            }
        }
        return null
    }

    private fun readUInt32(file: RandomAccessFile): Long {
        val bytes = ByteArray(4)
        file.readFully(bytes)
        // Masking with 0xFFFFFFFF keeps offsets of 2^31 and above positive.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFFL
    }

    private fun readUInt32Int(file: RandomAccessFile): Int {
        val bytes = ByteArray(4)
        file.readFully(bytes)
        // The value stays a signed Int so it compares directly with CUSTOM_ID.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).int
    }

    private fun readUInt64(file: RandomAccessFile): Long {
        val bytes = ByteArray(8)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).long
    }
}
