/*
 * A TV-oriented video player view, built on the GSY base player, that maps remote-control keys
 * onto its control panels, seeks in steps with the D-pad, saves and restores the playback position
 * for each video, and switches player kernels when playback fails. Every programmatic start goes
 * through startEpisode, which records the URL and manager class, releases the old player, sets the
 * PlayerFactory manager and calls startPlayLogic. With the Exo manager in use, onPrepared arms a
 * first-frame watchdog, and onInfo's render-start codes swap it for a startup-freeze watchdog. A
 * watchdog timeout, onError or onPlayError leads to retryAfterPlayerError, which walks Exo, then
 * Ali, then System, and stores the new type as a session-only override. Top-level helpers map
 * player-type strings to manager classes, read and write choices in DataStore, and check that the
 * Ijk native libraries exist before Ijk is picked.
 */
package cn.pribedor.videoplayer.custom

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.beans.VideoDetailBean
import cn.pribedor.videoplayer.custom.player.PribedorAliPlayerManager
import cn.pribedor.videoplayer.custom.player.PribedorExo2PlayerManager
import cn.pribedor.videoplayer.custom.player.initPlayerTypeList
import cn.pribedor.videoplayer.custom.player.initQualityList
import cn.pribedor.videoplayer.custom.player.initScreenTypeList
import cn.pribedor.videoplayer.custom.player.initSpeedList
import cn.pribedor.videoplayer.listener.VideoAllCallback
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.common.extensions.actionDOWN
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.zip.ZipFile
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements View.OnKeyListener so the focusable child controls can route their key events to
 * onKey, while the view itself uses a separate lambda listener set in init.
 */
class PribedorVideoPlayer : PribedorVideoPlayerBase, View.OnKeyListener {

    /**
     * Host callbacks, set through the onXxx registration methods below; cloneParams copies each of
     * them into the fullscreen instance so it reports to the same host.
     */
    var _onBackActivity: (() -> Unit)? = null
    var _onVideoEpisodeClick: ((ItemVideoBean, Int) -> Unit)? = null
    var _onShowEpisodeList: (() -> Unit)? = null
    var _onShowTvDialog: (() -> Unit)? = null
    var _onVideoProgressListener: ((Int) -> Unit)? = null

    var show_type = 0
    /**播放器面板隐藏时间*/
    var dismisPanelTimer: Timer? = null

    /**爆料*/
    var tousu: View? = null
    /**选集*/
    var showEpisodeListDialog: View? = null
    /**选清晰度*/
    var showQualityDialog: View? = null


    /**底部控制面板*/
    var bottom_panel: View? = null
    var top_panel: View? = null
    var video_title: TextView? = null
    var play_button: ImageView? = null
    /**播放信息*/
    var dataVideoDetail: VideoDetailBean? = null
    var dataPlayInfo: ItemVideoBean? = null
    var episodeListContainer: View? = null
    var episode_panel: View? = null
    var back_layout: View? = null
    var play_button_layout: View? = null
    var next_button_layout: View? = null
    var pre_button_layout: View? = null
    var selected_speed: TextView? = null
    var progressSeekBar: SeekBar? = null

    /**设置面板*/
    var settings: View? = null
    var settings_panel: View? = null
    var settings_speed: View? = null
    var settings_screen_type: View? = null
    var settings_quality: View? = null


    /**标题文字*/
    var title_text = ""

    /**
     * Speed choices indexed by selected_speed_position; the default index 2 gives "1.0", and
     * startEpisode parses the selected entry with toFloat on every start.
     */
    val datasSpeedList = arrayListOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")

    /**
     * Each entry pairs a display title with an integer type code; selected_screen_type_position is
     * an index into this list.
     */
    val datasScreenTypeList = arrayListOf(
        ScreenType("\u0646\u0648\u0631\u0645\u0627\u0644", 0),
        ScreenType("\u0645\u06c7\u06cb\u0627\u067e\u0649\u0642", -5),
        ScreenType("\u062a\u06c7\u0644\u06c7\u0642", 4),
        ScreenType("\u067e\u06c8\u062a\u06c8\u0646", -4),
        ScreenType("16:9 \u0646\u0649\u0633\u0628\u06d5\u062a", 1),
        ScreenType("4:3 \u0646\u0649\u0633\u0628\u06d5\u062a", 2),
    )

    /**
     * The type strings match the ones getPlayManagerForPlayerType and getPlayerTypeForPlayManager
     * translate, and syncSelectedPlayerType finds selected_player_type_position by searching this
     * list for a type.
     */
    val datasPlayerTypeList = arrayListOf(
        PlayerTypeItem("\u0642\u0648\u064a\u063a\u06c7\u0686 1", "exo"),
        PlayerTypeItem("\u0642\u0648\u064a\u063a\u06c7\u0686 2", "aliyun"),
        PlayerTypeItem("\u0642\u0648\u064a\u063a\u06c7\u0686 3", "system"),
        PlayerTypeItem("\u0642\u0648\u064a\u063a\u06c7\u0686 4", "bilibili"),
    )

