/*
 * Scales a view on both axes from one factor to another in one animation, started right away.
 */
package com.pribedor.tv.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnimationExample {

    public static void scaleView(View v, Float startScale, Float endScale) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", startScale, endScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", startScale, endScale);
        AnimatorSet scale = new AnimatorSet();
        // Both axes run in one set, so they stay in step, e.g. 1.0 to 1.2 enlarges the view evenly
        // by a fifth.
        scale.playTogether(scaleX, scaleY);
        // Duration is in milliseconds.
        scale.setDuration(50);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        scale.start();
    }

}
