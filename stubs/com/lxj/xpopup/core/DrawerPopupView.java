// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits at the left (default) or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return (popupPosition == PopupPosition.Right ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
    }
}
