/*
 * Keeps text in the shared logs string and uploads it: send launches on the top activity's
 * lifecycle scope, posts logs on the IO dispatcher, then clears logs.
 */
package com.pribedor.tv.bugreport

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BugReport {
    companion object {
        var logs = ""
        fun send(vararg msg: Any?) {
            (topActivity() as LifecycleOwner).lifecycleScope.launch {
                msg.joinToString()
                withContext(Dispatchers.IO) {
                    // Each line of logs becomes one list entry under "log", so empty logs send one
                    // empty string.
                    AppHttpClient.api.bugReportLog(hashMapOf(Pair("log", logs.split("\n"))))
                }
                logs = ""
            }
        }

        fun d(vararg msg: Any?) {
        }

        fun s(msg: String) {
        }
    }
}
