/*
 * Dims itself to 60% opacity while pressed and restores full opacity on release.
 */
package com.draravex.huaka.photo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that dims while pressed.
 */
public class PressedTextView extends TextView {

    public PressedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so the alpha follows the pressed state both ways.
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
