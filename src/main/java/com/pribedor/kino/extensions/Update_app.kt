/*
 * Checks the server for a newer version and, if one is offered, shows an update dialog that
 * downloads the APK and passes it to the installer. updateApp sends the current version code,
 * fills the dialog from the reply and wires its buttons. The download button clears old APK files,
 * creates a target file and runs downloadFile in lifecycleScope. downloadFile streams the body to
 * disk on the IO dispatcher and reports progress through a callback, which the dialog moves onto
 * the UI thread. A local isDownloading flag, shared by the click handler and the coroutine, blocks
 * a second download while one is running.
 */
package com.pribedor.kino.extensions

import android.os.Build
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tryCatch
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.tv.R
import com.pribedor.tv.utils.createWritableApkFile
import com.pribedor.tv.utils.deleteOldApkFiles
import com.pribedor.tv.utils.installApkCompat
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Returns true only after the whole body has been written, flushed and the streams closed. A
 * non-successful HTTP status returns false, and any exception is logged and also turned into
 * false, so callers never see a throw.
 */
private suspend fun downloadFile(
    url: String,
    targetFile: File,
    onProgress: (progress: Int, downloaded: Long, total: Long) -> Unit
): Boolean = withContext(Dispatchers.IO) {
    try {
        val downloadUrl = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            url.replace("https", "http")
        } else {
            url
        }

        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(downloadUrl).build()

        // execute() blocks until the response headers arrive, which is acceptable because the
        // whole function runs inside withContext(Dispatchers.IO).
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            return@withContext false
        }

        val responseBody = response.body ?: return@withContext false
        // OkHttp reports -1 here when the server sends no length, and the progress calculation
        // below depends on that value.
        val totalBytes = responseBody.contentLength()

        // 确保目标文件所在目录存在
        val parentDir = targetFile.parentFile
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs()
        }

        val inputStream = responseBody.byteStream()
        // If the file cannot be opened, the response is closed before the exception is rethrown,
        // and the outer catch then returns false.
        val outputStream = try {
            FileOutputStream(targetFile)
        } catch (e: Exception) {
            response.close()
            throw e
        }

        val buffer = ByteArray(8192)
        var downloadedBytes = 0L
        var bytesRead: Int

        try {
            // read returns -1 at end of stream. Assigning through also lets the loop test and the
            // write use the same byte count.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                downloadedBytes += bytesRead

                // For example, 4096 bytes out of 8192 gives (0.5 × 100).toInt() = 50. When the
                // total is unknown (≤ 0), progress stays 0.
                val progress = if (totalBytes > 0) {
                    ((downloadedBytes.toFloat() / totalBytes.toFloat()) * 100).toInt()
                } else {
                    0
                }

                // Called on the IO thread after every chunk, so the callback must switch threads
                // before it touches views.
                onProgress(progress, downloadedBytes, totalBytes)
            }

            outputStream.flush()
        } finally {
            inputStream.close()
            outputStream.close()
        }

        true
    } catch (e: Exception) {
        AppLog.e("چۈشۈرۈش خاتالىقى: ${e.message}")
        false
    }
}

/**
 * 检查更新并下载安装
 *
 * @param showToast 是否显示提示
 */
