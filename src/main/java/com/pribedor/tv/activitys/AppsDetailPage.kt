/*
 * Shows one app entry passed in the launching intent and lets the user download and install its
 * APK. onCreate reads the bean, fills the title, descriptions, preview image and an image gallery,
 * then wires the download button. A click checks the URL and the downloading flag, removes older
 * APK files, creates a target file and starts a FileDownloader task. The task's listener writes
 * status text onto the button and hands the finished file to installApkCompat. The downloading
 * flag is the state that the click handler and the listener callbacks share.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.beans.ApksBean
import com.pribedor.tv.databinding.ItemAppsDetailImageBinding
import com.pribedor.tv.databinding.PageAppsDetailBinding
import com.pribedor.tv.utils.createWritableApkFile
import com.pribedor.tv.utils.deleteOldApkFiles
import com.pribedor.tv.utils.installApkCompat
import java.io.File

class AppsDetailPage : BaseViewBindingActivity<PageAppsDetailBinding>() {
    var detail: ApksBean? = null
    /**
     * Set just before a task starts and cleared in completed, paused, error and warn, so a click
     * while a download runs does nothing.
     */
    var downloading = false

    override fun initBinding(): PageAppsDetailBinding {
        return PageAppsDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detail = intent.getSerializableExtra("detail") as ApksBean
        detail?.run {
            // isUg() picks the plain fields when true and the cn-prefixed ones otherwise; the same
            // description goes into both desc and desc1.
            binding.title.setText(if (isUg()) title else cnTitle)
            binding.desc.setText(if (isUg()) desc else cnDesc)
            binding.desc1.setText(if (isUg()) desc else cnDesc)
            binding.image.load(preview_image)
            // images holds a comma-separated list, so "a.jpg,b.jpg" gives two gallery items; when
            // it is null the list gets no adapter.
            if (images != null) {
                binding.recyclerView.adapter =
                    images!!.split(",").toArrayList().createViewBindingRecyclerAdapter {
                        onCreate { inflater, parent ->
                            ItemAppsDetailImageBinding.inflate(inflater, parent, false)
                        }
                        onBindViewHolder { holder, _, item ->
                            item?.let {
                                holder.binding.image.load(item)
                            }
                        }
                    }
            }

            binding.download.setOnTVClickListener {
                // A null or empty url shows a toast and stops before any file work or flag change.
                if (url == null || url!!.isEmpty()) {
                    showToast("ئەپنى چۈشۈرۈش ئادرىسى قۇرۇقكەن")
                    return@setOnTVClickListener
                }

                if (downloading) return@setOnTVClickListener

                // Runs before the new target file is created, so the file made below is not among
                // those removed.
                deleteOldApkFiles("Pribedor_", "app_")

                // If no writable file can be made, a toast is shown and the flag stays false, so
                // the user can try again.
                val file = try {
                    createWritableApkFile("app")
                } catch (e: Exception) {
                    showToast("ھۆججەت ساقلاش ئورنى تېپىلمىدى")
                    return@setOnTVClickListener
                }
                val apkPath = file.absolutePath

                // Set only after the file exists, so none of the early returns above can leave it
                // stuck at true.
                downloading = true

                FileDownloader.getImpl().create(url)
                    .setPath(apkPath)
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            binding.downloadButton.setText("تەييارلىنىۋاتىدۇ...")
                        }

                        override fun started(task: BaseDownloadTask) {
                            super.started(task)
                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            var prog = soFarBytes.toDouble()
                            val total:Double = totalBytes.toDouble()
                            // Integer percentage truncated by toInt; e.g. 2,500,000 of 10,000,000
                            // bytes gives 25.
                            val pro  = ((prog*100)/total).toInt()
                            binding.downloadButton.setText("${pro}% چۈشۈۋاتىدۇ")
                        }

                        override fun completed(task: BaseDownloadTask) {
                            binding.downloadButton.setText("قاچىلىنىۋاتىدۇ...")
                            // Cleared before installing, so a failed install still lets the button
                            // start a new download.
                            downloading = false
                            try {
                                // Install errors are caught and shown both on the button and in a
                                // toast instead of crashing the page.
                                installApkCompat(file)
                            } catch (e: Exception) {
                                binding.downloadButton.setText("قاچىلاش مەغلۇپ بولدى")
                                showToast("قاچىلاش مەغلۇپ بولدى: ${e.message}")
                            }
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                            binding.downloadButton.setText("چۈشۈرۈش توختىتىلدى")
                            // Clearing the flag lets the next click start a fresh task.
                            downloading = false
                        }

                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            binding.downloadButton.setText("چۈشۈرۈش مەغلۇپ بولدى: ${e.message}")
                            downloading = false
                        }

                        override fun warn(task: BaseDownloadTask) {
                            showToast(task.toString())
                            // A warning also clears the flag, so the user can retry after it.
                            downloading = false
                        }
                    }).start()
            }
        }
    }
}