    /**
     * Index into the current moreUrl list; syncSelectedQualityState overwrites it once a playable
     * URL is resolved.
     */
    var selected_quality_position = 2
    var selected_speed_position = 2
    var selected_episode_position = 0
    var selected_player_type_position = 0
    var selected_screen_type_position = 0
    /**
     * Player type shown as chosen in the settings; it may be a session fallback type rather than
     * the saved preference.
     */
    var selected_player_type = "exo"
    /**
     * Set only by startEpisode; retryAfterPlayerError and reloadCurrentEpisodeWithSelectedPlayer
     * replay this URL.
     */
    private var currentPlayUrl: String? = null
    /**
     * Manager class actually driving playback, which can differ from the saved preference after a
     * fallback; the watchdogs and getNextFallbackManager compare against it.
     */
    private var currentPlayManager: Class<out BasePlayerManager>? = null
    /**
     * Non-null after an automatic fallback; getSessionPlayManager prefers it over the saved
     * preference until clearAutoPlayerFallback resets it.
     */
    private var sessionForcedPlayerType: String? = null
    /**
     * Both watchdog flags are checked inside their runnables, so a runnable that still runs after
     * its watchdog was cancelled returns without acting.
     */
    private var isWaitingForExoFirstFrame = false
    private var isWatchingExoStartupFreeze = false
    /**
     * Key that opened the current D-pad seek; the matching ACTION_UP only commits when the same
     * key is released.
     */
    private var activeDirectionalSeekKeyCode: Int? = null
    private var exoStartupFreezeDeadlineAtMs = 0L
    private var lastExoSurfaceUpdateAtMs = 0L
    private var lastExoSurfaceUpdatePositionMs = 0L
    /**
     * Target of the last committed D-pad seek, -1 meaning none;
     * resolveDirectionalSeekStartPosition reuses it for up to RECENT_SEEK_POSITION_WINDOW_MS.
     */
    private var lastCommittedSeekPosition = -1L
    private var lastCommittedSeekAtMs = 0L
    /**
     * URL and count of automatic fallbacks; retryAfterPlayerError stops after two attempts on the
     * same URL, and changeEpisode or reloadCurrentEpisodeWithSelectedPlayer reset both.
     */
    private var lastFallbackUrl: String? = null
    private var fallbackAttemptCount = 0
    /**
     * Fires EXO_FIRST_FRAME_TIMEOUT_MS after onPrepared if no render-start info arrived, and then
     * moves to the next kernel; the guard skips it when the wait was cleared or another manager is
     * now active.
     */
    private val exoFirstFrameTimeoutRunnable = Runnable {
        if (!isWaitingForExoFirstFrame || currentPlayManager != PribedorExo2PlayerManager::class.java) {
            return@Runnable
        }
        isWaitingForExoFirstFrame = false
        AppLog.d("Exo first frame timeout, fallback", currentPlayUrl.orEmpty())
        retryAfterPlayerError(currentPlayUrl)
    }
    /**
     * Polls every 700 ms during an 8 s window after the first frame. It falls back when the state
     * is playing and the position has moved at least 2,000 ms since the last surface update, yet
     * no update has come for 2,500 ms. Example: an update at t=1,000 with position 500, then at
     * t=3,600 the position is 2,600. The advance is 2,100 and the gap 2,600, so the retry starts.
     */
    private val exoStartupFreezeCheckRunnable = object : Runnable {
        override fun run() {
            if (!isWatchingExoStartupFreeze || currentPlayManager != PribedorExo2PlayerManager::class.java) {
                return
            }
            val now = SystemClock.elapsedRealtime()
            // Past the observe window, playback is treated as healthy and polling stops for good.
            if (now >= exoStartupFreezeDeadlineAtMs) {
                cancelExoStartupFreezeWatchdog()
                return
            }
            // The position is clamped at 0 so a negative value from an unready player cannot make
            // positionAdvanceMs look larger.
            val currentPositionMs = currentPlayer.getCurrentPositionWhenPlaying().coerceAtLeast(0L)
            val positionAdvanceMs = currentPositionMs - lastExoSurfaceUpdatePositionMs
            val sinceLastUpdateMs = now - lastExoSurfaceUpdateAtMs
            if (
                currentPlayer.getCurrentState() == CURRENT_STATE_PLAYING &&
                positionAdvanceMs >= EXO_STARTUP_FREEZE_MIN_POSITION_ADVANCE_MS &&
                sinceLastUpdateMs >= EXO_STARTUP_FREEZE_TIMEOUT_MS
            ) {
                // Cancel before retrying so the reposted check cannot trigger a second fallback
                // for the same freeze.
                cancelExoStartupFreezeWatchdog()
                AppLog.d(
                    "Exo startup freeze detected, fallback",
                    currentPlayUrl.orEmpty(),
                    positionAdvanceMs,
                    sinceLastUpdateMs
                )
                retryAfterPlayerError(currentPlayUrl)
                return
            }
            // Reposts itself; cancelExoStartupFreezeWatchdog removes it via removeCallbacks.
            postDelayed(this, EXO_STARTUP_FREEZE_CHECK_INTERVAL_MS)
        }
    }


    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.pribedor_video_player_land
    }

    /**
     * Registration helpers that store host lambdas; each call replaces the previous callback.
     */
    fun onShowEpisodeList(action: () -> Unit) {
        this._onShowEpisodeList = action
    }

    fun onShowTvDialog(action: () -> Unit) {
        this._onShowTvDialog = action
    }

    fun onBackActivity(action: () -> Unit) {
        this._onBackActivity = action
    }

    fun onVideoEpisodeClick(action: (ItemVideoBean, Int) -> Unit) {
        this._onVideoEpisodeClick = action
    }

    fun onVideoProgressListener(action: (Int) -> Unit) {
        this._onVideoProgressListener = action
    }

    /**
     * Applies the saved kernel preference to the global PlayerFactory, looks up the panel views,
     * and installs the click and key handling. Panels start hidden and the view itself takes focus
     * so remote keys reach it at once.
     */
    public override fun init(context: Context) {
        super.init(context)
        // PlayerFactory holds one manager for all players, so it is set here from the saved
        // preference before any playback, and startEpisode sets it again on each start.
        PlayerFactory.setPlayManager(getSelectedPlayManager(context))
        /**爆料*/
        tousu = findViewById(R.id.tousu)
        /**选集*/
        showEpisodeListDialog = findViewById(R.id.show_episode_list_dialog)
        // Opening the episode list closes the other two panels so only one overlay owns focus.
        showEpisodeListDialog?.tvClick {
            showEpisodePanel()
            hideSettingsPanel()
            hideBottomPanel()
        }
        /**播放器底部面板*/
        bottom_panel = findViewById(R.id.bottom_panel)
        top_panel = findViewById(R.id.top_panel)
        video_title = findViewById(R.id.video_title)

        /**播放器设置面板*/
        settings_panel = findViewById(R.id.settings_panel)
        back_layout = findViewById(R.id.back_layout)
        play_button = findViewById(R.id.play_button)
        settings = findViewById(R.id.settings)
        // The player-type list gets focus so remote navigation starts inside the settings panel.
        settings?.tvClick {
            hideBottomPanel()
            showSettingsPanel()
            findViewById<View>(R.id.player_type_recyclerView).requestFocus()
        }
        play_button_layout = findViewById(R.id.play_button_layout)
        settings_speed = findViewById(R.id.settings_speed)

        /**设置面板的速度项目*/
        selected_speed = findViewById(R.id.selected_speed)

        /**底部进度条*/
        progressSeekBar = findViewById(R.id.progress)

        /**设置面板的屏幕类型项目*/
        settings_screen_type = findViewById(R.id.settings_screen_type)
        settings_quality = findViewById(R.id.settings_quality)

        // The bottom and top panels start hidden; showBottomPanel reveals them on the first key or
        // click.
        hideBottomPanel()
        next_button_layout = findViewById(R.id.next_button_layout)
        pre_button_layout = findViewById(R.id.pre_button_layout)

        /*** 遥控器按键*/

        play_button_layout?.setOnKeyListener(this)
        // All these controls forward keys to onKey, which only consumes left and right on the
        // progress bar. Other keys restart the dismiss timer and return false, so normal focus
        // movement still happens.
        next_button_layout?.setOnKeyListener(this)
        pre_button_layout?.setOnKeyListener(this)
        settings?.setOnKeyListener(this)
        back_layout?.setOnKeyListener(this)
        showEpisodeListDialog?.setOnKeyListener(this)
        settings_quality?.setOnKeyListener(this)
        settings_speed?.setOnKeyListener(this)
        settings_screen_type?.setOnKeyListener(this)
        progressSeekBar?.setOnKeyListener(this)
        // Swaps the seek-bar thumb to show focus, and focusing the bar also reveals the panel that
        // holds it.
        progressSeekBar?.setOnFocusChangeListener { _, hasFocus ->
            updateSeekBarFocusState(hasFocus)
            if (hasFocus) {
                showBottomPanel()
            }
        }
        updateSeekBarFocusState(progressSeekBar?.hasFocus() == true)


        // Ignored while preparing; otherwise toggles playback and sets the icon to the action the
        // next press will take.
        play_button_layout?.tvClick {
            if (isPreparing) {
                return@tvClick
            }
            if (gsyVideoManager.isPlaying) {
                play_button?.setImageResource(R.drawable.video_play_normal)
                gsyVideoManager.pause()
            } else {
                play_button?.setImageResource(R.drawable.video_pause_normal)
                gsyVideoManager.start()
            }
        }
        back_layout?.apply {
            this.tvClick { topActivity().finish() }
        }

        // Jumps 10 s forward, capped at the duration, and only while playing. Example: at 55,000
        // ms of 60,000 ms the target is 60,000.
        findViewById<View>(R.id.next_button_layout).tvClick {
            val toPosition =
                min(
                    currentPlayer.currentPositionWhenPlaying + 10 * 1000,
                    currentPlayer.duration
                )
            if (currentPlayer.currentState != CURRENT_STATE_PLAYING) {
                return@tvClick
            }
            currentPlayer.seekTo(toPosition)
        }

        // Jumps 10 s back, floored at 0, and again only while playing.
        findViewById<View>(R.id.pre_button_layout).tvClick {
            val toPosition = max(currentPlayer.currentPositionWhenPlaying - 10 * 1000, 0L)
            if (currentPlayer.currentState != CURRENT_STATE_PLAYING) {
                return@tvClick
            }
            currentPlayer.seekTo(toPosition)
        }

        setVideoAllCallBack(object : VideoAllCallback() {
            // A finished episode stores position 0, so the next opening starts from the beginning
            // instead of the end.
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                cancelExoFirstFrameWatchdog()
                cancelExoStartupFreezeWatchdog()
                saveCurrentVideoPlayback(0L)
                super.onAutoComplete(url, *objects)
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                cancelExoFirstFrameWatchdog()
                cancelExoStartupFreezeWatchdog()
                // A successful fallback retry replaces the default error handling, so
                // super.onPlayError runs only when no retry was started.
                if (retryAfterPlayerError(url)) {
                    return
                }
                super.onPlayError(url, *objects)
            }
        })


        /**给整个播放器View焦点，让遥控器生效（打开播放器的时候，就立刻获取焦点）*/
        this.requestFocus()
        // Each tap closes the settings panel first, then the episode panel, and only when neither
        // is open toggles the bottom panel.
        this.setOnClickListener {
            if (settings_panel?.visiable == true) {
                hideSettingsPanel()
                return@setOnClickListener
            }
            if (episodeListContainer?.visiable == true) {
                hideEpisodePanel()
                return@setOnClickListener
            }

            if (bottom_panel?.visiable == true) {
                hideBottomPanel()
            } else {
                showBottomPanel()
            }
        }
        // Every key restarts the dismiss timer. Volume keys return false so the system still
        // changes the volume, and every other key is consumed with true, even when none of the
        // branches acts on it.
        this.setOnKeyListener { _: View?, i: Int, keyEvent: KeyEvent? ->
            /**播放器真正支持的按键*/
            startDismisTimer()
            when (i) {

                KeyEvent.KEYCODE_VOLUME_UP,
                KeyEvent.KEYCODE_VOLUME_DOWN,
                KeyEvent.KEYCODE_VOLUME_MUTE -> {
                    if (keyEvent != null && keyEvent.actionDOWN) {
                        showBottomPanel()
                    }
                }

                /**非播放器支持的按键*/
                else -> {
                    // Left and right seek only when no panel is visible; with a panel open they
                    // fall through to the key-up handling below.
                    if ((i == KeyEvent.KEYCODE_DPAD_RIGHT || i == KeyEvent.KEYCODE_DPAD_LEFT) &&
                        canFinish() && handleDirectionalSeekKey(i, keyEvent)
                    ) {
                        return@setOnKeyListener true
                    }

                    // Apart from the seek keys, only key-up events act, so a held key does not
                    // repeat these actions.
                    if (keyEvent?.action == KeyEvent.ACTION_UP) {

                        /**触屏或者遥控器返回键，的逻辑*/
                        if (i == KeyEvent.KEYCODE_BACK) {
                            // Back closes the activity only when no panel is visible; otherwise it
                            // closes every visible panel and stays on the player.
                            if (canFinish()) {
                                topActivity().finish()
                                return@setOnKeyListener true
                            } else {
                                if (bottom_panel?.visiable == true) {
                                    hideBottomPanel()
                                }
                                if (settings_panel?.visiable == true) {
                                    hideSettingsPanel()
                                }
                                if (episodeListContainer?.visiable == true) {
                                    hideEpisodePanel()
                                }
                                return@setOnKeyListener true
                            }
                        }

                        // While the player prepares, all remaining keys are swallowed.
                        if (isPreparing) {
                            return@setOnKeyListener true
                        }

                        // Centre, enter and up open the controls with focus on play/pause, and
                        // down focuses settings.
                        if (i == KeyEvent.KEYCODE_ENTER ||
                            i == KeyEvent.KEYCODE_DPAD_CENTER
                        ) {
                            /**控制面板呼出默认焦点*/
                            showBottomPanel()
                            play_button_layout?.requestFocus()
                        }
                        if (i == KeyEvent.KEYCODE_DPAD_UP) {
                            /**控制面板呼出默认焦点*/
                            showBottomPanel()
                            play_button_layout?.requestFocus()
                        }
                        if (i == KeyEvent.KEYCODE_DPAD_DOWN) {
                            /**控制面板呼出默认焦点*/
                            showBottomPanel()
                            settings?.requestFocus()
                        }
                    }
                    return@setOnKeyListener true
                }

            }
            // Reached only by the volume keys.
            return@setOnKeyListener false

        }
    }

    /**
     * Reapplies the texture view's show type and forces a new layout so the change shows at once.
     */
    fun init_show_type() {
        changeTextureViewShowType()
        mTextureView?.requestLayout()
    }

    fun isFullScreen(): Boolean {
        return mIfCurrentIsFullscreen
    }

    /**
     * Showing the panels restarts the 4 s auto-hide timer.
     */
    fun showBottomPanel() {
        bottom_panel?.show()
        top_panel?.show()
        startDismisTimer()
    }

    public fun hideBottomPanel() {
        bottom_panel?.hide()
        top_panel?.hide()
    }


    /**
     * The dismiss timer reads these flags and leaves the bottom panel alone while either panel is
     * marked open.
     */
    var settingsPanelShowing = false
    var episodePanelShowing: Boolean = false
    public fun showSettingsPanel() {
        settingsPanelShowing = true
        settings_panel?.show()
        findViewById<View>(R.id.player_type_recyclerView)?.requestFocus()
        startDismisTimer()

    }

    public fun hideSettingsPanel() {
        settingsPanelShowing = false
        settings_panel?.hide()
    }

    /**
     * Only marks the panel open and asks the host through _onShowEpisodeList; making the list
     * visible is left to that callback.
     */
    public fun showEpisodePanel() {
        episodePanelShowing = true
        _onShowEpisodeList?.invoke()
        startDismisTimer()
    }

    /**
     * Hides episodeListContainer, the view that canFinish and the back-key handling check.
     */
    fun hideEpisodePanel() {
        episodePanelShowing = false
        episodeListContainer?.hide()
    }


    /**
     * Each call cancels the previous Timer and schedules a new one 4 s out, so the panels hide 4 s
     * after the last interaction. The task runs on the Timer's own thread, so hideBottomPanel is
     * posted to the view. The task does nothing if the context is not an Activity, the Activity is
     * destroyed, or a panel is marked open.
     */
    fun startDismisTimer() {
        /** 设置计时器*/
        // 取消之前的计时器（如果存在）
        dismisPanelTimer?.cancel()
        val timerTask = object : TimerTask() {
            override fun run() {
                AppLog.d("timerTask...")
                val activity = context
                if (activity == null) {
                    return
                }

                if (activity is Activity) {
                    if (!activity.isDestroyed && !episodePanelShowing && !settingsPanelShowing) {
                        postDelayed({ hideBottomPanel() }, 0L)
                    }
                }
            }
        }

        dismisPanelTimer = Timer("dismis_timer")
        dismisPanelTimer?.schedule(timerTask, 1000L * 4)
    }


    /**
     * The fullscreen copy made by the base class gets the same video and episode data, so resume
     * and saving keep working there.
     */
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer? {

        val newPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as PribedorVideoPlayer
        newPlayer.dataVideoDetail = this.dataVideoDetail
        newPlayer.dataPlayInfo = this.dataPlayInfo
        return newPlayer
    }

    /**
     * Besides the base parameters, copies the callbacks, every list selection and the fallback
     * state. The fullscreen instance then keeps the same kernel, URL and retry count instead of
     * starting the fallback chain again.
     */
    public override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val fromPlayer = from as PribedorVideoPlayer
        val toPlayer = to as PribedorVideoPlayer
        toPlayer.show_type = fromPlayer.show_type
        toPlayer._onVideoProgressListener = fromPlayer._onVideoProgressListener
        toPlayer._onVideoEpisodeClick = fromPlayer._onVideoEpisodeClick
        toPlayer._onShowTvDialog = fromPlayer._onShowTvDialog
        toPlayer._onBackActivity = fromPlayer._onBackActivity
        toPlayer._onShowEpisodeList = fromPlayer._onShowEpisodeList
        toPlayer.selected_quality_position = fromPlayer.selected_quality_position
        toPlayer.selected_screen_type_position = fromPlayer.selected_screen_type_position
        toPlayer.selected_speed_position = fromPlayer.selected_speed_position
        toPlayer.selected_episode_position = fromPlayer.selected_episode_position
        toPlayer.selected_player_type_position = fromPlayer.selected_player_type_position
        toPlayer.selected_player_type = fromPlayer.selected_player_type
        toPlayer.currentPlayUrl = fromPlayer.currentPlayUrl
        toPlayer.currentPlayManager = fromPlayer.currentPlayManager
        toPlayer.sessionForcedPlayerType = fromPlayer.sessionForcedPlayerType
        toPlayer.lastFallbackUrl = fromPlayer.lastFallbackUrl
        toPlayer.fallbackAttemptCount = fromPlayer.fallbackAttemptCount
    }


    /**
     * Only the progress bar's left and right keys are seek keys here. Anything else restarts the
     * dismiss timer and returns false so the focused control handles it normally.
     */
    override fun onKey(p0: View?, i: Int, keyEvent: KeyEvent?): Boolean {

        if (
            p0?.id == R.id.progress &&
            (i == KeyEvent.KEYCODE_DPAD_LEFT || i == KeyEvent.KEYCODE_DPAD_RIGHT) &&
            handleDirectionalSeekKey(i, keyEvent)
        ) {
            return true
        }

        startDismisTimer()
        return false
    }

    /**
     * Once one of these render-start codes arrives, the first-frame timeout is no longer needed
     * and the freeze watchdog starts its observe window.
     */
    override fun onInfo(what: Int, extra: Int) {
        // 画面开始渲染
        if (what == 3 || what == 10008) {
            cancelExoFirstFrameWatchdog()
            startExoStartupFreezeWatchdog()
        }
        super.onInfo(what, extra)
    }

    /**
     * Order matters: the first-frame watchdog starts only once the player is prepared. The resume
     * check then runs in a coroutine on the top activity's lifecycleScope, so it ends with that
     * activity.
     */
    override fun onPrepared() {
        super.onPrepared()
        isPreparing = false
        cancelExoStartupFreezeWatchdog()
        scheduleExoFirstFrameWatchdog()
        setDismissControlTime(22500)
        play_button?.setImageResource(R.drawable.video_pause_normal)

        topActivity().lifecycleScope.launch {
            //当前播放位置,单位s
            val currentPosition = currentPlayer.currentPositionWhenPlaying / 1000

            // If playback already stands at 1 s or later, for example after a fallback retry's
            // seekOnStart, that position is kept instead of the saved one.
            if (currentPosition > 0) {
                return@launch
            }
            val videoId = dataVideoDetail?.id ?: 0
            val episodeId = dataPlayInfo?.id ?: 0
            if (videoId <= 0 || episodeId <= 0) {
                return@launch
            }
            val lastVideoEpisodeId = AppPref.getLastVideoEpisodeId(videoId)
            val lastVideoPosition = AppPref.getLastVideoPosition(videoId)
            val totalDuration = currentPlayer.duration.coerceAtLeast(0L)
            if (lastVideoEpisodeId == episodeId && shouldRestoreSavedPosition(
                    lastVideoPosition,
                    totalDuration
                )
            ) {
                // Resumes only when the saved entry belongs to this same episode.
                currentPlayer.seekTo(lastVideoPosition)
            } else if (lastVideoEpisodeId == episodeId && lastVideoPosition > 0L) {
                // 当前剧集进度已经是片尾或总时长异常，下次进入不再继续挂在这个位置。
                saveCurrentVideoPlayback(0L)
            }
        }
    }

    /**
     * Rejects positions near the end. Example: with a duration of 600,000 and a saved 590,000,
     * 10,000 remain (more than 5,000) but 590,000/600,000 is about 0.983, which is not below 0.98,
     * so the answer is false. A saved 300,000 gives true. When the duration is unknown (0 or
     * less), any positive saved position is restored.
     */
    private fun shouldRestoreSavedPosition(savedPositionMs: Long, durationMs: Long): Boolean {
        if (savedPositionMs <= 0L) {
            return false
        }
        if (durationMs <= 0L) {
            return true
        }
        return durationMs - savedPositionMs > RESUME_IGNORE_REMAINING_MS &&
            savedPositionMs.toDouble() / durationMs.toDouble() < RESUME_IGNORE_COMPLETION_PERCENT
    }

    /**
     * True only when every panel view exists and reports not visible; a null bottom_panel or
     * settings_panel makes the safe-call comparison false, so the activity is not finished.
     */
    fun canFinish(): Boolean {
        if (episodeListContainer == null) {
            return (bottom_panel?.visiable == false) && (settings_panel?.visiable == false)
        } else {
            return (bottom_panel?.visiable == false) && (settings_panel?.visiable == false) && (episodeListContainer?.visiable == false)
        }

    }

    /**
     * play and pause keep the play button icon in step with the manager state for callers outside
     * this view.
     */
    fun play() {
        gsyVideoManager.start()
        play_button?.setImageResource(R.drawable.video_pause_normal)
    }

    fun pause() {
        gsyVideoManager.pause()
        play_button?.setImageResource(R.drawable.video_play_normal)
    }

    /**
     * Resets the retry counters for the new URL but keeps sessionForcedPlayerType, so a kernel
     * picked by fallback stays in use for later episodes.
     */
    fun changeEpisode(url: String) {
        lastFallbackUrl = null
        fallbackAttemptCount = 0
        startEpisode(url, getSessionPlayManager(), 0L)
    }

    /**
     * Tries the next kernel first; the default error handling runs only when no retry was started.
     */
    override fun onError(what: Int, extra: Int) {
        cancelExoFirstFrameWatchdog()
        cancelExoStartupFreezeWatchdog()
        if (retryWithIjkAfterPlayerError()) {
            AppLog.d("onError fallback:true", what, extra)
            return
        }
        AppLog.d("onError fallback:false", what, extra)
        super.onError(what, extra)
    }

    /**
     * 保留 Exo 作为默认播放内核，仅在首帧失败或硬报错时临时切换到其他内核重试。
     */
    fun retryWithIjkAfterPlayerError(): Boolean {
        return retryAfterPlayerError(currentPlayUrl)
    }

    /**
     * Returns true only when a retry was scheduled. It requires the saved preference, not the
     * session type, to map to Exo. Example starting from Exo: the first failure moves to Ali
     * (count 1), a second failure moves to System (count 2), and any further failure on that URL
     * returns false.
     */
    private fun retryAfterPlayerError(url: String?): Boolean {
        // The URL being played wins over the callback's url, which only matters before the first
        // startEpisode.
        val targetUrl = currentPlayUrl ?: url ?: return false
        if (getSelectedPlayManager(context) != PribedorExo2PlayerManager::class.java) {
            return false
        }

        // 避免同一个 URL 陷入无限重试。
        if (lastFallbackUrl == targetUrl && fallbackAttemptCount >= 2) {
            return false
        }

        val fallbackPlayManager = getNextFallbackManager()
        // A null result ends the chain, and so does a result equal to the current manager.
        if (fallbackPlayManager == null || fallbackPlayManager == currentPlayManager) {
            return false
        }

        applyAutoPlayerFallback(fallbackPlayManager)
        lastFallbackUrl = targetUrl
        fallbackAttemptCount += 1

        // Read before the new player starts, so the retry resumes where the failed one stopped.
        val seekPosition = currentPlayer.currentPositionWhenPlaying.coerceAtLeast(0L)
        AppLog.d(
            "Retry with ${fallbackPlayManager.simpleName}",
            targetUrl,
            seekPosition
        )
        // Posted, so the restart runs after the error or watchdog callback has returned instead of
        // inside it.
        post {
            startEpisode(targetUrl, fallbackPlayManager, seekPosition)
        }
        return true
    }

    /**
     * The session fallback type, if any, wins over the saved preference.
     */
    private fun getSessionPlayManager(): Class<out com.shuyu.gsyvideoplayer.player.BasePlayerManager> {
        return getPlayManagerForPlayerType(
            context,
            sessionForcedPlayerType ?: getSelectedVideoPlayerType(context)
        )
    }

    /**
     * Fixed chain: Exo goes to Ali, Ali and Ijk both go to System, and System or anything else has
     * no successor.
     */
    private fun getNextFallbackManager(): Class<out com.shuyu.gsyvideoplayer.player.BasePlayerManager>? {
        return when (currentPlayManager) {
            PribedorExo2PlayerManager::class.java -> PribedorAliPlayerManager::class.java
            PribedorAliPlayerManager::class.java -> SystemPlayerManager::class.java
            IjkPlayerManager::class.java -> SystemPlayerManager::class.java
            else -> null
        }
    }

    /**
     * The fallback type is stored for the session only. If the manager maps
     * to no player type, nothing changes.
     */
    private fun applyAutoPlayerFallback(
        playManager: Class<out com.shuyu.gsyvideoplayer.player.BasePlayerManager>
    ) {
        val fallbackType = getPlayerTypeForPlayManager(playManager) ?: return
        sessionForcedPlayerType = fallbackType
        // Keeps selected_player_type and its list position on the kernel actually in use.
        syncSelectedPlayerType(fallbackType)
    }

    /**
     * Drops the session override so the selection reflects the saved preference again.
     */
    fun clearAutoPlayerFallback() {
        sessionForcedPlayerType = null
        syncSelectedPlayerType()
    }

    /**
     * Used to restart the current URL with the saved kernel at the current position, clearing any
     * session fallback and its retry counters.
     */
    fun reloadCurrentEpisodeWithSelectedPlayer() {
        val url = currentPlayUrl ?: return
        val seekPosition = currentPlayer.currentPositionWhenPlaying.coerceAtLeast(0L)
        clearAutoPlayerFallback()
        lastFallbackUrl = null
        fallbackAttemptCount = 0
        startEpisode(url, getSelectedPlayManager(context), seekPosition)
    }

    /**
     * Cancels both watchdogs first so a timer armed for the old player cannot fire against the new
     * one. The manager is set on PlayerFactory before setUp so the new player uses it. The speed
     * is reapplied after startPlayLogic.
     */
    private fun startEpisode(
        url: String,
        playManager: Class<out com.shuyu.gsyvideoplayer.player.BasePlayerManager>,
        seekPosition: Long
    ) {
        cancelExoFirstFrameWatchdog()
        cancelExoStartupFreezeWatchdog()
        currentPlayUrl = url
        currentPlayManager = playManager
        setCurrent_url(url)
        // mSeekTimePosition is set to the start position; a 0 leaves no seekOnStart.
        mSeekTimePosition = seekPosition
        try {
            // A failed release is only logged, and the new player is set up anyway.
            currentPlayer.release()
        } catch (e: Exception) {
            AppLog.d("release failed", e.message.orEmpty())
        }
        AppLog.d(
            playManager.simpleName,
            url
        )
        PlayerFactory.setPlayManager(playManager)

        currentPlayer.setUp(url, mCache, "")
        if (seekPosition > 0L) {
            currentPlayer.setSeekOnStart(seekPosition)
        }
        currentPlayer.startPlayLogic()
        currentPlayer.setSpeed(this.datasSpeedList[selected_speed_position].toFloat(), true)
    }

    /**
     * Armed only for the Exo manager; other kernels get no first-frame timeout.
     */
    private fun scheduleExoFirstFrameWatchdog() {
        cancelExoFirstFrameWatchdog()
        if (currentPlayManager != PribedorExo2PlayerManager::class.java) {
            return
        }
        isWaitingForExoFirstFrame = true
        postDelayed(exoFirstFrameTimeoutRunnable, EXO_FIRST_FRAME_TIMEOUT_MS)
    }

    private fun cancelExoFirstFrameWatchdog() {
        isWaitingForExoFirstFrame = false
        removeCallbacks(exoFirstFrameTimeoutRunnable)
    }

    /**
     * Starts an 8 s observe window and takes the current time and position as the first
     * surface-update baseline, so the first poll has something to compare against.
     */
    private fun startExoStartupFreezeWatchdog() {
        cancelExoStartupFreezeWatchdog()
        if (currentPlayManager != PribedorExo2PlayerManager::class.java) {
            return
        }

        isWatchingExoStartupFreeze = true
        exoStartupFreezeDeadlineAtMs =
            SystemClock.elapsedRealtime() + EXO_STARTUP_FREEZE_OBSERVE_WINDOW_MS
        markExoSurfaceUpdated()
        postDelayed(exoStartupFreezeCheckRunnable, EXO_STARTUP_FREEZE_CHECK_INTERVAL_MS)
    }

    /**
     * Clears the deadline and the baseline as well, so a later start always begins from fresh
     * values.
     */
    private fun cancelExoStartupFreezeWatchdog() {
        isWatchingExoStartupFreeze = false
        exoStartupFreezeDeadlineAtMs = 0L
        lastExoSurfaceUpdateAtMs = 0L
        lastExoSurfaceUpdatePositionMs = 0L
        removeCallbacks(exoStartupFreezeCheckRunnable)
    }

    /**
     * While watching, each surface update refreshes the baseline, which is what keeps the freeze
     * check from firing on playback that is rendering.
     */
    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if (isWatchingExoStartupFreeze) {
            markExoSurfaceUpdated()
        }
    }

    private fun markExoSurfaceUpdated() {
        lastExoSurfaceUpdateAtMs = SystemClock.elapsedRealtime()
        lastExoSurfaceUpdatePositionMs =
            currentPlayer.getCurrentPositionWhenPlaying().coerceAtLeast(0L)
    }

    /**
     * A pause stops both watchdogs, so a pause during startup cannot set off the first-frame
     * timeout fallback.
     */
    override fun onVideoPause() {
        super.onVideoPause()
        cancelExoFirstFrameWatchdog()
        cancelExoStartupFreezeWatchdog()
        play_button?.setImageResource(R.drawable.video_play_normal)
    }

    /**
     * During a D-pad seek the bar shows the preview target, not the playback position. Example: a
     * target of 30,000 of 120,000 gives progress 25 with forceChange set. While playing, each call
     * also reports whole seconds to the host and saves the exact millisecond position.
     */
    public override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        if (mChangePosition && totalTime > 0) {
            super.setProgressAndTime(
                (mSeekTimePosition * 100 / totalTime).coerceIn(0L, 100L),
                secProgress,
                mSeekTimePosition,
                totalTime,
                true
            )
        } else {
            super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        }
        if (gsyVideoManager.isPlaying) {
            //当前播放位置,单位s
            val currentPosition = currentPlayer.currentPositionWhenPlaying / 1000
            _onVideoProgressListener?.invoke(currentPosition.toInt())
            saveCurrentVideoPlayback(currentPlayer.currentPositionWhenPlaying)
        }
    }

    /**
     * Within 1 s of a committed seek, starts from that seek's target rather than the reported
     * position, so a quick second press continues from the previous target.
     */
    private fun resolveDirectionalSeekStartPosition(): Long {
        val currentPosition = currentPlayer.currentPositionWhenPlaying.coerceAtLeast(0L)
        val now = SystemClock.elapsedRealtime()
        val recentSeekPosition = lastCommittedSeekPosition
        return if (
            recentSeekPosition >= 0L &&
            now - lastCommittedSeekAtMs <= RECENT_SEEK_POSITION_WINDOW_MS
        ) {
            recentSeekPosition
        } else {
            currentPosition
        }
    }

    /**
     * One fifteenth of the duration, clamped to 5–30 s. Example: 3,600,000 ms gives 240,000,
     * clamped to 30,000; 300,000 gives 20,000; 45,000 gives 3,000, raised to 5,000.
     */
    private fun resolveDirectionalSeekStepMs(totalDuration: Long): Long {
        if (totalDuration <= 0L) {
            return KEY_SEEK_MIN_STEP_MS
        }
        return (totalDuration / 15L)
            .coerceIn(KEY_SEEK_MIN_STEP_MS, KEY_SEEK_MAX_STEP_MS)
    }

    /**
     * Returns true to consume the key. With an unknown duration the key is consumed without
     * seeking. Each ACTION_DOWN, auto-repeats included, moves the preview by one step within
     * 0..duration, and the matching ACTION_UP commits it.
     */
    private fun handleDirectionalSeekKey(keyCode: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
            return false
        }

        val totalDuration = duration
        if (totalDuration <= 0L) {
            return true
        }

        startDismisTimer()
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                val seekForward = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                val stepMs = resolveDirectionalSeekStepMs(totalDuration)
                // The first press enters preview mode and picks the start position; later presses
                // build on the previous preview.
                if (!mChangePosition) {
                    mChangePosition = true
                    mSeekTimePosition = resolveDirectionalSeekStartPosition()
                }
                activeDirectionalSeekKeyCode = keyCode
                mSeekTimePosition =
                    (mSeekTimePosition + if (seekForward) stepMs else -stepMs)
                        .coerceIn(0L, totalDuration)
                updateSeekBarProgressPreview(mSeekTimePosition, totalDuration)

                AppLog.d(mSeekTimePosition.toString())
                val seekTime = CommonUtil.stringForTime(mSeekTimePosition)
                val totalTime = CommonUtil.stringForTime(totalDuration)
                showProgressDialog(
                    if (seekForward) 1f else 0f,
                    seekTime,
                    mSeekTimePosition,
                    totalTime,
                    totalDuration
                )
                return true
            }

            // A release of the other arrow key is consumed but does not commit the seek started by
            // the first key.
            KeyEvent.ACTION_UP -> {
                // 只响应按下时的同一个方向键
                val activeKeyCode = activeDirectionalSeekKeyCode
                if (activeKeyCode != null && activeKeyCode != keyCode) {
                    return true
                }

                if (mChangePosition) {
                    // touchSurfaceUp runs while mChangePosition is still true, and the target is
                    // recorded for resolveDirectionalSeekStartPosition.
                    touchSurfaceUp()
                    lastCommittedSeekPosition = mSeekTimePosition
                    lastCommittedSeekAtMs = SystemClock.elapsedRealtime()
                    mChangePosition = false
                }
                activeDirectionalSeekKeyCode = null
                return true
            }
        }
        return false
    }

    /**
     * Scales the preview to the bar's max. Example: with a max of 1,000, 30,000 of 120,000 gives
     * 250.
     */
    private fun updateSeekBarProgressPreview(seekPosition: Long, totalDuration: Long) {
        val seekBar = progressSeekBar ?: return
        if (totalDuration <= 0L) {
            return
        }
        val progress = ((seekPosition * seekBar.max) / totalDuration).toInt()
            .coerceIn(0, seekBar.max)
        seekBar.progress = progress
    }

    /**
     * mutate is applied to the thumb drawable so state changes here do not alter the drawable's
     * shared state.
     */
    private fun updateSeekBarFocusState(hasFocus: Boolean) {
        val seekBar = progressSeekBar ?: return
        val thumbRes = if (hasFocus) {
            R.drawable.video_player_seek_thumb_focused
        } else {
            R.drawable.video_player_seek_thumb_normal
        }
        val thumb = AppCompatResources.getDrawable(context, thumbRes)
        seekBar.thumb = thumb?.mutate()
        seekBar.refreshDrawableState()
        seekBar.jumpDrawablesToCurrentState()
    }

    /**
     * Nothing is saved unless both ids are positive; the write runs in a coroutine on the top
     * activity's lifecycleScope and is called on every progress tick while playing.
     */
    private fun saveCurrentVideoPlayback(positionMs: Long) {
        val videoId = dataVideoDetail?.id ?: 0
        val episodeId = dataPlayInfo?.id ?: 0
        if (videoId <= 0 || episodeId <= 0) {
            return
        }
        topActivity().lifecycleScope.launch {
            AppPref.saveLastVideoPlayback(videoId, episodeId, positionMs)
        }
    }

    /**
     * Only shows the episode button for multi-episode titles; it never hides it for single ones.
     */
    fun setVideoDetail(data: VideoDetailBean) {
        this.dataVideoDetail = data
        if (data.isMultipleMovie) {
            // 多集剧展示选集按钮。
            showEpisodeListDialog?.show()
        }
    }

    /**
     * The player type is synced before the settings lists are built, so the player-type list can
     * start from the current selection.
     */
    fun setVideoPlayInfo(data: ItemVideoBean?) {
        this.dataPlayInfo = data
        syncSelectedPlayerType()
        initPlayerTypeList()
        initSpeedList()
        initQualityList()
        initScreenTypeList()
    }

    /**
     * Only VIP users have a quality choice stored; a value of 0 is dropped later by
     * saveSelectedVideoQuality.
     */
    fun rememberSelectedQuality(item: VideoMoreUrlBean?) {
        if (!AppContext.isVipUser() || item == null) {
            return
        }
        saveSelectedVideoQuality(getContext(), getQualityPreferenceValue(item))
    }

    /**
     * Entries with blank URLs are dropped. Non-VIP users get the first remaining entry. VIP users
     * get the entry matching the saved quality, then the first default_play entry, then the first
     * entry. Returns null when nothing playable remains.
     */
    fun resolvePreferredMoreUrl(
        moreUrls: List<VideoMoreUrlBean>? = dataPlayInfo?.moreUrl
    ): VideoMoreUrlBean? {
        val availableUrls = moreUrls
            .orEmpty()
            .filter { !it.url.isNullOrBlank() }
        if (availableUrls.isEmpty()) {
            return null
        }
        if (!AppContext.isVipUser()) {
            return availableUrls.first()
        }

        val preferredQuality = getSelectedVideoQuality(context)
        if (preferredQuality > 0) {
            availableUrls.firstOrNull { getQualityPreferenceValue(it) == preferredQuality }
                ?.let { return it }
        }
        return availableUrls.firstOrNull { it.default_play }
            ?: availableUrls.first()
    }

    /**
     * Falls back to the episode's own url when no more-URL entry is playable; it is null if that
     * is blank too.
     */
    fun getPreferredPlayUrl(): String? {
        return resolvePreferredMoreUrl()?.url
            ?.takeIf { it.isNotBlank() }
            ?: dataPlayInfo?.url?.takeIf { it.isNotBlank() }
    }

    /**
     * size takes priority over videoQualityLevel; an entry with neither gets 0, which never
     * matches a saved quality because only saved values above 0 are searched for.
     */
    fun getQualityPreferenceValue(item: VideoMoreUrlBean): Int {
        return when {
            item.size > 0 -> item.size
            item.videoQualityLevel > 0 -> item.videoQualityLevel
            else -> 0
        }
    }

    /**
     * Clears every selected flag, then marks the preferred entry. The index is taken in the
     * unfiltered list, which works because resolvePreferredMoreUrl returns an element of that
     * list. With no playable entry, all flags stay cleared and the position is unchanged.
     */
    fun syncSelectedQualityState(
        moreUrls: List<VideoMoreUrlBean>? = dataPlayInfo?.moreUrl
    ) {
        val availableUrls = moreUrls.orEmpty()
        availableUrls.forEach { it.selected = false }

        val preferredUrl = resolvePreferredMoreUrl(availableUrls) ?: return
        selected_quality_position = availableUrls.indexOf(preferredUrl).takeIf { it >= 0 } ?: 0
        preferredUrl.selected = true
    }

    /**
     * 同步当前会话播放器类型。
     */
    fun syncSelectedPlayerType(
        playerType: String? = sessionForcedPlayerType ?: getSelectedVideoPlayerType(context)
    ) {
        selected_player_type = playerType ?: "exo"
        selected_player_type_position = datasPlayerTypeList
            .indexOfFirst { it.type == selected_player_type }
            .takeIf { it >= 0 } ?: 0
    }

    /**
     * The loading indicator spins at one turn every 500 ms around a point at 0.48 of its own size;
     * the animation is cleared whenever the indicator is hidden.
     */
    public override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        view?.let {
            if (it.id == mLoadingProgressBar?.id) {
                if (visibility == View.VISIBLE) {
                    val extra = RotateAnimation(
                        0F,
                        360F,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.48F,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.48F
                    )
                    extra.duration = 500
                    extra.repeatCount = Animation.INFINITE
                    extra.interpolator = LinearInterpolator()
                    mLoadingProgressBar?.startAnimation(extra)
                } else {
                    mLoadingProgressBar?.clearAnimation()
                }
            }
        }
    }

    data class PlayerTypeItem(var title: String, var type: String)

    data class ScreenType(var title: String, var type: Int)

    /**
     * All durations are in milliseconds; RESUME_IGNORE_COMPLETION_PERCENT is a 0–1 ratio.
     */
    companion object {

        private const val KEY_SEEK_MIN_STEP_MS = 5_000L
        private const val KEY_SEEK_MAX_STEP_MS = 30_000L
        private const val EXO_FIRST_FRAME_TIMEOUT_MS = 3_500L
        private const val EXO_STARTUP_FREEZE_OBSERVE_WINDOW_MS = 8_000L
        private const val EXO_STARTUP_FREEZE_CHECK_INTERVAL_MS = 700L
        private const val EXO_STARTUP_FREEZE_TIMEOUT_MS = 2_500L
        private const val EXO_STARTUP_FREEZE_MIN_POSITION_ADVANCE_MS = 2_000L
        private const val RECENT_SEEK_POSITION_WINDOW_MS = 1_000L
        private const val RESUME_IGNORE_COMPLETION_PERCENT = 0.98
        private const val RESUME_IGNORE_REMAINING_MS = 5_000L
    }
}

