/*
 * Mask painting view. The picture is shown through one matrix: fit sets it, and two-finger
 * gestures scale and pan it. Each one-finger stroke is stored as a path in picture coordinates,
 * with its width in picture pixels. drawStrokes replays the strokes on screen through the matrix,
 * onto a black mask, or onto a copy of the picture. A second finger cancels the stroke just begun.
 */
package com.draravex.huaka.eraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture of the mask editor. One finger paints the mask over it, two fingers zoom and pan.
 * Strokes are kept in picture coordinates, so the mask has the picture's size whatever the zoom.
 */
public class TouchImageView extends ImageView {
    private static final int STROKE_COLOR = 0x99FF4081;

    /**
     * Picture-to-screen transform. inverse is refilled by toImage to map touches back to the
     * picture.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * paths and widths are parallel lists: entry i of widths is the stroke width of path i, so
     * both are always added and removed together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Float> widths = new ArrayList<>();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap image;
    private Path current;
    /**
     * Diameter in screen pixels until setBrushSize changes it.
     */
    private float brushSize = 60;
    private float lastX, lastY;
    private BrushImageView brushView;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw the picture through setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point, with no zoom limit.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * 设置底图，清空已画的蒙版，并居中适配
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        image = bm;
        // Strokes are in the old picture's coordinates, so they are dropped with it.
        paths.clear();
        widths.clear();
        fit();
    }

    /**
     * 画笔直径，单位为屏幕像素
     */
    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushView(BrushImageView brushView) {
        this.brushView = brushView;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            widths.remove(widths.size() - 1);
            invalidate();
        }
    }

    public boolean hasMask() {
        return !paths.isEmpty();
    }

    /**
     * 蒙版：底图大小，黑底，涂抹处为白色
     */
    public Bitmap getMaskBitmap() {
        // Strokes are drawn without the matrix, so the mask matches the picture's pixel grid at
        // any zoom.
        Bitmap mask = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        drawStrokes(canvas, Color.WHITE);
        return mask;
    }

    /**
     * 预览：底图上叠加半透明涂抹
     */
    public Bitmap getPreviewBitmap() {
        // copy makes a new mutable bitmap, so painting on it leaves the displayed picture
        // unchanged.
        Bitmap preview = image.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(preview), STROKE_COLOR);
        return preview;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        // Before layout the view's width is 0. onSizeChanged calls fit again once the view is
        // measured.
        if (image == null || getWidth() == 0) return;
        // CENTER keeps the aspect ratio: a 2000×1000 picture in a 1000×1000 view is scaled by 0.5
        // and shifted down 250 px.
        matrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture, touches are refused and pass on to other views.
        if (image == null) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] start = toImage(event.getX(), event.getY());
                current = new Path();
                current.moveTo(start[0], start[1]);
                // The lineTo to the same point lets a tap with no movement still draw a dot with
                // the round cap.
                current.lineTo(start[0], start[1]);
                paths.add(current);
                float[] values = new float[9];
                matrix.getValues(values);
                // Dividing by the current scale keeps the width on screen: a 60 px brush at scale
                // 0.5 stores 120 picture pixels. Later zooming scales the stroke together with the
                // picture.
                widths.add(brushSize / values[Matrix.MSCALE_X]);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // 第二根手指：改为缩放/平移，丢弃刚开始的笔画
                if (current != null) {
                    // The stroke begun by the first finger is the last entry in paths, so undo
                    // removes it.
                    undo();
                    current = null;
                }
                // Panning follows the midpoint of the first two fingers.
                lastX = (event.getX(0) + event.getX(1)) / 2;
                lastY = (event.getY(0) + event.getY(1)) / 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    float[] point = toImage(event.getX(), event.getY());
                    current.lineTo(point[0], point[1]);
                } else if (event.getPointerCount() > 1) {
                    float x = (event.getX(0) + event.getX(1)) / 2;
                    float y = (event.getY(0) + event.getY(1)) / 2;
                    // Panning runs only while no stroke is active, so once a second finger lands
                    // only the matrix moves.
                    matrix.postTranslate(x - lastX, y - lastY);
                    setImageMatrix(matrix);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finished stroke stays in paths; only the reference to the active stroke is
                // cleared.
                current = null;
                break;
            default:
                break;
        }
        if (brushView != null) {
            // brushSize is a diameter, so the ring radius is half of it. Radius 0 hides the ring
            // when no stroke is active.
            brushView.show(event.getX(), event.getY(), current != null ? brushSize / 2 : 0);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int save = canvas.save();
        // Strokes are in picture coordinates, so the picture's own matrix places them;
        // restoreToCount then undoes it for later drawing.
        canvas.concat(matrix);
        drawStrokes(canvas, STROKE_COLOR);
        canvas.restoreToCount(save);
    }

    private float[] toImage(float x, float y) {
        float[] point = {x, y};
        // Example with scale 0.5 and a 250 px shift: touch (100, 300) maps to picture point (200,
        // 100).
        matrix.invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    private void drawStrokes(Canvas canvas, int color) {
        strokePaint.setColor(color);
        for (int i = 0; i < paths.size(); i++) {
            strokePaint.setStrokeWidth(widths.get(i));
            canvas.drawPath(paths.get(i), strokePaint);
        }
    }
}
