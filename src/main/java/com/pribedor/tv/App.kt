/*
 * Sets up process-wide services when the application starts: multidex on old platforms, utilities,
 * the shared font, crash reporting, the file downloader, a shared view model and log capture. The
 * companion object holds state any screen can read. Helpers for ACRA reporting, night mode and
 * font replacement are also defined here, and the memory callbacks empty Glide's in-memory cache.
 */
package com.pribedor.tv

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.pribedor.applogcat.AppLogcatBootstrap
import com.tencent.bugly.crashreport.CrashReport
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppConfig
import com.pribedor.common.viewmodel.AppViewModel
import com.pribedor.tv.crash.LocalJavaCrashHandler
import java.io.InputStream
import org.acra.ACRA
import org.acra.config.httpSender
import org.acra.config.toast
import org.acra.data.StringFormat
import org.acra.ktx.initAcra
import org.acra.security.TLS
import org.acra.sender.HttpSender

class App : Application() {
    companion object {
        /**
         * Created in onCreate, but it stays null if creation throws, so callers must handle null.
         */
        var appViewModel: AppViewModel? = null
        /**
         * A nullable byte array shared across the whole process; nothing in this class sets or
         * clears it.
         */
        var wechatLoginQrCodeArray: ByteArray? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // From API 21 the platform loads multiple dex files natively, so the library install is
        // needed only below that.
        if (Build.VERSION.SDK_INT < 21) {
            MultiDex.install(base)
        }
    }
    override fun onCreate() {
        super.onCreate()
        // Runs first so that later utility calls, such as reading the version name in initBugly,
        // have a context.
        Utils.init(this)
        // Loaded once and kept in AppConfig for other code to reuse; a missing asset throws here
        // and stops start-up.
        AppConfig.typeFace = Typeface.createFromAsset(assets, "fonts/ALKATIPBasmaTom.ttf")
        initBugly()
        // Outermost handler: the crash is saved to filesDir/crash before Bugly and the system see it.
        LocalJavaCrashHandler.install(this)
        // AppsDetailPage downloads through FileDownloader, which needs this set-up first.
        initFileDownloader()
        // Built straight from the AndroidViewModelFactory rather than tied to an activity, so this
        // one instance lives as long as the process.
        try {
            appViewModel =
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
                    .create(AppViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppLogcatBootstrap.start(this)

    }

    /**
     * acra 日志崩溃收集
     */
    fun initAcra() {
        ACRA.DEV_LOGGING = false
        // Reports are sent as JSON by POST, with a 5-second connect timeout and a 20-second socket
        // timeout; a report that times out is dropped rather than kept.
        initAcra {
            buildConfigClass = BuildConfig::class.java
            toast {
                text = getString(R.string.acra_crash_toast)
            }
            reportFormat = StringFormat.JSON
            httpSender {
                uri = getString(R.string.acra_report_url)
                httpMethod = HttpSender.Method.POST
                connectionTimeout = 5000
                socketTimeout = 20000
                dropReportsOnTimeout = true
                compress = false
                tlsProtocols = listOf(TLS.V1_3, TLS.V1_2, TLS.V1_1, TLS.V1)
            }
        }
    }

    /**
     * bugly 日志崩溃收集
     */
    fun initBugly() {
        val strategy = CrashReport.UserStrategy(this);
        strategy.appVersion = AppUtils.getAppVersionName()
        // Both callbacks only log the crash details, then return whatever the default behaviour
        // gives.
        strategy.crashHandleCallback = object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                crashName: String?,
                crashMessage: String?,
                crashStack: String?
            ): MutableMap<String, String>? {
                AppLog.d("bugly错误:$crashName,$crashMessage,$crashStack")
                return super.onCrashHandleStart(crashType, crashName, crashMessage, crashStack)
            }

            override fun onCrashHandleStart2GetExtraDatas(
                crashType: Int,
                crashName: String?,
                crashMessage: String?,
                crashStack: String?
            ): ByteArray? {
                AppLog.d("bugly错误处理:$crashName,$crashMessage,$crashStack")
                return super.onCrashHandleStart2GetExtraDatas(
                    crashType,
                    crashName,
                    crashMessage,
                    crashStack
                )
            }
        }
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            true,
            strategy
        )
    }

    /**
     * 文件下载器
     */
    fun initFileDownloader() {
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000) // set connection timeout.
                        .readTimeout(15000) // set read timeout.
                ))
                .commit()

    }

    /**
     * 跟着系统走
     */
    fun initNightMode() {
        try {

            val mUiModeManager = getSystemService(
                UI_MODE_SERVICE
            ) as UiModeManager
            // Night is true only for MODE_NIGHT_YES. Automatic and off modes both give false, as
            // do platforms below API 23 and any failure reading the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val currentNightMode = mUiModeManager.nightMode
                AppConfig.isNight = currentNightMode == UiModeManager.MODE_NIGHT_YES
            } else {
                AppConfig.isNight = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppConfig.isNight = false
        }
    }
    /***
     * 替换系统默认字体为自定义字体函数
     *
     */
    fun replaceSystemDefaultFont(context: Context, fontPath: String) {
        try {
            // Opening and closing the stream checks that the asset exists; if it does not, the
            // exception is caught and no field changes.
            val myAssets: InputStream = context.assets.open(fontPath)
            myAssets.close()
            val myTypefaceNew: Typeface = Typeface.createFromAsset(context.assets, fontPath);
            // Only the MONOSPACE default is replaced, so only text using that family picks up the
            // new font.
            replaceTypefaceField("MONOSPACE", myTypefaceNew)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun replaceTypefaceField(fieldName: String, value: Typeface?) {
        try {
            // The field is static, so it is written with a null receiver. Exception types other
            // than these two propagate to the caller.
            val defaultField = Typeface::class.java.getDeclaredField(fieldName)
            defaultField.isAccessible = true
            defaultField[null] = value
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Clears Glide's memory cache at every trim level, not only when memory is critical.
        Glide.get(this).clearMemory()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }
}
