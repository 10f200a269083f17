// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer): the player view and its
// renderer, which decodes and draws nothing.
// - Every constructor runs init(context): it inflates getLayoutId() (when not 0) and looks up the optional views by id
//   name: surface_container (ViewGroup), loading (View), progress (SeekBar), current and total (TextView).
// - setUp(url, cache, title) then startPlayLogic(): preparing state with the loading view shown; the view becomes
//   GSYVideoManager's listener and the manager prepares a new player manager of PlayerFactory's class with the url
//   and speed. On prepared: start, playing state, seekOnStart applied, loading hidden, then the callback's onPrepared.
//   While playing or paused, setProgressAndTime(percent, buffered, position, duration, false) runs at once and then
//   every second on the main looper, and while the media plays the renderer reports a frame (onSurfaceUpdated).
// - Completion: auto-complete state and the callback's onAutoComplete; an error: error state and its onPlayError.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1f;
    protected long mSeekOnStart;
    protected int mDismissControlTime;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mChangePosition;
    protected long mSeekTimePosition;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;
    protected View mTextureView;
    protected Surface mSurface;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            long position = getCurrentPositionWhenPlaying();
            long duration = getDuration();
            setProgressAndTime(duration > 0 ? position * 100 / duration : 0,
                    getGSYVideoManager().getBufferedPercentage(), position, duration, false);
            if (mSurface != null && getGSYVideoManager().isPlaying()) onSurfaceUpdated(mSurface);
            mainHandler.postDelayed(this, 1000);
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findByName("surface_container");
        mLoadingProgressBar = findByName("loading");
        mProgressBar = findByName("progress");
        mCurrentTimeTextView = findByName("current");
        mTotalTimeTextView = findByName("total");
    }

    private <V extends View> V findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void startPlayLogic() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) manager.listener().onCompletion();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mTextureView == null && mTextureViewContainer != null) {
            mTextureView = new View(getContext());
            mTextureViewContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mSurface = new Surface(new SurfaceTexture(0));
        }
        manager.prepare(getContext().getApplicationContext(), mUrl, mSpeed, mCache, mSurface);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        mainHandler.removeCallbacks(progressTicker);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) mainHandler.post(progressTicker);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime,
                                      boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
    }

    /** The renderer reported a frame drawn on the surface. */
    protected void onSurfaceUpdated(Surface surface) {
    }

    /** The renderer draws no frames, so every show type fills the container alike. */
    protected void changeTextureViewShowType() {
    }

    /** Only the position is shown while seeking by keys; the stand-in shows no dialog. */
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime,
                                      long totalTimeDuration) {
    }

    /** Ends a seek gesture: seeks to mSeekTimePosition when the position was being changed. */
    protected void touchSurfaceUp() {
        if (mChangePosition) seekTo(mSeekTimePosition);
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return 0;
        return getGSYVideoManager().getCurrentPosition();
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void seekTo(long position) {
        getGSYVideoManager().seekTo(position);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        getGSYVideoManager().setSpeed(speed, soundTouch);
    }

    /** Releases the player when this view holds it, and goes back to the normal state. */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** A new player of the same class over the activity's content, full screen, with this one's parameters. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cloneParams(this, player);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return player;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    /** The player was stopped from elsewhere (another view started one, or releaseAllVideos). */
    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        getGSYVideoManager().pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }
}
