/*
 * Open bottom-sheet XPopup view, generic over a ViewBinding type, that shows the given layout id
 * and runs one registered create action after the base onCreate.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView

open class AppBottomPopupViewBindingDialog<V: ViewBinding>(var mContext: Context, var layoutId: Int) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    private var _getBinding: (() -> V)? = null

    private var _onCreate: (() -> Unit)? = null

    /**
     * Registering again replaces the earlier action.
     */
    fun onCreate(action: () -> Unit) {
        _onCreate = action
    }

    override fun onCreate() {
        super.onCreate()
        _onCreate?.invoke()
    }

    fun getBinding(action: () ->Unit) {

    }
}
