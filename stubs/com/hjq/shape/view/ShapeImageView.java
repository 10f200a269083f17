// Stand-in for ShapeView (com.hjq.shape): a plain ImageView; XML attributes beyond the ImageView ones are ignored.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
