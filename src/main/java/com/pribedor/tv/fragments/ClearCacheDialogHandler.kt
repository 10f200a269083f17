/*
 * Sets up the clear-cache popup once it has been created. The close button dismisses the popup,
 * and a label shows the page's cache size followed by its unit. The clear button deletes the
 * activity's cache directory off the main thread and then resets the page's own size label.
 */
package com.pribedor.tv.fragments

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheDialogHandler(private val page: SettingsPage) : (AppBasePopupDialog)-> Unit{
    override fun invoke(popupDialog: AppBasePopupDialog) {
        popupDialog.onCreate {
            // The work runs in the fragment's view lifecycle scope, so it is cancelled if the
            // page's view is destroyed while the popup is still open.
            page.viewLifecycleOwner.lifecycleScope.launch {

                popupDialog.findViewById<FocusedLinearLayout>(R.id.close).setOnTVClickListener {
                    popupDialog.dismiss()
                }
                popupDialog.findViewById<android.widget.TextView>(R.id.cacheSize).text = "${page.loadCache()}${page.fileType}"
                popupDialog.findViewById<FocusedLinearLayout>(R.id.clearCache).setOnTVClickListener {
                    page.viewLifecycleOwner.lifecycleScope.launch {
                        page.loading()
                        // Deletion runs on Dispatchers.IO between loading() and loaded(). The
                        // toast, dismiss and label update that follow resume on the scope's main
                        // dispatcher.
                        withContext(Dispatchers.IO) {
                            page.deleteFiles(topActivity().cacheDir)
                        }
                        page.loaded()
                        page.showToast("تازلاش مۇۋاپىقىيەتلىك بولدى!")
                        popupDialog.dismiss()
                        // The page label is set to a fixed value rather than being measured again
                        // after deletion.
                        page.binding.cacheSize.text = "0KB"
                    }
                }
            }
        }
    }
}
