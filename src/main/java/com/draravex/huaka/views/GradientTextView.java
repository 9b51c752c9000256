/*
 * Rebuilds the text paint's horizontal shader whenever the view is resized, so the gradient always
 * spans the current width.
 */
package com.draravex.huaka.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Headline whose text is painted with a left-to-right colour gradient.
 */
public class GradientTextView extends TextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from x 0 to x w; CLAMP repeats the end colours past those bounds.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, 0xFFFFF05B, 0xFFB388FF, Shader.TileMode.CLAMP));
    }
}
