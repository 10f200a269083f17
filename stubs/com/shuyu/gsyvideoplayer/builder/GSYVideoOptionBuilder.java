// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): the options are kept; the
// project never applies the builder to a player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

/**
 * The setters only store values, and there is no build method, unlike GSYVideoPlayer's builder,
 * whose build applies the options to a player.
 */
public class GSYVideoOptionBuilder {
    protected View mThumbImageView;
    protected boolean mShowDragProgressTextOnSeekBar, mIsTouchWiget, mRotateViewAuto, mLockLand, mShowFullAnimation,
            mNeedLockFull;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        mThumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }
}
