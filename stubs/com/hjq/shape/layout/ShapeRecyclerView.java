// Stand-in for ShapeView (com.hjq.shape): a plain RecyclerView; XML attributes beyond the RecyclerView ones are ignored.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
