// Stand-in for ShapeView (com.hjq.shape): a plain EditText; XML attributes beyond the EditText ones are ignored.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShapeEditText extends EditText {
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
