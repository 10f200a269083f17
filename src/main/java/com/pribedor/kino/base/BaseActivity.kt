/*
 * Keeps every screen awake with the system bars hidden, then installs a subclass-supplied view if
 * there is one and wires up a back control.
 */
package com.pribedor.kino.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R

abstract class BaseActivity(layoutRes: Int = 0) : AppCompatActivity(layoutRes) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar
            .with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // A non-null contentView replaces the layout passed to the constructor.
        contentView?.run {
            setContentView(this)
        }
        // Layouts without a back view skip this through the safe call.
        findViewById<View>(R.id.back)?.tvClick {
            finish()
        }
    }

    protected open val contentView: View? = null

    override fun onDestroy() {
        super.onDestroy()
    }
}
