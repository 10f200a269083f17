/*
 * Uploads saved logs as a suspend callable, while the page shows a loading state, and reports the
 * outcome as a toast. The upload runs on the IO dispatcher, and the counts in its returned summary
 * decide which message appears. loaded is called in finally, so the loading state is cleared on
 * success, on failure and on cancellation.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.tv.R
import com.pribedor.tv.logcat.LogcatUploadHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadLogsCoroutine(
    private val page: SettingsPage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        page.loading()
        try {
            // Only the upload moves to IO; the toasts after it run back on the caller's context.
            val summary = withContext(Dispatchers.IO) {
                LogcatUploadHelper.uploadSavedLogs(page.requireContext().applicationContext)
            }
            when {
                summary.totalCount == 0 ->
                    page.showToast(page.getString(R.string.log_upload_empty))
                summary.failedCount == 0 && summary.deleteFailedCount == 0 ->
                    page.showToast(
                        page.getString(
                            R.string.log_upload_success,
                            summary.uploadedCount
                        )
                    )
                summary.failedCount == 0 ->
                    page.showToast(
                        page.getString(
                            R.string.log_upload_delete_failed,
                            summary.uploadedCount,
                            summary.deleteFailedCount
                        )
                    )
                summary.uploadedCount > 0 || summary.deleteFailedCount > 0 ->
                    page.showToast(
                        page.getString(
                            R.string.log_upload_partial,
                            summary.uploadedCount,
                            summary.failedCount + summary.deleteFailedCount
                        )
                    )
                else ->
                    page.showToast(page.getString(R.string.log_upload_failed))
            }
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation propagate instead of being shown as an error toast,
            // because the catch below would otherwise take it.
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the generic failure text is shown instead.
            page.showToast(e.message ?: page.getString(R.string.log_upload_failed))
        } finally {
            page.loaded()
        }
    }
}
