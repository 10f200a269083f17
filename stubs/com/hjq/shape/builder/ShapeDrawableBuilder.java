// Stand-in for ShapeView (com.hjq.shape): paints its view's background as a solid colour with rounded top
// corners. The colour starts as the view's plain colour background, if it has one.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private float topLeftRadius;
    private float topRightRadius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        if (view.getBackground() instanceof ColorDrawable) solidColor = ((ColorDrawable) view.getBackground()).getColor();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        topRightRadius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0, 0, 0, 0});
        view.setBackground(drawable);
    }
}
