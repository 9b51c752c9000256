// Stand-in for SmartCropper's CropImageView (me.pqpo:smartcropper, not served; its native scan is not rebuilt):
// shows the image with four draggable crop corners (full image by default) and crops their bounding rectangle.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private Bitmap bitmap;
    private Point[] points; // left-top, right-top, right-bottom, left-bottom, in bitmap pixels
    private int dragging = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        radius = 12 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.CYAN);
        paint.setStrokeWidth(radius / 4);
    }

    public void setImageToCrop(Bitmap bmp) {
        bitmap = bmp;
        setImageBitmap(bmp);
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        if (bitmap != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            points = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
            invalidate();
        }
    }

    public boolean canRightCrop() {
        if (points == null) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i], b = points[(i + 1) % 4], c = points[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            int s = Long.signum(cross);
            if (s == 0 || (sign != 0 && s != sign)) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    /**
     * The axis-aligned bounding box is cut with no perspective correction, whereas SmartCropper
     * warps the four-corner shape into a rectangle.
     */
    public Bitmap crop() {
        if (bitmap == null || points == null) {
            return null;
        }
        int l = bitmap.getWidth(), t = bitmap.getHeight(), r = 0, b = 0;
        for (Point p : points) {
            l = Math.min(l, p.x);
            t = Math.min(t, p.y);
            r = Math.max(r, p.x);
            b = Math.max(b, p.y);
        }
        return r > l && b > t ? Bitmap.createBitmap(bitmap, l, t, r - l, b - t) : null;
    }

    private Matrix bitmapToView() {
        Matrix m = new Matrix(getImageMatrix());
        Drawable d = getDrawable();
        m.preScale((float) d.getIntrinsicWidth() / bitmap.getWidth(), (float) d.getIntrinsicHeight() / bitmap.getHeight());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private float[] viewPoints() {
        float[] p = new float[8];
        for (int i = 0; i < 4; i++) {
            p[2 * i] = points[i].x;
            p[2 * i + 1] = points[i].y;
        }
        bitmapToView().mapPoints(p);
        return p;
    }

    /**
     * Only the outline and the corner circles are drawn, whereas SmartCropper's view also shades
     * the area outside the selection and can show guide lines and a magnifier while dragging.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || points == null) {
            return;
        }
        float[] p = viewPoints();
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(p[2 * i], p[2 * i + 1], p[2 * j], p[2 * j + 1], paint);
            canvas.drawCircle(p[2 * i], p[2 * i + 1], radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null || points == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = viewPoints();
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(p[2 * i] - e.getX(), p[2 * i + 1] - e.getY()) <= radius * 2) {
                        dragging = i;
                    }
                }
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    bitmapToView().invert(inverse);
                    float[] q = {e.getX(), e.getY()};
                    inverse.mapPoints(q);
                    points[dragging].set(Math.max(0, Math.min(bitmap.getWidth(), Math.round(q[0]))),
                            Math.max(0, Math.min(bitmap.getHeight(), Math.round(q[1]))));
                    invalidate();
                }
                return true;
            default:
                dragging = -1;
                return true;
        }
    }
}