fun FragmentActivity.updateApp(showToast: Boolean = true) {
    // loading() is shown only when showToast is true, so silent checks run without an indicator.
    // loaded() is called after the result is handled and again in the last lambda passed to
    // launch.
    launch({
        if (showToast) {
            loading()
        }

        val map = HashMap<String, Any>()
        // The server compares this version code to decide whether update_available is set.
        map["version_number"] = AppUtils.getAppVersionCode()

        val appUpdateResult = withContext(Dispatchers.IO) {
            AppHttpClient.api.updateApp(map)
        }

        appUpdateResult.success { httpData ->
            if (httpData.data.update_available) {
                // The dialog can be cancelled only when the update is not forced. This matches
                // hiding the close button below.
                createPopup(
                    this@updateApp,
                    R.layout.dialog_update_version,
                    cancel = httpData.data.update.force_update.not()
                ) {
                    onCreate {
                        // Shared by the click handler and the download coroutine. Every exit path
                        // (empty URL, no file, success, failure) sets it back to false.
                        var isDownloading = false

                        // 获取所有视图元素
                        val close = findViewById<FocusedLinearLayout>(R.id.close)
                        val versionName = findViewById<TextView>(R.id.versionName)
                        val updateContent = findViewById<TextView>(R.id.updateContent)
                        val downloadButton = findViewById<FocusedLinearLayout>(R.id.downloadButton)
                        val downloadProgressText = findViewById<TextView>(R.id.downloadProgress)

                        // 设置版本名
                        versionName.text = httpData.data.update.version_name ?: ""

                        // 设置关闭逻辑（仅在非强制更新时）
                        if (httpData.data.update.force_update) {
                            close.gone()
                        } else {
                            close.show()
                            close.setOnTVClickListener {
                                dismiss()
                            }
                        }

                        // 设置更新内容
                        if ((httpData.data.update.desc?.length ?: 0) > 0) {
                            updateContent.text = if (isUg()) {
                                httpData.data.update.desc
                            } else {
                                httpData.data.update.cn_desc
                            }
                        }

                        // 设置下载按钮点击事件
                        downloadButton.setOnTVClickListener {
                            // Ignores repeated clicks while a download is in progress and shows a
                            // message instead.
                            if (isDownloading) {
                                showToast("سەل ساقلاڭ!")
                                return@setOnTVClickListener
                            }

                            isDownloading = true
                            val downloadUrl = httpData.data.update.url

                            if (downloadUrl.isNullOrEmpty()) {
                                isDownloading = false
                                showToast("ئەپنى چۈشۈرۈش ئادرىسى قۇرۇقكەن")
                                return@setOnTVClickListener
                            }

                            tryCatch {
                                // Old APK files with these two prefixes are removed before a new
                                // target file is created.
                                this@updateApp.deleteOldApkFiles("Velmora_", "app_")
                            }
                            // If no writable location is found, the flag is reset and a failure
                            // message is shown; no download starts.
                            val targetFile = try {
                                this@updateApp.createWritableApkFile("Velmora")
                            } catch (e: Exception) {
                                isDownloading = false
                                downloadProgressText.text = "چۈشۈرۈش مەغلۇپ بولدى"
                                showToast("ھۆججەت ساقلاش ئورنى تېپىلمىدى")
                                return@setOnTVClickListener
                            }

                            // lifecycleScope runs on the main thread, so the text set after
                            // downloadFile returns needs no thread switch. Only onProgress, which
                            // is called from IO, uses runOnUiThread.
                            lifecycleScope.launch {
                                val success = downloadFile(
                                    url = httpData.data.update.url,
                                    targetFile = targetFile,
                                    onProgress = { progress, downloadedBytes, totalBytes ->
                                        this@updateApp.runOnUiThread {
                                            // With an unknown size, the megabytes downloaded are
                                            // shown instead, e.g. 3145728 bytes / 1048576 = "3.00
                                            // MB".
                                            if (totalBytes <= 0) {
                                                downloadProgressText.text =
                                                    "%.2f MB چۈشۈۋاتىدۇ".format(downloadedBytes / 1048576f)
                                            } else {
                                                downloadProgressText.text = "$progress% چۈشۈۋاتىدۇ"
                                                // At 100% the percentage text is replaced by a
                                                // completion message.
                                                if (progress >= 100) {
                                                    downloadProgressText.text = "100% تاماملاندى"
                                                }
                                            }
                                        }
                                    }
                                )

                                if (success) {
                                    downloadProgressText.text = "قاچىلىنىۋاتىدۇ..."
                                    // The flag is cleared before installing, so the button can be
                                    // pressed again if installApkCompat throws.
                                    isDownloading = false
                                    try {
                                        this@updateApp.installApkCompat(targetFile)
                                    } catch (e: Exception) {
                                        downloadProgressText.text = "قاچىلاش مەغلۇپ بولدى"
                                        showToast("قاچىلاش مەغلۇپ بولدى: ${e.message}")
                                    }
                                } else {
                                    downloadProgressText.text = "چۈشۈرۈش مەغلۇپ بولدى"
                                    isDownloading = false
                                    showToast("چۈشۈرۈش مەغلۇپ بولدى")
                                }
                            }
                        }

                        // Focus is requested immediately and then again after one second, so the
                        // download button ends up focused.
                        downloadButton.requestFocus()
                        lifecycleScope.launch {
                            delay(1000)
                            downloadButton.requestFocus()
                        }
                    }
                }
            } else if (showToast) {
                showToast("يېڭى نەشىرى بايقالمىدى")
            }
        }.err {
            // Error messages from the request are also shown only when showToast is true.
            if (showToast) {
                showToast(it.message)
            }
        }

        loaded()
    }, { }, {
        loaded()
    })
}
