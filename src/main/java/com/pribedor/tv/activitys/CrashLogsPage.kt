/*
 * Browses the Java crash log files that LocalCrashStore lists, one file at a time. loadCrashFiles
 * rebuilds the list on create, on resume, on refresh and after clearing, and renderCurrentCrash
 * shows the counter, name, date, size and text of the file at currentIndex. The navigation
 * messages treat index 0 as the latest and the last index as the oldest, so "previous" raises the
 * index and "next" lowers it. A hidden button runs a memory test that allocates until the process
 * runs out of memory.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.R
import com.pribedor.tv.crash.LocalCrashStore
import com.pribedor.tv.databinding.PageCrashLogsBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashLogsPage : BaseViewBindingActivity<PageCrashLogsBinding>() {
    companion object {
        /**
         * 4 * 1024 * 1024 = 4,194,304 bytes per chunk.
         */
        private const val OOM_TEST_CHUNK_SIZE = 4 * 1024 * 1024
    }

    private val crashFiles = mutableListOf<File>()
    /**
     * Kept inside the list's range by loadCrashFiles and the button checks, and 0 when the list is
     * empty.
     */
    private var currentIndex = 0
    /**
     * Held in a field so the allocated chunks stay reachable and cannot be garbage collected.
     */
    private val oomTestBuffers = mutableListOf<ByteArray>()

    override fun initBinding(): PageCrashLogsBinding {
        return PageCrashLogsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts hidden, although its click listener is still set below.
        binding.oomTestButton.visibility = View.GONE
        binding.refreshButton.setOnTVClickListener {
            loadCrashFiles(resetIndex = false)
        }
        binding.previousButton.setOnTVClickListener {
            if (crashFiles.isEmpty()) {
                showToast(getString(R.string.crash_logs_empty_tip))
                return@setOnTVClickListener
            }
            // With 3 files lastIndex is 2; at index 2 the toast shows, and at index 1 the index
            // moves to 2.
            if (currentIndex >= crashFiles.lastIndex) {
                showToast(getString(R.string.crash_logs_already_oldest))
                return@setOnTVClickListener
            }
            currentIndex++
            renderCurrentCrash()
        }
        binding.nextButton.setOnTVClickListener {
            if (crashFiles.isEmpty()) {
                showToast(getString(R.string.crash_logs_empty_tip))
                return@setOnTVClickListener
            }
            if (currentIndex <= 0) {
                showToast(getString(R.string.crash_logs_already_latest))
                return@setOnTVClickListener
            }
            currentIndex--
            renderCurrentCrash()
        }
        binding.clearButton.setOnTVClickListener {
            // Returns a deletion count, and 0 shows the empty tip instead of the done message.
            val deleted = LocalCrashStore.clearAllJavaCrashes(this)
            if (deleted > 0) {
                showToast(getString(R.string.crash_logs_clear_done))
            } else {
                showToast(getString(R.string.crash_logs_empty_tip))
            }
            loadCrashFiles(resetIndex = true)
        }
        binding.oomTestButton.setOnTVClickListener {
            triggerOomTest()
        }

        loadCrashFiles(resetIndex = true)
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate; resetIndex false keeps the user on the file being
        // viewed.
        loadCrashFiles(resetIndex = false)
    }

    private fun loadCrashFiles(resetIndex: Boolean) {
        // Captured by name before clearing, because the rebuilt list holds new File objects.
        val previousName = crashFiles.getOrNull(currentIndex)?.name
        crashFiles.clear()
        crashFiles += LocalCrashStore.listJavaCrashFiles(this)

        currentIndex = if (crashFiles.isEmpty() || resetIndex || previousName == null) {
            0
        } else {
            // If the previously shown file is gone, indexOfFirst gives -1 and the index falls back
            // to 0.
            crashFiles.indexOfFirst { it.name == previousName }.takeIf { it >= 0 } ?: 0
        }
        renderCurrentCrash()
    }

    private fun renderCurrentCrash() {
        binding.pageState.setText(
            if (crashFiles.isEmpty()) {
                getString(R.string.crash_logs_count, 0, 0)
            } else {
                // The counter is 1-based: index 0 of 5 files is shown as 1 and 5.
                getString(R.string.crash_logs_count, currentIndex + 1, crashFiles.size)
            }
        )

        if (crashFiles.isEmpty()) {
            binding.fileName.setText(getString(R.string.crash_logs_no_file))
            binding.fileMeta.setText(getString(R.string.crash_logs_empty_tip))
            binding.content.setText(getString(R.string.crash_logs_empty_tip))
            return
        }

        val file = crashFiles[currentIndex]
        binding.fileName.setText(file.name)
        // Modification time plus the length as a readable size with one decimal place.
        binding.fileMeta.setText(
            getString(
                R.string.crash_logs_meta,
                formatDate(file.lastModified()),
                ConvertUtils.byte2FitMemorySize(file.length(), 1)
            )
        )
        binding.content.setText(LocalCrashStore.readCrashText(file))
    }

    private fun formatDate(timestamp: Long): String {
        // Locale.US keeps the digits and format the same whatever the device locale.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timestamp))
    }

    // Keeps allocating chunks until the process runs out of memory.
    private fun triggerOomTest(): Nothing {
        // Declared as returning Nothing because the loop below never ends normally.
        oomTestBuffers.clear()
        while (true) {
            // No exit condition; only an OutOfMemoryError ends the loop.
            oomTestBuffers.add(ByteArray(OOM_TEST_CHUNK_SIZE))
        }
    }
}
