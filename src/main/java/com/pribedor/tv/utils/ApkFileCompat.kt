/*
 * Manages downloaded APK files. createWritableApkFile picks the first writable directory from a
 * fixed candidate list and names the file by prefix plus a random UUID. deleteOldApkFiles clears
 * earlier APKs with the given prefixes from every candidate. Both use buildApkDirectoryCandidates,
 * so they look in the same places, and ensureWritableDirectory creates a directory when needed and
 * proves it accepts a new file. installApkCompat stops early when the install-unknown-apps
 * permission is off.
 */
package com.pribedor.tv.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import com.pribedor.common.AppLog
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun Context.createWritableApkFile(prefix: String): File {
    // The UUID keeps each download's name unique; for example, prefix "update" gives
    // "update_<uuid>.apk".
    val fileName = "${prefix}_${UUID.randomUUID()}.apk"
    for (directory in buildApkDirectoryCandidates()) {
        if (ensureWritableDirectory(directory)) {
            return File(directory, fileName)
        }
    }
    // Reached only when every candidate is missing, cannot be created, or rejects the probe file.
    throw IllegalStateException("No writable directory available for APK download")
}

fun Context.deleteOldApkFiles(vararg prefixes: String) {
    if (prefixes.isEmpty()) return
    // distinctBy skips a directory that appears twice under the same path, and a null from
    // listFiles for a missing or unreadable directory is skipped by the safe call.
    buildApkDirectoryCandidates().distinctBy { it.absolutePath }.forEach { directory ->
        directory.listFiles()
            ?.filter { file ->
                file.isFile &&
                    file.name.endsWith(".apk", ignoreCase = true) &&
                    prefixes.any { prefix -> file.name.startsWith(prefix) }
            }
            ?.forEach { staleFile ->
                if (!staleFile.delete()) {
                    AppLog.d("APK cleanup skipped: ${staleFile.absolutePath}")
                }
            }
    }
}

fun Context.installApkCompat(file: File) {
    // Each chmod runs as a separate process that is started but not awaited, and any failure to
    // start it is only logged.
    changePermission(file.parentFile?.absolutePath)
    changePermission(file.absolutePath)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Without the permission, the user is sent to this package's settings screen and the
        // exception ends the call, so no install intent is sent.
        if (!packageManager.canRequestPackageInstalls()) {
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:$packageName")
            ).apply {
                // An activity started from a context that is not an Activity needs NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            throw IllegalStateException("Unknown app sources permission is disabled")
        }
    }

    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On API 24 and later, a content URI from the FileProvider with authority
        // "<package>.provider" is used and read access is granted to the installer; the file must
        // lie under a path that this provider exposes.
        val uri = FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            file
        )
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APK_MIME_TYPE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    } else {
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse("file://${file.absolutePath}"), APK_MIME_TYPE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    AppLog.d("Start APK install intent: ${file.absolutePath}")
    startActivity(intent)
}

private fun Context.buildApkDirectoryCandidates(): List<File> {
    val externalFiles = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // Every candidate except the external Downloads directory gets an apk_updates subfolder; none
    // of them is created here.
    val externalCache = externalCacheDir?.let { File(it, "apk_updates") }
    val internalCache = cacheDir?.let { File(it, "apk_updates") }
    val filesCache = filesDir?.let { File(it, "apk_updates") }

    // listOfNotNull drops directories the system reports as unavailable, such as absent external
    // storage, and the list order sets the preference, external storage first.
    return listOfNotNull(externalFiles, externalCache, internalCache, filesCache)
}

// Verifies the directory exists and that a probe file can actually be created in it.
private fun ensureWritableDirectory(directory: File): Boolean {
    if (!directory.exists() && !directory.mkdirs()) return false
    if (!directory.isDirectory) return false

    // nanoTime in the name keeps the probe from clashing with an existing file.
    val probeFile = File(directory, ".apk_probe_${System.nanoTime()}")
    return try {
        FileOutputStream(probeFile).use { }
        true
    } catch (exception: Exception) {
        AppLog.d("APK directory is not writable: ${directory.absolutePath}, ${exception.message}")
        false
    } finally {
        // The probe is removed whether or not the write succeeded.
        if (probeFile.exists()) {
            probeFile.delete()
        }
    }
}

private fun changePermission(path: String?) {
    if (path.isNullOrEmpty()) return
    try {
        ProcessBuilder("chmod", "755", path).start()
    } catch (exception: Exception) {
        AppLog.d("chmod skipped for $path: ${exception.message}")
    }
}

private const val APK_MIME_TYPE = "application/vnd.android.package-archive"
