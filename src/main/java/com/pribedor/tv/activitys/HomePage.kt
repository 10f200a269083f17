/*
 * Runs the TV home screen: it sets up the device ID, the login state, the remote app config and
 * the invite code, then wires the top-bar buttons and loads MainFragment into the container. Login
 * state reaches the header by three routes: a read of the stored login JSON at startup, a
 * DataStore flow that reacts to later changes of that JSON, and a forever-observer on the app view
 * model's login event. All three end in showLoginState or showUnLoginState. The focus helpers let
 * other screens move D-pad focus to the selected menu item or the title bar, and a second Back
 * press within two seconds ends the process.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.extensions.load
import com.pribedor.common.http.err
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.extensions.updateApp
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.success
import com.pribedor.tv.App
import com.pribedor.tv.R
import com.pribedor.tv.activitys.home_page.init_menu
import com.pribedor.tv.beans.HomeMenuBean
import com.pribedor.tv.bugreport.BugReport
import com.pribedor.tv.databinding.PageHomeBinding
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.utils.ApkSigningBlockReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

class HomePage : BaseViewBindingActivity<PageHomeBinding>(), View.OnFocusChangeListener {
    /**
     * Kept so that onDestroy can remove it, because observeForever is not bound to this activity's
     * lifecycle.
     */
    var observer: Observer<LoginResultBean>? = null
    /**
     * Stays 0 until the posted layout callback in onCreate runs.
     */
    var right_menu_width = 0
    /**
     * Title bar height plus status bar height plus 12dp, in pixels. Stays 0 until the title bar
     * has been laid out.
     */
    var title_bar_height = 0
    /**
     * The first entry with selected set decides which item focusSelectedMenuItem focuses.
     */
    var menus = arrayListOf<HomeMenuBean>()
    val fragments = arrayListOf<Fragment>()
    private var lastBackPressTime: Long = 0
    /**
     * Time in milliseconds allowed between two Back releases for them to count as a request to
     * exit.
     */
    private val backPressThreshold = 2000 // 2 سېكۇنت

    override fun initBinding(): PageHomeBinding {
        return PageHomeBinding.inflate(layoutInflater)
    }


    override fun onResume() {
        super.onResume()
    }

    private fun showUnLoginState() {
        binding.userId.gone()
        binding.userName.text = getString(R.string.login)
        binding.userAvatar.setImageResource(R.drawable.ic_launcher)
        binding.vipTag.gone()
    }

    private fun showLoginState(data: LoginResultBean) {
        // Missing fields fall back to visible defaults: an empty name, "ID:0" and an empty avatar
        // URL.
        binding.userName.text = data?.user?.name ?: ""
        binding.userId.show()
        binding.userId.text = "ID:${data.user?.id ?: 0}"

        binding.userAvatar.load(data.user?.avatar ?: "")
        // The VIP tag follows AppContext.isVipUser(), not the passed data.
        binding.vipTag.visiable = AppContext.isVipUser()
    }

    /**
     * Sets AppContext and the header from a stored login JSON string. A blank string and a parse
     * result without a user or with a blank token both clear the token, login data and user info.
     */
    private suspend fun syncLoginState(loginJson: String, needRefreshUserInfo: Boolean = true) {
        if (loginJson.isBlank()) {
            AppContext.token = ""
            AppContext.loginData = null
            AppContext.userInfo = null
            showUnLoginState()
            return
        }

        // Malformed JSON becomes null instead of throwing, so it falls into the logged-out branch.
        val loginData = runCatching {
            Gson().fromJson(loginJson, LoginResultBean::class.java)
        }.getOrNull()

        if (loginData?.user != null && !loginData?.token.isNullOrBlank()) {
            AppContext.token = loginData.token ?: ""
            AppContext.loginData = loginData
            showLoginState(loginData)
            if (needRefreshUserInfo) {
                // Runs only after the token is set, so the user-info request is made with the
                // restored token.
                api_get_user_info()
            }
        } else {
            AppContext.token = ""
            AppContext.loginData = null
            AppContext.userInfo = null
            showUnLoginState()
        }
    }

    /**
     * Reacts only to changes made after startup. drop(1) discards the value that is current when
     * collection starts, because onCreate already syncs that value itself. distinctUntilChanged
     * skips writes that leave the JSON the same. A blank value means logout, so no user-info
     * refresh is requested for it.
     */
    private fun observeLoginDataChanges() {
        lifecycleScope.launch {
            this@HomePage.dataStore.data
                .map { prefs -> prefs[AppPref.LOGIN_DATA].orEmpty() }
                .distinctUntilChanged()
                .drop(1)
                .collect { loginData ->
                    syncLoginState(loginData, needRefreshUserInfo = loginData.isNotBlank())
                }
        }
    }

    private fun readUserMetadata1() {
        try {
            val reader = ApkSigningBlockReader(this)
            val metadata = reader.readCustomMetadata()

            if (metadata != null && metadata.has("inviterId")) {
                val inviterId = metadata.optInt("inviterId", -1)
                AppContext.invite_code = inviterId.toString()

                AppLog.d("✓ Metadata ئوقۇلدى:")
                AppLog.d("  Inviter ID: $inviterId")
            } else {
                AppLog.d("⚠ Metadata تېپىلمىدى")
            }
        } catch (e: Exception) {
            AppLog.d("❌ Metadata ئوقۇش مەغلۇب بولدى")
        }
    }

    /**
     * Reads custom metadata from the APK signing block and stores inviterId as
     * AppContext.invite_code. If the key holds something that is not an int, optInt returns -1 and
     * the code becomes "-1". Any exception is only logged.
     */
    private fun readUserMetadata() {
        try {
            val reader = ApkSigningBlockReader(this)
            val metadata = reader.readCustomMetadata()

            if (metadata != null && metadata.has("inviterId")) {
                val inviterId = metadata.optInt("inviterId", -1)
                AppContext.invite_code = inviterId.toString()

                AppLog.d("✓ Metadata ئوقۇلدى:")
                AppLog.d("  Inviter ID: $inviterId")
            } else {
                AppLog.d("⚠ Metadata تېپىلمىدى")
            }
        } catch (e: Exception) {
            AppLog.d("❌ Metadata ئوقۇش مەغلۇب بولدى")
        }
    }

    /**
     * The first matching check wins, so a device that matches several checks gets the earliest
     * brand in this order. Any other device gets "other".
     */
    fun getRom(): String {
        if (RomUtils.isXiaomi()) return "xiaomi";
        if (RomUtils.isVivo()) return "vivo";
        if (RomUtils.isOppo()) return "oppo";
        if (RomUtils.isHuawei()) return "huawei";
        if (RomUtils.isSamsung()) return "samsung";
        if (RomUtils.isMeizu()) return "meizu";
        if (RomUtils.isLg()) return "lg";
        if (RomUtils.isSony()) return "sony";
        if (RomUtils.isLenovo()) return "lenovo";
        return "other";
    }

    override fun onDestroy() {
        super.onDestroy()
        if (observer != null) {
            App.appViewModel?.loginEvent?.removeObserver(observer!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window background is already transparent when the base
        // class inflates and attaches the layout.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)


        AppContext.brand_rom = getRom();
        binding.pribedorLogo.click {
            AppLog.d(BugReport.logs)

            BugReport.send(BugReport.logs)
        }

        AppLog.d("home page started")
        AppConfig.screenWidth = ScreenUtils.getScreenWidth();

        launch({
            // Fallback order for the device ID: the Android ID, then the ID stored earlier, then a
            // new random UUID.
            var androidId = DeviceUtils.getAndroidID() ?: ""
            if (androidId.isNullOrEmpty()) {
                androidId = prefGet(AppPref.DEVICE_ID, "")
            }

            val cachedDeviceId: String = androidId!!
            val cachedDeviceIdGenerated = prefGet(AppPref.DEVICE_ID_GENERATED, false)

            if (cachedDeviceId.isNotEmpty()) {
                // A real Android ID also takes the stored generated flag, so a flag set on an
                // earlier run is kept.
                AppContext.device_id_is_generated = cachedDeviceIdGenerated
                AppContext.device_id = cachedDeviceId
            } else {
                val generatedDeviceId = java.util.UUID.randomUUID().toString()
                AppContext.device_id = generatedDeviceId
                prefSet(AppPref.DEVICE_ID, generatedDeviceId)
                // Saved with the ID, so the next launch reuses the same UUID and keeps
                // device_id_is_generated true.
                prefSet(AppPref.DEVICE_ID_GENERATED, true)
                AppContext.device_id_is_generated = true
            }

            observeLoginDataChanges()

            // 1. Load Login Data
            val loginData = prefGet(AppPref.LOGIN_DATA, "")

            syncLoginState(loginData, loginData.isNotBlank())

            if (loginData.isNotEmpty()) {
                AppUtils.isAppDebug()
            }

            // 2. Load App Config

            AppLog.d("0000")
            try {
                // The request runs on the IO dispatcher, and the result is handled back on the
                // launching coroutine's context.
                val result = withContext(Dispatchers.IO) { AppHttpClient.api.get_app_config() }
                result.success {
                    AppContext.appConfig = it.data
                    AppContext.glide_end_str = it.data.glide_end_str ?: ""
                    // Resets the category list before adding to it, so a repeated load does not
                    // duplicate categories.
                    AppContext.reset_app_menu_category()
                    AppContext.app_menu_category.addAll(it.data.app_menu_category)
                }.err {
                    AppLog.d("errrr")
                }


            } catch (e: CancellationException) {
                // Rethrown so that cancellation stops the coroutine instead of being logged as a
                // normal failure by the catch below.
                throw e
            } catch (e: Exception) {
                AppLog.d(e.message ?: "err111")
            }

            AppLog.d("111")

            readUserMetadata()
            AppLog.d("2222")


            observer = Observer { it ->
                if (AppContext.isLogin()) {
                    showLoginState(it);
                } else { // on logout
                    showUnLoginState();
                    // show state as unlogin

                }
            }

            App.appViewModel?.loginEvent?.observeForever(observer!!)

            // The update check waits two seconds after config, metadata and observer setup.
            delay(2000)
            updateApp(false)

        })
        init_menu()
        // post defers the read until after layout. Reading the width directly here would give 0.
        binding.rightMenu.post {
            right_menu_width = binding.rightMenu.width
        }

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        binding.titleBar.post {
            title_bar_height = binding.titleBar.height + statusBarHeight + ConvertUtils.dp2px(12.0f)
        }





        binding.vip.tvClick {
            // VIP, user center, support and history are gated by checkLoginDialog. History opens
            // the same UserCenterPage as the user center button. Search needs no login.
            checkLoginDialog {
                startActivity(Intent(this@HomePage, VipPage::class.java))
            }
        }

        binding.userCenter.tvClick {
            checkLoginDialog {
                startActivity(Intent(this@HomePage, UserCenterPage::class.java))
            }
        }

        binding.kefu.tvClick {
            checkLoginDialog {
                startActivity(Intent(this@HomePage, MulazimatqiPage::class.java))
            }
        }

        binding.history.tvClick {
            checkLoginDialog {
                startActivity(Intent(this@HomePage, UserCenterPage::class.java))
            }
        }
        binding.search.tvClick {
            startActivity(Intent(this@HomePage, SearchPage::class.java))
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainFragment.ins("tawsiye"))
                .commit()

        binding.menu.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns false only when no menu item is selected. If the selected row has no bound view
     * holder, for example because it is off screen, the list scrolls to it and retries on the next
     * frame. It returns true without knowing whether that retry will succeed.
     */
    fun focusSelectedMenuItem(): Boolean {
        val selectedIndex = menus.indexOfFirst { it.selected }
        if (selectedIndex == -1) return false

        if (requestSelectedItemFocus(this, selectedIndex)) return true

        binding.menu.scrollToPosition(selectedIndex)
        binding.menu.post {
            requestSelectedItemFocus(this, selectedIndex)
        }
        return true
    }

    private fun requestSelectedItemFocus(page: HomePage, selectedIndex: Int): Boolean {
        // Returns null for a position that is not laid out, so the null-safe chain ends in false.
        val holder: RecyclerView.ViewHolder? = page.binding.menu.findViewHolderForAdapterPosition(selectedIndex)
        val itemView: View? = holder?.itemView
        val button: View? = itemView?.findViewById<View?>(R.id.homePageMenuItem)
        return button?.requestFocus() == true
    }

    fun focusTopBarItem(): Boolean {
        val focusables = ArrayList<View>()
        // Collects the title bar's focusable descendants. The first one that is shown and
        // focusable is chosen, and binding.search is used when none qualifies.
        binding.titleBar.addFocusables(focusables, View.FOCUS_DOWN, 0)

        val target = focusables.firstOrNull { it.isShown && it.isFocusable } ?: binding.search
        return target.requestFocus()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only logs for these three views. Focus changes on any other view are ignored.
        when (v.id) {

            R.id.right_menu -> {
                AppLog.d("right_menu");
            }

            R.id.title_bar -> {
                AppLog.d("title_bar");

            }

            R.id.statusbar -> {
                AppLog.d("statusbar");

            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()

            // ئەگەر ئىككى قېتىم بېسىلغان بولسا
            if (currentTime - lastBackPressTime <= backPressThreshold) {
                // ئاپتوماتىك قاپئاق چىقىش
                finish()
                // Kills the whole process after finishing the activity, not only this screen.
                exitProcess(0)
            } else {
                lastBackPressTime = currentTime
                // ئۇچۇر كۆرسىتىش
                showToast("يەنە بىر قېتىم باسسىڭىز چىكىنەلەيسىز !")
                // The first Back release is consumed here, so the superclass never handles it.
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }


}
