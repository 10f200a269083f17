/*
 * Turns an ImageView into a banner carousel over a list of videos, with a row of dot indicators,
 * D-pad paging and optional auto-advance. The local functions share the mutable currentPosition
 * and isFocused with the key listener and the auto-advance coroutine, so every path moves the same
 * index. A job and attach listener left by an earlier call on the same view are removed through
 * view tags first, and the new ones are stored under the same tags. Auto-advance runs only when a
 * fragment is passed, bound to its view lifecycle and to the view being attached.
 */
package com.pribedor.tv.extensions

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun ImageView.initViewPager(
    videos: List<CommonBean>,
    indicatorContainer: LinearLayout,
    focusLayout: View,  // ★★★ 这里声明为 View，兼容两种布局
    rightClick: () -> Unit = {},
    leftClick: () -> Unit = {},
    upClick: () -> Boolean = { true },
    downClick: () -> Boolean = { true },
    fragment: Fragment? = null,
) {
    // With no videos nothing is set up, and any job or listener from an earlier call stays in
    // place.
    if (videos.isEmpty()) return

    (getTag(R.id.tag_view_pager_job) as? Job)?.cancel()
    (getTag(R.id.tag_view_pager_attach_listener) as? View.OnAttachStateChangeListener)?.let {
        // Dropping the earlier listener after cancelling its job keeps repeated calls on the same
        // view from running two carousels.
        removeOnAttachStateChangeListener(it)
    }

    val totalSize = videos.size
    val hasMultipleVideos = totalSize > 1
    // These locals are captured by the listeners and the coroutine below, so they live as long as
    // those do.
    var currentPosition = 0
    var isFocused = false
    val dots = mutableListOf<View>()

    // 加载图片函数
    fun loadVideoImage(imageView: ImageView, url: String) {
        imageView.clear()
        imageView.loadBanner(url)
    }

    // 更新指示器函数
    fun updateIndicator(dots: List<View>, currentIndex: Int) {
        dots.forEachIndexed { index, view ->
            view.isSelected = (index == currentIndex)
        }
    }

    // 预览页更新逻辑
    fun nextPage(atTail: Boolean, tailCallback: () -> Unit, videos: List<CommonBean>, dots: List<View>, imageView: ImageView, onlyAnime: Boolean = false) {
        // atTail false means a single video: a user press (onlyAnime false) goes to tailCallback
        // and auto-advance does nothing. From the last item a press calls tailCallback instead of
        // wrapping, while auto-advance wraps: with 3 videos at index 2, (2 + 1) % 3 = 0.
        if (atTail) {
            if (onlyAnime || currentPosition != videos.size - 1) {
                currentPosition = (currentPosition + 1) % videos.size
                val url = videos[currentPosition].preview_image
                loadVideoImage(imageView, url)
                updateIndicator(dots, currentPosition)
            } else {
                tailCallback()
            }
        } else if (!onlyAnime) {
            tailCallback()
        }
    }

    // Returns whether the key is consumed: true after moving back, false after handing the press
    // to headCallback. Adding videos.size before the modulo keeps the index non-negative, e.g.
    // with 3 videos (0 - 1 + 3) % 3 = 2.
    fun prevPage(atHead: Boolean, headCallback: () -> Unit, videos: List<CommonBean>, dots: List<View>, imageView: ImageView, onlyAnime: Boolean = false): Boolean {
        return if (atHead) {
            if (onlyAnime || currentPosition != 0) {
                currentPosition = (currentPosition - 1 + videos.size) % videos.size
                val url = videos[currentPosition].preview_image
                loadVideoImage(imageView, url)
                updateIndicator(dots, currentPosition)
                true
            } else {
                headCallback()
                false
            }
        } else if (!onlyAnime) {
            headCallback()
            false
        } else {
            true
        }
    }

    // 初始化数据和UI
    val first = videos[0]
    loadVideoImage(this, first.preview_image)

    // Old dots are removed so calling again never duplicates them; each video gets one 15 by 15
    // pixel dot whose look comes from the selector drawable.
    indicatorContainer.removeAllViews()
    repeat(videos.size) {
        val dot = View(context)
        val params = LinearLayout.LayoutParams(15, 15)
        params.marginStart = 10
        params.marginEnd = 10
        dot.layoutParams = params
        dot.background = ContextCompat.getDrawable(context, R.drawable.indicator_dot_selector)
        indicatorContainer.addView(dot)
        dots.add(dot)
    }
    updateIndicator(dots, currentPosition)

    // 焦点监听
    if (focusLayout is FocusedRelativeLayout) {
        // Losing focus clears isFocused, which lets auto-advance resume until a key event sets it
        // again.
        focusLayout.setOnTVFocusListener { view, hasFocus ->
            if (!hasFocus) {
                isFocused = false
            }
        }
        // A click opens the detail page for the video now shown, only if it has a movie, passing
        // its id as the "id" extra.
        focusLayout.setOnTVClickListener {
            val video = videos[currentPosition]
            video.movie?.let {
                val context: Context = topActivity()
                val intent = Intent(context, VideoDetailPage::class.java)
                intent.putExtra("id", video.movie.id)
                context.startActivity(intent)
            }
        }
    }

    // Same wiring for the linear layout; a view of neither type gets only the key listener below.
    if (focusLayout is FocusedLinearLayout) {
        focusLayout.setOnTVFocusListener { view, hasFocus ->
            if (!hasFocus) {
                isFocused = false
            }
        }
        focusLayout.setOnTVClickListener {
            val video = videos[currentPosition]
            video.movie?.let {
                val context: Context = topActivity()
                val intent = Intent(context, VideoDetailPage::class.java)
                intent.putExtra("id", video.movie.id)
                context.startActivity(intent)
            }
        }
    }

    // 按键监听
    focusLayout.setOnKeyListener { _, keyCode, event ->
        if (!isFocused) {
            // While isFocused is false the carousel auto-advances; the first key event only sets
            // the flag, pausing auto-advance, and is consumed.
            isFocused = true
            return@setOnKeyListener true
        }
        // Center and Enter open the detail page on release, then fall through to the return at the
        // end.
        if ((event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
            val video = videos[currentPosition]
            video.movie?.let {
                val context: Context = topActivity()
                val intent = Intent(context, VideoDetailPage::class.java)
                intent.putExtra("id", video.movie.id)
                context.startActivity(intent)
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // At the first item, or with one video, prevPage returns false after leftClick, so
                // the event is not consumed.
                KeyEvent.KEYCODE_DPAD_LEFT -> return@setOnKeyListener prevPage(hasMultipleVideos, leftClick, videos, dots, this)
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Right is always consumed, even when rightClick runs at the tail.
                    nextPage(hasMultipleVideos, rightClick, videos, dots, this)
                    return@setOnKeyListener true
                }
                // Up and down return their callbacks' results as the consumed flag; both default
                // to true.
                KeyEvent.KEYCODE_DPAD_DOWN -> return@setOnKeyListener downClick()
                KeyEvent.KEYCODE_DPAD_UP -> return@setOnKeyListener upClick()
            }
        }
        // Releasing BACK is passed on; every other key event is consumed
        !(event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK)
    }

    val owner = fragment?.viewLifecycleOwner
    if (owner != null) {
        // repeatOnLifecycle restarts the loop whenever the fragment view resumes and cancels it
        // below RESUMED. Every 2000 ms it steps forward with onlyAnime true, skipping while
        // focused or detached.
        val job = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    delay(2000)
                    if (hasMultipleVideos && !isFocused && isAttachedToWindow) {
                        nextPage(hasMultipleVideos, rightClick, videos, dots, this@initViewPager, true)
                    }
                }
            }
        }
        setTag(R.id.tag_view_pager_job, job)
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                job.cancel() // 离开取消
                // Tags are cleared only if they still hold this call's job and listener, so
                // entries from a newer call are kept.
                if ((getTag(R.id.tag_view_pager_job) as? Job) === job) {
                    setTag(R.id.tag_view_pager_job, null)
                }
                if ((getTag(R.id.tag_view_pager_attach_listener) as? View.OnAttachStateChangeListener) === this) {
                    setTag(R.id.tag_view_pager_attach_listener, null)
                }
                removeOnAttachStateChangeListener(this)
            }
        }
        addOnAttachStateChangeListener(listener)
        setTag(R.id.tag_view_pager_attach_listener, listener)
    } else {
        // Without a fragment there is no auto-advance and both tags are cleared.
        setTag(R.id.tag_view_pager_job, null)
        setTag(R.id.tag_view_pager_attach_listener, null)
    }
}
