package com.draravex.huaka.eraser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the mask editor that outlines the brush: a circle of the brush size where the finger
 * paints. It takes no touches, so they reach the TouchImageView beneath (same size and position).
 */
public class BrushImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX, centerY, radius;

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    /**
     * 在 (x, y) 显示半径为 radius 的画笔圆圈；radius 为 0 时隐藏
     */
    public void show(float x, float y, float radius) {
        this.centerX = x;
        this.centerY = y;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
