package cn.pribedor.videoplayer.custom

import android.content.Context
import android.util.AttributeSet
import com.pribedor.common.AppLog
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The GSY player with what PribedorVideoPlayer and the play page add on top: the preparing flag (set by
 * startPlayLogic, cleared by the subclass's onPrepared), the URL being started, and a hook for the end of a video.
 */
open class PribedorVideoPlayerBase : StandardGSYVideoPlayer {

    var isPreparing = false
    private var current_url: String? = null
    private var _onVideoEnded: (() -> Unit)? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setCurrent_url(url: String) {
        current_url = url
    }

    /** Runs after the auto-complete callback when a video plays to its end. */
    fun onVideoEnded(action: () -> Unit) {
        _onVideoEnded = action
    }

    override fun startPlayLogic() {
        isPreparing = true
        super.startPlayLogic()
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        _onVideoEnded?.invoke()
    }

    override fun onError(what: Int, extra: Int) {
        AppLog.d("play error", current_url.orEmpty(), what, extra)
        super.onError(what, extra)
    }
}
