// Stand-in for XPopup (com.lxj.xpopup): a popup is a full-window layer added to the activity's decor view,
// holding the layout of getImplLayoutId(). show() inflates it once and calls onCreate() once; dismiss() removes
// it, calls onDismiss(), runs the dismissWith runnable and ends the popup's lifecycle. The popup takes the back
// key; it and a touch outside the content dismiss it unless the builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupPosition popupPosition;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View implView;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Gravity of the content inside the window. */
    protected abstract int getContentGravity();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View getPopupImplView() {
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
        return implView;
    }

    /**
     * This adds the layer with no shadow background and no show animation, unlike XPopup, which by
     * default dims the window and animates the content in.
     */
    public BasePopupView show() {
        if (isShow() || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((LayoutParams) getPopupImplView().getLayoutParams()).gravity = getContentGravity();
        ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && implView != null
                && (event.getX() < implView.getLeft() || event.getX() >= implView.getRight()
                || event.getY() < implView.getTop() || event.getY() >= implView.getBottom())) dismiss();
        return true;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * The layer is removed at once and onDismiss and the runnable run straight away, unlike
     * XPopup, which plays the dismiss animation first and calls them afterwards.
     */
    public void dismiss() {
        if (!isShow()) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }
}
