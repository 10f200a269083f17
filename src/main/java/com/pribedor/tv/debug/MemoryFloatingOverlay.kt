/*
 * Puts one debug memory panel into each activity's content view by registering lifecycle callbacks
 * on the application. The created, started and resumed callbacks all call attachIfNeeded, and the
 * tag lookup turns repeat calls into no-ops. If the content root is missing on one callback, a
 * later one retries. The paused, stopped, save-state and destroyed callbacks do nothing, and the
 * panel stops its own updates when it is detached.
 */
package com.pribedor.tv.debug

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object MemoryFloatingOverlay {
    /**
     * attachIfNeeded looks for this tag to see whether the content root already holds a panel.
     */
    private const val OVERLAY_TAG = "pribedor_memory_floating_overlay"

    /**
     * Call this once per application, because each call registers the callbacks again.
     */
    fun install(application: Application) {
        application.registerActivityLifecycleCallbacks(MemoryActivityLifecycleCallbacks)
    }

    private fun attachIfNeeded(activity: Activity) {
        // Without a content root there is nowhere to attach, so the method returns and waits for
        // the next lifecycle callback.
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // findViewWithTag searches the whole content subtree, so a panel anywhere inside it stops
        // a second one from being added.
        if (root.findViewWithTag<View>(OVERLAY_TAG) != null) return

        MemoryFloatingView(activity).also { view ->
            view.tag = OVERLAY_TAG
            root.addView(
                view,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            view.bringToFront()
        }
    }

    private object MemoryActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = attachIfNeeded(activity)
        override fun onActivityStarted(activity: Activity) = attachIfNeeded(activity)
        override fun onActivityResumed(activity: Activity) = attachIfNeeded(activity)
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
