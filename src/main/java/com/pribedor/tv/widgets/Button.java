package com.pribedor.tv.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class Button extends AppCompatButton {
    private AppOnTVClickListener listener;

    public Button(Context context) {
        super(context);
    }
    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTVClickListener(AppOnTVClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        System.out.println(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_UP:
                // First tap focuses the button, a tap on the focused button clicks it
                if (isFocused()) {
                    callOnClick();
                    // The superclass sees a cancel, so it clears its press state without clicking.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                } else {
                    // Focusable in touch mode is set before requestFocus, since a view that cannot
                    // take focus in touch mode does not take it.
                    setFocusable(true);
                    setFocusableInTouchMode(true);
                    requestFocus();
                }
                break;
        }
        // Every other event still reaches the superclass, so its own press handling runs too.
        return super.onTouchEvent(event);
    }
}