/**
 * Null or unknown types map to Exo. "bilibili" gives Ijk only when its native libraries can be
 * found, and System otherwise.
 */
internal fun getPlayManagerForPlayerType(
    context: Context,
    playerType: String?
): Class<out BasePlayerManager> = when (playerType) {
    "system" -> SystemPlayerManager::class.java
    "bilibili" -> getSafeIjkPlayManager(context)
    "aliyun" -> PribedorAliPlayerManager::class.java
    else -> PribedorExo2PlayerManager::class.java
}

/**
 * The reverse mapping; applyAutoPlayerFallback does nothing for a manager that maps to null.
 */
internal fun getPlayerTypeForPlayManager(playManager: Class<out BasePlayerManager>?): String? = when (playManager) {
    PribedorExo2PlayerManager::class.java -> "exo"
    PribedorAliPlayerManager::class.java -> "aliyun"
    SystemPlayerManager::class.java -> "system"
    IjkPlayerManager::class.java -> "bilibili"
    else -> null
}

/**
 * runBlocking blocks the calling thread until DataStore returns its first value; the result is
 * null when no type was ever saved.
 */
internal fun getSelectedVideoPlayerType(context: Context): String? {
    return runBlocking {
        context.applicationContext.dataStore.data.map { it[AppPref.VIDEO_PLAYER_TYPE] }.first()
    }
}

