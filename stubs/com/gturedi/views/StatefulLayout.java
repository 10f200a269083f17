// Stand-in for StatefulLayout (com.gturedi.views): a LinearLayout whose XML children are the content, and a
// state view (progress, message, retry button) built in code, shown instead of the content while loading,
// empty or in error.
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends LinearLayout {
    private final LinearLayout stateView;
    private final ProgressBar progress;
    private final TextView message;
    private final Button button;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        progress = new ProgressBar(context);
        message = new TextView(context);
        button = new Button(context);
        button.setText("Retry");
        stateView.addView(progress);
        stateView.addView(message);
        stateView.addView(button);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        setContentVisibility(VISIBLE);
        stateView.setVisibility(GONE);
    }

    public void showLoading() {
        showState(true, null, null);
    }

    public void showEmpty() {
        showEmpty("No data");
    }

    public void showEmpty(String message) {
        showState(false, message, null);
    }

    public void showError(String message, View.OnClickListener onRetry) {
        showState(false, message, onRetry);
    }

    /**
     * Visibilities switch at once and the state view shows no image, unlike the library, which
     * fades states in and out and shows an icon beside the message.
     */
    private void showState(boolean loading, String text, View.OnClickListener onRetry) {
        setContentVisibility(GONE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setVisibility(text != null ? VISIBLE : GONE);
        message.setText(text);
        button.setVisibility(onRetry != null ? VISIBLE : GONE);
        button.setOnClickListener(onRetry);
        stateView.setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != stateView) getChildAt(i).setVisibility(visibility);
        }
    }
}
