package cn.pribedor.videoplayer.custom

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.custom.player.PribedorAliPlayerManager
import cn.pribedor.videoplayer.custom.player.PribedorExo2PlayerManager
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.pribedor.common.AppLog
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.getDataStore
import com.pribedor.common.extensions.topActivity
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Null or unknown types fall back to Exo. "bilibili" yields SystemPlayerManager when the Ijk
 * libraries are absent, so mapping the result back gives "system", not "bilibili".
 */
internal fun Context.getPlayManagerForPlayerType(
    playerType: String?
): Class<out BasePlayerManager> = when (playerType) {
    "system" -> SystemPlayerManager::class.java
    "bilibili" -> getSafeIjkPlayManager()
    "aliyun" -> PribedorAliPlayerManager::class.java
    else -> PribedorExo2PlayerManager::class.java
}

internal fun getPlayerTypeForPlayManager(playManager: Class<out BasePlayerManager>?): String? = when (playManager) {
    PribedorExo2PlayerManager::class.java -> "exo"
    PribedorAliPlayerManager::class.java -> "aliyun"
    SystemPlayerManager::class.java -> "system"
    IjkPlayerManager::class.java -> "bilibili"
    else -> null
}

internal fun Context.getSelectedVideoPlayerType(): String? {
    // This blocks the calling thread until DataStore emits its first value.
    return runBlocking {
        applicationContext.getDataStore().data.map { it[AppPref.VIDEO_PLAYER_TYPE] }.first()
    }
}

internal fun Context.saveSelectedVideoPlayerType(playerType: String) {
    val appContext = applicationContext
    // The write is tied to the top activity's lifecycle, so it is cancelled if that activity is
    // destroyed first. The application context is captured before launching.
    topActivity().lifecycleScope.launch {
        appContext.getDataStore().edit { it[AppPref.VIDEO_PLAYER_TYPE] = playerType }
    }
}

internal fun Context.getSelectedVideoQuality(): Int {
    return runBlocking {
        applicationContext.getDataStore().data.map { it[AppPref.SELECTED_VIDEO_QUALITY] }.first()
            ?: 0
    }
}

internal fun Context.saveSelectedVideoQuality(quality: Int) {
    // Zero and negative values are never stored, because 0 is the read-side default for "nothing
    // saved".
    if (quality <= 0) return

    val appContext = applicationContext
    topActivity().lifecycleScope.launch {
        appContext.getDataStore().edit { it[AppPref.SELECTED_VIDEO_QUALITY] = quality }
    }
}

private fun Context.getSafeIjkPlayManager(): Class<out BasePlayerManager> = if (hasIjkNativeLibraries()) {
    IjkPlayerManager::class.java
} else {
    AppLog.d("Ijk native libs missing, fallback to SystemPlayerManager")
    SystemPlayerManager::class.java
}

// Looks for the Ijk libraries in the extracted native dir first, then inside the APK itself.
private fun Context.hasIjkNativeLibraries(): Boolean {
    val requiredLibraries = listOf("libijkffmpeg.so", "libijkplayer.so", "libijksdl.so")
    val appInfo = applicationInfo

    appInfo.nativeLibraryDir?.let { nativeLibraryDir ->
        val nativeDir = File(nativeLibraryDir)
        // All three libraries must be present, not just some.
        if (requiredLibraries.all { File(nativeDir, it).exists() }) {
            return true
        }
    }

    // Legacy CPU_ABI fields are added alongside SUPPORTED_ABIS, and duplicates are dropped.
    val candidateAbis = buildList {
        addAll(Build.SUPPORTED_ABIS ?: emptyArray())
        Build.CPU_ABI?.takeIf(String::isNotBlank)?.let(::add)
        Build.CPU_ABI2?.takeIf(String::isNotBlank)?.let(::add)
    }.distinct()

    return apkContainsIjkLibraries(appInfo, candidateAbis, requiredLibraries)
}

private fun apkContainsIjkLibraries(
    appInfo: ApplicationInfo,
    candidateAbis: List<String>,
    requiredLibraries: List<String>
): Boolean {
    return try {
        // Any failure opening or reading the APK counts as the libraries being missing.
        ZipFile(appInfo.sourceDir).use { apk ->
            candidateAbis.any { abi ->
                requiredLibraries.all { library -> apk.getEntry("lib/$abi/$library") != null }
            }
        }
    } catch (e: Exception) {
        false
    }
}

internal fun Context.getSelectedPlayManager(): Class<out BasePlayerManager> {
    return getPlayManagerForPlayerType(getSelectedVideoPlayerType())
}
