/*
 * Builds the TV settings screen and wires each row to its action: language and video player choice
 * through popups, cache size display and clearing, update checks, log upload, agreement pages,
 * crash logs, logout and the account area. onViewCreated attaches the listeners. The player choice
 * is stored under AppPref.VIDEO_PLAYER_TYPE and read again each time its popup opens.
 * updateVideoPlayerSelectionUi and getVideoPlayerTitle turn that stored key into checked items and
 * a row label. Login state comes from an observeForever observer added in onViewCreated and
 * removed in onDestroyView, and both that observer and onResume switch between handleLoginData and
 * handleUnloginData.
 */
package com.pribedor.tv.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.internal.LinkedTreeMap
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefPut
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.kino.extensions.updateApp
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.App
import com.pribedor.tv.R
import com.pribedor.tv.activitys.CrashLogsPage
import com.pribedor.tv.activitys.KeliximnamePage
import com.pribedor.tv.databinding.DialogSelectLanguageBinding
import com.pribedor.tv.databinding.DialogSelectVideoPlayerBinding
import com.pribedor.tv.databinding.PageSettingsBinding
import com.pribedor.tv.extensions.MyCountDownTimer
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.math.ceil

// 设置界面
class SettingsPage : BaseViewBindingFragment<PageSettingsBinding>() {


    /**
     * Single auth instance used by getWechatLoginSignature; its listeners are cleared before each
     * new auth request.
     */
    val diffDevAuth: IDiffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth() // 微信登录服务
    /**
     * Holds the running clear-cache countdown so the confirm and cancel buttons can stop it; it is
     * set back to null when the timer finishes or is cancelled.
     */
    var countDownTimer: MyCountDownTimer? = null
    /**
     * Kept in a field so onDestroyView can remove the same instance that was passed to
     * observeForever.
     */
    var observer: Observer<LoginResultBean>? = null
    /**
     * Unit suffix from the last loadCache call, shown after the rounded number; it keeps its
     * previous value when the formatted size has no unit part.
     */
    var fileType: String = "B"

