package com.draravex.huaka.utils.baseutil;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Short view animations.
 */
public class AnimUtil {

    /**
     * Shakes the view left and right once to draw the eye to it.
     */
    public static void setLeftRight(View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 20, -20, 0);
        animator.setDuration(duration);
        animator.start();
    }
}