/**
 * Returns 0 when no quality was saved, which resolvePreferredMoreUrl treats as having no
 * preference.
 */
internal fun getSelectedVideoQuality(context: Context): Int {
    return runBlocking {
        context.applicationContext.dataStore.data.map { it[AppPref.SELECTED_VIDEO_QUALITY] }.first()
            ?: 0
    }
}

/**
 * Values of 0 or less are not stored. The write runs in a coroutine on the top activity's
 * lifecycleScope, using the application context.
 */
internal fun saveSelectedVideoQuality(context: Context, quality: Int) {
    if (quality <= 0) return

    val appContext = context.applicationContext
    topActivity().lifecycleScope.launch {
        appContext.dataStore.edit { it[AppPref.SELECTED_VIDEO_QUALITY] = quality }
    }
}

/**
 * Checked on each lookup, so a build without the Ijk libraries silently plays "bilibili" with the
 * System manager.
 */
private fun getSafeIjkPlayManager(context: Context): Class<out BasePlayerManager> = if (hasIjkNativeLibraries(context)) {
    IjkPlayerManager::class.java
} else {
    AppLog.d("Ijk native libs missing, fallback to SystemPlayerManager")
    SystemPlayerManager::class.java
}

// Looks for the Ijk libraries in the extracted native dir first, then inside the APK itself.
private fun hasIjkNativeLibraries(context: Context): Boolean {
    // All three libraries must be present together in one place; any one missing means that place
    // does not count.
    val requiredLibraries = listOf("libijkffmpeg.so", "libijkplayer.so", "libijksdl.so")
    val appInfo = context.applicationInfo

    appInfo.nativeLibraryDir?.let { nativeLibraryDir ->
        val nativeDir = File(nativeLibraryDir)
        if (requiredLibraries.all { File(nativeDir, it).exists() }) {
            return true
        }
    }

    // Covers SUPPORTED_ABIS plus the older CPU_ABI fields, with duplicates removed, as the ABI
    // folder names to look for inside the APK.
    val candidateAbis = buildList {
        addAll(Build.SUPPORTED_ABIS ?: emptyArray())
        Build.CPU_ABI?.takeIf(String::isNotBlank)?.let(::add)
        Build.CPU_ABI2?.takeIf(String::isNotBlank)?.let(::add)
    }.distinct()

    return apkContainsIjkLibraries(appInfo, candidateAbis, requiredLibraries)
}

/**
 * True when a single ABI folder under lib/ holds all three libraries; any exception while opening
 * or reading the APK gives false.
 */
private fun apkContainsIjkLibraries(
    appInfo: ApplicationInfo,
    candidateAbis: List<String>,
    requiredLibraries: List<String>
): Boolean {
    return try {
        ZipFile(appInfo.sourceDir).use { apk ->
            candidateAbis.any { abi ->
                requiredLibraries.all { library -> apk.getEntry("lib/$abi/$library") != null }
            }
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * Resolves the saved preference only; callers that should honour a session fallback use
 * getSessionPlayManager instead.
 */
internal fun getSelectedPlayManager(context: Context): Class<out BasePlayerManager> {
    return getPlayManagerForPlayerType(context, getSelectedVideoPlayerType(context))
}
