/*
 * Lets TextView draw the text first, then draws a line over it at half the view's height, in a
 * colour kept apart from the text colour.
 */
package com.draravex.huaka.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Original-price label: the text is struck through by a line drawn with its own paint.
 */
public class MyTextView extends TextView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke is 2 dp, e.g. 6 px at density 3; the colour starts as the text colour at
        // construction.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(getCurrentTextColor());
    }

    /**
     * 设置删除线颜色，如 "#CCFFFFFF"
     */
    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; invalidate
        // redraws with the new colour.
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
    }
}
