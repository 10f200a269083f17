/*
 * Drawer-style XPopup view that shows the layout id it is given and runs caller-registered create
 * and dismiss actions after the base class handles each event.
 */
package com.pribedor.common.dialog

import android.content.Context
import com.lxj.xpopup.core.DrawerPopupView

class AppLeftPopupDialog(var mContext: Context, var layoutId: Int) : DrawerPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    private var _onCreate: (() -> Unit)? = null

    /**
     * A second call replaces the earlier action.
     */
    fun onCreate(action: () -> Unit) {
        _onCreate = action
    }

    private var _onDismiss: (() -> Unit)? = null

    fun onDismiss(action: () -> Unit) {
        _onDismiss = action
    }

    override fun onDismiss() {
        super.onDismiss()
        _onDismiss?.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        _onCreate?.invoke()
    }
}
