/*
 * Each onDraw spaces three dots across the width, picks the bright one from the uptime clock and
 * schedules its own next redraw.
 */
package com.draravex.huaka.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waiting indicator: three dots in a row, the bright one moving on every 300 ms while it is drawn.
 */
public class PointWaitBar extends View {
    private static final int COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointWaitBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) COUNT;
        // E.g. width 300, height 60: step 100, radius 15, centres at 50, 150 and 250.
        float radius = Math.min(step, getHeight()) / 4f;
        // Uptime 1000 ms gives 3 % 3 = 0, so the first dot is lit.
        int lit = (int) (SystemClock.uptimeMillis() / 300 % COUNT);
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i == lit ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
        postInvalidateDelayed(300);
    }
}
