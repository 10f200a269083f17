/*
 * Shows a draggable panel with the app's heap figures and the device's memory figures, and
 * refreshes them every second on the main thread while it is attached. Attaching renders at once
 * and starts updateRunnable, which posts itself again after each run. Detaching removes it.
 * Touches on the title and info text drag the panel through moveTo, which clamps it inside the
 * parent and saves the position to SharedPreferences on release. restoreSavedPosition reads that
 * position back after the first layout. The button asks for a GC, restarts the timer and renders
 * again 300 ms later.
 */
package com.pribedor.tv.debug

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pribedor.common.extensions.ToastHelper
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

internal class MemoryFloatingView(context: Context) : FrameLayout(context) {
    private val titleView = TextView(context).apply {
        text = "Memory"
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    private val infoView = TextView(context).apply {
        setTextColor(Color.parseColor("#F4F7FA"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Adds 2 dp of space between lines, on top of the normal line height.
        setLineSpacing(dp(2).toFloat(), 1f)
    }

    private val gcButton = TextView(context).apply {
        text = "GC تازىلاش"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(dp(10), dp(6), dp(10), dp(6))
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(8).toFloat()
            setColor(Color.parseColor("#334FC3F7"))
            setStroke(dp(1), Color.parseColor("#88B3E5FC"))
        }
        setOnClickListener { requestGarbageCollection() }
    }

    /**
     * Runs on the main looper, so renders may touch the views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps running until someone removes it, because each run posts itself again. Every caller
     * removes it before posting, so only one chain of updates runs at a time.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
            renderMemory()
            handler.postDelayed(this, UPDATE_INTERVAL_MS)
        }
    }

    /**
     * Screen coordinates of the finger at ACTION_DOWN and the panel's x/y at that moment. Each
     * move adds the finger's offset to the start position.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var startViewX = 0f
    private var startViewY = 0f

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(12).toFloat()
            setColor(Color.parseColor("#D9182028"))
            setStroke(dp(1), Color.parseColor("#66FFFFFF"))
        }
        setPadding(dp(12), dp(10), dp(12), dp(10))
        // A clickable view consumes touches, so taps on the panel's padding do not reach views
        // behind it.
        isClickable = true
        isFocusable = false

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.START
            addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            addView(
                infoView,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = dp(6)
                }
            )
            addView(
                gcButton,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = dp(10)
                }
            )
        }
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Dragging is done through the title and info text; the GC button keeps its click.
        titleView.setOnTouchListener { _, event -> handleTouch(event) }
        infoView.setOnTouchListener { _, event -> handleTouch(event) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renders right away so the panel is not blank for the first second.
        renderMemory()
        // Removing first means a detach and reattach still leaves only one update chain.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, UPDATE_INTERVAL_MS)
        // The post runs after layout, when the parent's and the panel's sizes are known. The
        // default position and the clamping both need those sizes.
        post { restoreSavedPosition() }
    }

    override fun onDetachedFromWindow() {
        // Stops the refresh so nothing renders while the panel is off screen.
        handler.removeCallbacks(updateRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * handleTouch calls this on every release, including the end of a drag.
     */
    override fun performClick(): Boolean = super.performClick()

    /**
     * Takes a fresh snapshot on each call. The last line uses append, so the text has no trailing
     * newline.
     */
    private fun renderMemory() {
        val memory = MemoryStatsProvider.snapshot(context)
        infoView.text = buildString {
            appendLine("ئەپكە بېرىلگەن: ${formatSize(memory.appLimit)}")
            appendLine("ئەپ ئىشلەتكىنى: ${formatSize(memory.appUsed)}")
            appendLine("ئەپكە قالغىنى: ${formatSize(memory.appAvailable)}")
            appendLine("ئۈسكۈنە جەمئىي: ${formatSize(memory.deviceTotal)}")
            append("ئۈسكۈنە قالغىنى: ${formatSize(memory.deviceAvailable)}")
        }
    }

    /**
     * The button stays disabled until the delayed block runs, so taps made in the meantime are
     * ignored. The gc calls are only requests, and the runtime may not collect at once, which is
     * why memory is rendered now and again after 300 ms.
     */
    private fun requestGarbageCollection() {
        gcButton.isEnabled = false
        gcButton.text = "تازىلىنىۋاتىدۇ..."
        Runtime.getRuntime().gc()
        System.gc()
        System.runFinalization()
        renderMemory()
        // Removing only updateRunnable leaves the 300 ms block in place. Reposting the runnable
        // starts a full one-second interval counted from the GC.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(
            {
                renderMemory()
                gcButton.isEnabled = true
                gcButton.text = "GC تازىلاش"
                (context as? Activity)?.let { ToastHelper.show(it, "تاماملاندى") }
            },
            300L
        )
        handler.postDelayed(updateRunnable, UPDATE_INTERVAL_MS)
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            // Returning true here is what delivers the later MOVE and UP events. For example, a
            // down at raw (500,300) with the panel at (100,40), followed by a move to (520,290),
            // calls moveTo(120,30).
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startViewX = x
                startViewY = y
                true
            }
            MotionEvent.ACTION_MOVE -> {
                moveTo(
                    (startViewX + (event.rawX - downRawX)).roundToInt(),
                    (startViewY + (event.rawY - downRawY)).roundToInt(),
                    persist = false
                )
                true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // CANCEL is treated like UP, so the position where the panel ends up is saved
                // either way.
                moveTo(x.roundToInt(), y.roundToInt(), persist = true)
                performClick()
                true
            }
            else -> false
        }
    }

    private fun restoreSavedPosition() {
        val parentView = parent as? View ?: return
        // Int.MIN_VALUE means no value has been saved. For example, with a parent 1920 px wide, a
        // panel 300 px wide and density 2, the default x is 1920-300-32=1588.
        val savedX = prefs().getInt(PREF_X, Int.MIN_VALUE)
        val savedY = prefs().getInt(PREF_Y, Int.MIN_VALUE)
        // Without a saved position, start in the top-right corner.
        val defaultX = (parentView.width - width - dp(16)).coerceAtLeast(0)
        val defaultY = dp(16)
        moveTo(
            if (savedX == Int.MIN_VALUE) defaultX else savedX,
            if (savedY == Int.MIN_VALUE) defaultY else savedY,
            persist = false
        )
    }

    /**
     * Example: with a 1920x1080 parent and a 300x200 panel, maxX is 1620 and maxY is 880, so x=-50
     * becomes 0 and x=2000 becomes 1620. Flooring the max at 0 keeps the range valid when the
     * panel is larger than its parent, since coerceIn throws when min is greater than max.
     */
    private fun moveTo(nextX: Int, nextY: Int, persist: Boolean) {
        val parentView = parent as? View ?: return
        val maxX = (parentView.width - width).coerceAtLeast(0)
        val maxY = (parentView.height - height).coerceAtLeast(0)
        val clampedX = nextX.coerceIn(0, maxX)
        val clampedY = nextY.coerceIn(0, maxY)
        x = clampedX.toFloat()
        y = clampedY.toFloat()
        if (persist) {
            // apply() writes asynchronously, so the drag never waits on disk.
            prefs().edit()
                .putInt(PREF_X, clampedX)
                .putInt(PREF_Y, clampedY)
                .apply()
        }
    }

    /**
     * Uses the application context, so the panels in all activities share one saved position.
     */
    private fun prefs(): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun formatSize(size: Long): String = Formatter.formatShortFileSize(context, size)

    /**
     * Example: 12 dp at density 2.0 gives 24 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    companion object {
        private const val PREFS_NAME = "memory_floating_overlay"
        private const val PREF_X = "position_x"
        private const val PREF_Y = "position_y"
        private const val UPDATE_INTERVAL_MS = 1_000L
    }
}