    override fun initBinding(inflater: LayoutInflater): PageSettingsBinding {
        return PageSettingsBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The login observer is registered with observeForever, which is not tied to this
        // fragment's view lifecycle. Removing it here stops login events from reaching a destroyed
        // view and keeps the app-level view model from holding on to it.
        observer?.let { App.appViewModel?.loginEvent?.removeObserver(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image1.loadCompress(com.pribedor.tv.R.drawable.login_page_bg_01)
        binding.avatar.loadCompress(com.pribedor.tv.R.drawable.ic_launcher)
        // Only the language code of the applied locale is compared; its region plays no part.
        val langCode = LanguageUtils.getAppliedLanguage()?.language
        // A null applied language counts as Uyghur, the language isUg() starts with.
        if (langCode?.contentEquals("ug") != false) {
            binding.languageTitle.text = "ئۇيغۇرچە"
        } else {
            binding.languageTitle.text = "简体中文"
        }

        // The stored player key is read in a coroutine tied to the view lifecycle; when nothing is
        // stored the default exo gives the first player label.
        viewLifecycleOwner.lifecycleScope.launch {
            val selectedVideoPlayerType = prefGet(
                this@SettingsPage,
                AppPref.VIDEO_PLAYER_TYPE,
                "exo"
            ) as String
            updateSelectedVideoPlayerTitle(selectedVideoPlayerType)
        }
        binding.versionName.text = AppUtils.getAppVersionName()
        // Each language item highlights its background while focused. When clicked it closes the
        // popup, updates the row label and applies its locale with the second argument set to
        // true.
        binding.selectLanguage.setOnTVClickListener {
            createBasePopup(
                com.pribedor.tv.R.layout.dialog_select_language
            ) { val dialog = this
                val dialogBind = DialogSelectLanguageBinding.bind(dialog.popupImplView)
                dialogBind.itemZh.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                    } else {
                        v.background = null
                    }
                }


                dialogBind.itemZh.setOnTVClickListener {
                    dialog.dismiss()
                    binding.languageTitle.text = "简体中文"
                    LanguageUtils.applyLanguage(Locale("zh", "CN"), true)
                }
                dialogBind.itemUg.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                    } else {
                        v.background = null
                    }
                }
                dialogBind.itemUg.setOnTVClickListener {
                    dialog.dismiss()
                    binding.languageTitle.text = "ئۇيغۇرچە"
                    LanguageUtils.applyLanguage(Locale("ug"), true)
                }
            }
        }

        // The popup reads the stored key again every time it opens, so a choice saved earlier in
        // this session shows as checked.
        binding.selectVideoPlayer.setOnTVClickListener {
            createBasePopup(
                com.pribedor.tv.R.layout.dialog_select_video_player
            ) { val dialog = this
                val dialogBind = DialogSelectVideoPlayerBinding.bind(dialog.popupImplView)
                val exoPlayer = dialogBind.itemExo
                val exoPlayerTitle = dialogBind.titleExo
                val exoPlayerCheck = dialogBind.checkExo

                val aliyunPlayer = dialogBind.itemAliyun
                val aliyunPlayerTitle = dialogBind.titleAliyun
                val aliyunPlayerCheck = dialogBind.checkAliyun

                val systemPlayer = dialogBind.itemSystem
                val systemPlayerTitle = dialogBind.titleSystem
                val systemPlayerCheck = dialogBind.checkSystem

                val bilibiliPlayer = dialogBind.itemBilibili
                val bilibiliPlayerTitle = dialogBind.titleBilibili
                val bilibiliPlayerCheck = dialogBind.checkBilibili

                // Listeners are attached and the popup is shown only after the stored choice has
                // been applied, so it opens with the saved item already checked.
                viewLifecycleOwner.lifecycleScope.launch {
                    val selectedVideoPlayerType = prefGet(
                        this@SettingsPage,
                        AppPref.VIDEO_PLAYER_TYPE,
                        "exo"
                    ) as String

                    updateVideoPlayerSelectionUi(
                        selectedVideoPlayerType,
                        exoPlayer,
                        exoPlayerTitle,
                        exoPlayerCheck,
                        aliyunPlayer,
                        aliyunPlayerTitle,
                        aliyunPlayerCheck,
                        systemPlayer,
                        systemPlayerTitle,
                        systemPlayerCheck,
                        bilibiliPlayer,
                        bilibiliPlayerTitle,
                        bilibiliPlayerCheck
                    )

                    exoPlayer.setOnFocusChangeListener { v, b ->
                        if (b) {
                            v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                        } else {
                            v.background = null
                        }
                    }
                    // Each item runs the same sequence: save its key, mark it as the only checked
                    // item, close the popup, then relabel the settings row. Saving first means the
                    // next opening of the popup reads the new value.
                    exoPlayer.setOnTVClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            prefPut(this@SettingsPage, AppPref.VIDEO_PLAYER_TYPE, "exo")
                            updateVideoPlayerSelectionUi(
                                "exo",
                                exoPlayer,
                                exoPlayerTitle,
                                exoPlayerCheck,
                                aliyunPlayer,
                                aliyunPlayerTitle,
                                aliyunPlayerCheck,
                                systemPlayer,
                                systemPlayerTitle,
                                systemPlayerCheck,
                                bilibiliPlayer,
                                bilibiliPlayerTitle,
                                bilibiliPlayerCheck
                            )
                            dialog.dismiss()
                            updateSelectedVideoPlayerTitle("exo")
                        }
                    }
                    aliyunPlayer.setOnFocusChangeListener { v, b ->
                        if (b) {
                            v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                        } else {
                            v.background = null
                        }
                    }
                    // Same sequence as the exo item, using the key aliyun, which maps to the
                    // second player label.
                    aliyunPlayer.setOnTVClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            prefPut(this@SettingsPage, AppPref.VIDEO_PLAYER_TYPE, "aliyun")
                            updateVideoPlayerSelectionUi(
                                "aliyun",
                                exoPlayer,
                                exoPlayerTitle,
                                exoPlayerCheck,
                                aliyunPlayer,
                                aliyunPlayerTitle,
                                aliyunPlayerCheck,
                                systemPlayer,
                                systemPlayerTitle,
                                systemPlayerCheck,
                                bilibiliPlayer,
                                bilibiliPlayerTitle,
                                bilibiliPlayerCheck
                            )
                            dialog.dismiss()
                            updateSelectedVideoPlayerTitle("aliyun")

                        }
                    }
                    systemPlayer.setOnFocusChangeListener { v, b ->
                        if (b) {
                            v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                        } else {
                            v.background = null
                        }
                    }
                    // Same sequence, using the key system, which maps to the third player label.
                    systemPlayer.setOnTVClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            prefPut(this@SettingsPage, AppPref.VIDEO_PLAYER_TYPE, "system")
                            updateVideoPlayerSelectionUi(
                                "system",
                                exoPlayer,
                                exoPlayerTitle,
                                exoPlayerCheck,
                                aliyunPlayer,
                                aliyunPlayerTitle,
                                aliyunPlayerCheck,
                                systemPlayer,
                                systemPlayerTitle,
                                systemPlayerCheck,
                                bilibiliPlayer,
                                bilibiliPlayerTitle,
                                bilibiliPlayerCheck
                            )
                            dialog.dismiss()
                            updateSelectedVideoPlayerTitle("system")
                        }
                    }

                    bilibiliPlayer.setOnFocusChangeListener { v, b ->
                        if (b) {
                            v.setBackgroundResource(com.pribedor.tv.R.drawable.tag_bg_light)
                        } else {
                            v.background = null
                        }
                    }
                    // Same sequence, using the key bilibili, which maps to the fourth player
                    // label.
                    bilibiliPlayer.setOnTVClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            prefPut(
                                this@SettingsPage,
                                AppPref.VIDEO_PLAYER_TYPE,
                                "bilibili"
                            )
                            updateVideoPlayerSelectionUi(
                                "bilibili",
                                exoPlayer,
                                exoPlayerTitle,
                                exoPlayerCheck,
                                aliyunPlayer,
                                aliyunPlayerTitle,
                                aliyunPlayerCheck,
                                systemPlayer,
                                systemPlayerTitle,
                                systemPlayerCheck,
                                bilibiliPlayer,
                                bilibiliPlayerTitle,
                                bilibiliPlayerCheck
                            )
                            dialog.dismiss()
                            updateSelectedVideoPlayerTitle("bilibili")

                        }
                    }
                    dialog.show()
                }
            }
        }


        // Template parts are evaluated left to right, so loadCache sets fileType before it is
        // read. For example, a formatted size of 1.23 MB is shown as 2MB.
        lifecycleScope.launch { binding.cacheSize.text = "${loadCache()}${fileType}" }

        // showToast = true is passed on this manual update request.
        binding.updateVersion.setOnTVClickListener { topActivity().updateApp(showToast = true) }
        // Log upload requires a logged-in user; otherwise a toast is shown and nothing is
        // launched. UploadLogsCoroutine is the coroutine body and receives this fragment.
        binding.uploadSavedLogs.setOnTVClickListener {
            if (!AppContext.isLogin()) {
                showToast(getString(com.pribedor.tv.R.string.log_upload_need_login))
                return@setOnTVClickListener
            }
            viewLifecycleOwner.lifecycleScope.launch(block = UploadLogsCoroutine(this@SettingsPage))
        }
        // The agreement rows open the same page with a title extra and a url extra; a missing
        // config or agreement passes an empty url.
        binding.mulazimatKeliximi.setOnTVClickListener {
            startActivity(
                Intent(
                    requireActivity(), KeliximnamePage::class.java
                ).apply {
                    putExtra("title", getString(R.string.fuwu_xieyi))
                    putExtra("url", AppContext.appConfig?.agreement?.app_use ?: "")
                })
        }
        binding.xahsiMapiyatlikKeliximi.setOnTVClickListener {
            startActivity(
                Intent(
                    requireActivity(), KeliximnamePage::class.java
                ).apply {
                    putExtra("title", getString(R.string.xahsi_mahpi_xieyi))
                    putExtra("url", AppContext.appConfig?.agreement?.user_private_info ?: "")
                })

        }
        binding.uqunqiTarapKeliximi.setOnTVClickListener {
            startActivity(
                Intent(
                    requireActivity(), KeliximnamePage::class.java
                ).apply {
                    putExtra("title", getString(R.string.di_san_fang_fuwu_xieyi))
                    putExtra("url", AppContext.appConfig?.agreement?.user_private_info ?: "")
                })
        }
        // The confirmation popup closes itself after five seconds unless confirm or cancel is
        // pressed first.
        binding.clearCache.setOnTVClickListener {
            createBasePopup(
                com.pribedor.tv.R.layout.dialog_clear_cache
            ) { val dialog = this
                val root = dialog.popupImplView
                val message = root.findViewById<TextView>(R.id.message)
                val right = root.findViewById<TextView>(R.id.right)
                val confirm = root.findViewById<FocusedLinearLayout>(com.pribedor.tv.R.id.confirm)
                val cancel = root.findViewById<FocusedLinearLayout>(com.pribedor.tv.R.id.cancel)
                message.text = "${getString(R.string.clear_xian_chun)} ?"
                right.isVisible = true
                // Counts down 5000 ms in 1000 ms ticks. Each tick shows the whole seconds left, so
                // 4999 ms remaining reads 4s.
                countDownTimer = object : MyCountDownTimer(5 * 1000, 1000, right) {
                    override fun onTick(millisUntilFinished: Long) {
                        right.text = "${(millisUntilFinished / 1000).toInt()}s"
                    }

                    // Reaching the end without a choice hides the countdown text and dismisses the
                    // popup, leaving the cache untouched.
                    override fun onFinish() {
                        right.text = ""
                        right.isVisible = false
                        dialog.dismiss()
                        countDownTimer = null
                    }
                }.apply { start() }
                // The timer is cancelled first so its onFinish cannot run after the user's choice.
                // Deletion runs in a coroutine and the size label is refreshed once it completes,
                // while the popup closes right away.
                confirm.setOnTVClickListener {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    viewLifecycleOwner.lifecycleScope.launch {
                        deleteFiles(topActivity().cacheDir)
                        binding.cacheSize.text = "${loadCache()}${fileType}"
                    }
                    dialog.dismiss()
                }
                // Cancel stops the countdown and closes the popup without deleting anything.
                cancel.setOnTVClickListener {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    dialog.dismiss()
                }

            }
        }

        // LogoutAction is the coroutine body for this button and receives this fragment.
        binding.logout.setOnTVClickListener {
            viewLifecycleOwner.lifecycleScope.launch(block = LogoutAction(this@SettingsPage))
        }
        // The result payload is not read. The current AppContext login state decides which views
        // are shown.
        observer = Observer<LoginResultBean> { result -> // 监听用户登录事件
            if (AppContext.isLogin()) { // 已登录
                handleLoginData()
            } else { // 未登录
                handleUnloginData()
            }

        }
        // This must stay paired with the removal in onDestroyView. observeForever keeps delivering
        // events after the view is gone until the observer is removed.
        App.appViewModel?.loginEvent?.observeForever(observer!!)

        // Unlike the agreement rows, this passes type data and the description text itself instead
        // of a url; a missing config gives empty text.
        binding.aboutPribedor.setOnTVClickListener {
            startActivity(
                Intent(
                    requireActivity(), KeliximnamePage::class.java
                ).apply {
                    putExtra("title", "تورچاق ھەققىدە")
                    putExtra("type", "data")
                    putExtra("data", AppContext.appConfig?.about_app_desc ?: "")
                })
        }
        binding.viewCrashLogs.setOnTVClickListener {
            startActivity(Intent(requireActivity(), CrashLogsPage::class.java))
        }
    }

    /**
     * Turns a stored player key into the label of the settings row.
     */
    internal fun updateSelectedVideoPlayerTitle(selectedVideoPlayerType: String) {
        binding.playerTitle.text = getVideoPlayerTitle(selectedVideoPlayerType)
    }

    /**
     * Maps the keys to their labels; exo and any unknown key share the first label. For example,
     * system yields the third label.
     */
    private fun getVideoPlayerTitle(videoPlayerType: String): String = when (videoPlayerType) {
        "aliyun" -> "قويغۇچ 2"
        "system" -> "قويغۇچ 3"
        "bilibili" -> "قويغۇچ 4"
        else -> "قويغۇچ 1"
    }

    /**
     * Applies one key to all four items: the item whose key matches is selected and shows its
     * check mark, and the others are cleared. A key that matches none of them leaves all four
     * unchecked.
     */
    internal fun updateVideoPlayerSelectionUi(
        selectedVideoPlayerType: String,
        exoPlayer: View,
        exoPlayerTitle: View,
        exoPlayerCheck: View,
        aliyunPlayer: View,
        aliyunPlayerTitle: View,
        aliyunPlayerCheck: View,
        systemPlayer: View,
        systemPlayerTitle: View,
        systemPlayerCheck: View,
        bilibiliPlayer: View,
        bilibiliPlayerTitle: View,
        bilibiliPlayerCheck: View
    ) {
        setVideoPlayerItemSelected(
            container = exoPlayer,
            title = exoPlayerTitle,
            check = exoPlayerCheck,
            isSelected = selectedVideoPlayerType == "exo"
        )
        setVideoPlayerItemSelected(
            container = aliyunPlayer,
            title = aliyunPlayerTitle,
            check = aliyunPlayerCheck,
            isSelected = selectedVideoPlayerType == "aliyun"
        )
        setVideoPlayerItemSelected(
            container = systemPlayer,
            title = systemPlayerTitle,
            check = systemPlayerCheck,
            isSelected = selectedVideoPlayerType == "system"
        )
        setVideoPlayerItemSelected(
            container = bilibiliPlayer,
            title = bilibiliPlayerTitle,
            check = bilibiliPlayerCheck,
            isSelected = selectedVideoPlayerType == "bilibili"
        )
    }

    /**
     * Sets the selected state on both the container and its title so selector drawables can react,
     * and shows or hides the check view to match.
     */
    private fun setVideoPlayerItemSelected(
        container: View,
        title: View,
        check: View,
        isSelected: Boolean
    ) {
        container.isSelected = isSelected
        title.isSelected = isSelected
        if (isSelected) {
            check.show()
        } else {
            check.gone()
        }
    }

    /**
     * Runs from onResume and from the login observer, so it can run more than once per visit; each
     * call fetches the user info again.
     */
    fun handleLoginData() { // 当用户成功登录以后
        viewLifecycleOwner.lifecycleScope.launch {
            binding.logout.show()
            binding.layout1.show()
            // The user info fills the account views through LoginDataHandler, which matches the binding.
            api_get_user_info(LoginDataHandler(this@SettingsPage))
        }
    }

    /**
     * The language choice of ViewCreatedClickListener: the clicked item (item_ug or item_zh) gets its card, title and
     * check mark selected, the other one's are cleared, and its locale is applied with a relaunch.
     */
    fun handleViewCreatedClick(
        ugCard: View, ugText: View, ugCheck: View,
        zhCard: View, zhText: View, zhCheck: View,
        page: SettingsPage, v: View?
    ) {
        // Only item_ug counts as Uyghur; any other view, or a null view, picks Chinese.
        val isUg = v?.id == R.id.item_ug
        page.setVideoPlayerItemSelected(ugCard, ugText, ugCheck, isUg)
        page.setVideoPlayerItemSelected(zhCard, zhText, zhCheck, !isUg)
        // AppConfig.language_isug is updated together with the applied locale so both hold the
        // same choice.
        AppConfig.language_isug = isUg
        LanguageUtils.applyLanguage(if (isUg) Locale("ug") else Locale("zh", "CN"), true)
    }

    /**
     * Hides the logout button and the account area; no stored data is touched here.
     */
    fun handleUnloginData() { // 当用户注销以后
        binding.logout.gone()
        binding.layout1.gone()
    }

    fun getWechatLoginSignature(
        qrcodeView: ImageView,
        dialog: BasePopupView
    ) { // 获取微信登录签名
        // Clears listeners left from an earlier request so only the listener created below
        // receives auth callbacks.
        diffDevAuth.removeAllListeners()
        // The QR image shown first is decoded from the bytes held in App.wechatLoginQrCodeArray.
        qrcodeView.setImageBitmap(
            ImageUtils.bytes2Bitmap(App.wechatLoginQrCodeArray)
        )
        launch(
            this@SettingsPage,
            action = {
                loading()
                val result = withContext(Dispatchers.IO) { fetchWechatLogin() }
                if (result.isSuccess()) { // 微信登录调用
                    // Gson decodes an untyped JSON object as LinkedTreeMap, so the fields are read
                    // by key; a missing key passes null to auth.
                    val resultMap = result.data as LinkedTreeMap<String, String>
                    // Starts the QR auth with the snsapi_userinfo scope. WechatAuthListener
                    // receives the QR view and the popup for the callbacks that follow.
                    val auth = diffDevAuth.auth(
                        resultMap["appid"],
                        "snsapi_userinfo",
                        resultMap["noncestr"],
                        resultMap["timestamp"],
                        resultMap["signature"],
                        WechatAuthListener(this@SettingsPage, qrcodeView, dialog)
                    )
                    AppLog.d("auth", auth)
                } else {
                    // A failed response hides the loading state and shows the returned message
                    // when there is one.
                    loaded()
                    showToast(result.message ?: "")
                }
            },
            error = {
                loaded()
                showToast(it.message ?: "")
            },
            finally = { loaded() })
    }

    /**
     * Refreshes the account views each time the page resumes, so login changes made while it was
     * in the background are reflected.
     */
    override fun onResume() {
        super.onResume()
        if (AppContext.isLogin()) { // 已登录
            handleLoginData()
        } else { // 未登录
            handleUnloginData()
        }
    }

    // 获取文件夹大小
    fun getDirSize(file: File): Long {
        // Walks the tree recursively and sums file lengths; a directory whose listing returns null
        // counts as zero.
        return if (file.isDirectory) {
            file.listFiles()?.sumOf { getDirSize(it) } ?: 0
        } else {
            file.length()
        }
    }

    // 计算缓存大小
    suspend fun loadCache(): Int {
        // The directory walk runs on the IO dispatcher. formatFileSize then turns the byte count
        // into text such as 1.23 MB.
        val cacheDir = topActivity().cacheDir
        val byte = withContext(Dispatchers.IO) { getDirSize(cacheDir) }
        val fileSize = Formatter.formatFileSize(requireContext(), byte)
        // The text is split at the space. The second part becomes fileType, and the first part is
        // stripped to digits and dots, then rounded up. For example, 1.23 MB gives fileType MB and
        // returns 2; text with no number left returns 0.
        val list = fileSize.split(" ")
        if (list.size > 1) {
            fileType = list[1]
        }
        val replace = Regex("[^\\d.]").replace(list[0], "")
        return ceil(replace.toDoubleOrNull() ?: 0.0).toInt()
    }

    // 删除指定目录下的所有数据
    suspend fun deleteFiles(path: File): Boolean {
        // 判断目录是否存在
        if (!path.exists()) {
            // A missing directory is treated as already empty.
            return true
        }
        // Subdirectories are emptied recursively but kept in place; only plain files are deleted.
        path.listFiles()!!.forEach { file ->
            if (file.isDirectory) { // 递归调用删除文件的方法
                deleteFiles(file)
            } else { // 删除文件
                file.delete()
            }
        }
        // Recomputes the size after this directory's pass. The returned number is not used here,
        // but fileType is updated as a side effect, once per directory visited.
        loadCache() // 刷新缓存
        // Returns true whenever the method completes, whatever the results of the individual
        // deletes.
        return true
    }
}
