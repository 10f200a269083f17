/*
 * Base playback activity built on GSYBaseActivityDetail. onCreate inflates the layout into the
 * lateinit binding, which getGSYVideoPlayer and onDestroy both read, so neither may run before
 * onCreate. The option builder sets how the player behaves, and layout direction is set again
 * after each configuration change. Destroying the activity cancels the panel timer and releases
 * all videos held by GSYVideoManager.
 */
package com.pribedor.tv.activitys

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pribedor.common.extensions.isUg
import com.pribedor.tv.databinding.PageVideoPlayBinding

open class PlayPageBase : GSYBaseActivityDetail<StandardGSYVideoPlayer?>() {
    lateinit var binding:PageVideoPlayBinding;
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isUg() true forces left-to-right, and false forces right-to-left.
        if(isUg()){
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }else{
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons are requested before the content view is set.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding = PageVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        // The view is cast to the player type that the detail activity expects.
        return binding.videoview as StandardGSYVideoPlayer
    }


    //配置播放器
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {

        // A bare ImageView with no image is given as the thumbnail.
        val imageView =   ImageView(this)

        return  GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setShowDragProgressTextOnSeekBar(false)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
    }

    //播放器开启全屏
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

    //播放器点击全屏
    override fun clickForFullScreen() {

    }

    /**
     * Returning true lets the detail activity rotate with the device orientation.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // The ?. skips this when no panel timer exists.
        binding.videoview.dismisPanelTimer?.cancel()
        // This releases every video in the shared GSYVideoManager, not only this page's player.
        GSYVideoManager.releaseAllVideos()

    }
}
