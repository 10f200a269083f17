// Stand-in for ShapeView (com.hjq.shape): a plain View; XML attributes beyond the View ones are ignored.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
