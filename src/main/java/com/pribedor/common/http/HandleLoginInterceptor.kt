/*
 * Watches each response for HTTP 401 and, when it appears, clears the token, login data and user
 * info in AppContext and blanks the stored LOGIN_DATA preference. The response is returned
 * unchanged, so callers still see the 401.
 */
package com.pribedor.common.http

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HandleLoginInterceptor : Interceptor {

    companion object {
        private const val MAX_RETRY_COUNT = 2
        private const val RETRY_DELAY_MS = 1000L
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val proceed = chain.proceed(originRequest)
        if (proceed.code == 401) {
            AppLog.d("LOGIN IS REQUIRED")
            AppContext.token = ""
            AppContext.loginData = null
            AppContext.userInfo = null
            try {
                // The preference write runs in the top activity's lifecycleScope, so if that
                // activity is not an AppCompatActivity, or the lookup throws, only the in-memory
                // state is cleared.
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity is AppCompatActivity) {
                    topActivity.lifecycleScope.launch {
                        topActivity.prefSet(AppPref.LOGIN_DATA, "")
                    }
                }
            } catch (e: Exception) {
            }

        }
        return proceed
    }
}
