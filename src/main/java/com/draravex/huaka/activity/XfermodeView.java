/*
 * Draws a fixed background image with a transparent layer of the same size on top, and paints
 * finger strokes into that layer in one colour. Touch events build one Path per stroke, and each
 * event draws the current path into the layer through mCanvas. A finished stroke is copied into
 * paths. undo drops the newest copy, and UpdateCanvas wipes the layer and repaints the remaining
 * copies in order. setImage must run before measuring or touching, because it creates both the
 * layer bitmap and mCanvas; init calls it.
 */
package com.draravex.huaka.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.LogUtil;

import java.util.ArrayList;

public class XfermodeView extends View {

    private Paint mPaint;
    private Path mPath;
    Context context;

    private Bitmap mFgBitmap;
    private Bitmap mBgBitmap;
    private Canvas mCanvas;

    public XfermodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 初始化画笔、路径和背景图
     */
    private void init() {
        // Must exist before the first ACTION_UP; it holds one separate copy per finished stroke,
        // oldest first, and undo and UpdateCanvas work from it.
        paths = new ArrayList<>();

        mPaint = new Paint();
        mPaint.setAlpha(50);//透明度
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));//刮刮卡效果的核心所在
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(50);
        mPaint.setStrokeCap(Paint.Cap.ROUND); //设置画笔刷样式

        mPath = new Path();

        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_welcome); //获取刮刮卡后的资源图片背景
        setImage(backgroundBitmap);
    }

    private ArrayList<Path> paths;
    /**
     * Returns the layer bitmap itself, not a copy, so strokes drawn after the call still change
     * what the caller holds.
     */
    public Bitmap getFrontBit(){
        return this.mFgBitmap;
    }
    /**
     * 传入刮开后的最终背景图
     *
     * @param backgroundBitmap 资源文件
     */
    public void setImage(Bitmap backgroundBitmap) {
        // A new image gives a fresh empty layer, but stored paths are kept, so a later
        // UpdateCanvas repaints them onto the new layer.
        this.mBgBitmap = backgroundBitmap;
        mFgBitmap = Bitmap.createBitmap(mBgBitmap.getWidth(), mBgBitmap.getHeight(), Bitmap.Config.ARGB_8888); //使用传入的bitmap的 宽高创建新的bitmap前景图，这里是 透明前景图。
        mCanvas = new Canvas(mFgBitmap); //创建一个使用新的前景图创建一个canvas
        mCanvas.drawColor(Color.TRANSPARENT);    //绘制背景颜色为透明

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // 保存当前笔画的副本，mPath 会在下一次按下时被重置
                paths.add(new Path(mPath));
                break;
            default:
                break;
        }
        mPaint.setColor(Color.parseColor("#"+"fdeca6"));
        // The whole current path is drawn again on every event, ACTION_UP included, so the stroke
        // grows on the layer as the finger moves. Returning true keeps the rest of the gesture's
        // events coming to this view.
        mCanvas.drawPath(mPath, mPaint);
        invalidate();
        return true;
    }
    //撤回 并记录上一级
    public void undo(){

        int pathsize = paths.size();
        LogUtil.log("数据长度"+pathsize);
        // With no stored strokes nothing changes; otherwise the last index, e.g. 2 for three
        // strokes, is removed and the layer rebuilt.
        if (pathsize != 0){
            pathsize = pathsize - 1;
            paths.remove(pathsize);
            UpdateCanvas();
        }

    }
    /**
     * 更新画布 ，重新绘制
     *
     */
    public void UpdateCanvas() {
        // CLEAR mode zeroes every layer pixel whatever colour is passed, so the strokes are
        // repainted onto an empty layer.
        mCanvas.drawColor(Color.parseColor("#"+"fdeca6"), PorterDuff.Mode.CLEAR);
        if (paths == null || paths.isEmpty()){
            this.invalidate();
        }else {
            LogUtil.log("更新"+paths.size());
            for (int i=0;i<paths.size();i++) {
                Paint mPaint1 = new Paint();
                mPaint1.setAlpha(50);
                mPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                mPaint1.setStyle(Paint.Style.STROKE);
                mPaint1.setStrokeJoin(Paint.Join.ROUND);
                mPaint1.setStrokeWidth(50);
                mPaint1.setStrokeCap(Paint.Cap.ROUND);
                mPaint1.setColor(Color.parseColor("#" + "fdeca6"));
                LogUtil.log("重绘" + i);
                mCanvas.drawPath(paths.get(i), mPaint1);
                invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the bitmap's size whatever the parent's measure specs say, so mBgBitmap
        // must be set before layout.
        setMeasuredDimension(mBgBitmap.getWidth(), mBgBitmap.getHeight()); //获取bitmap的宽高作为view的宽高。
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBgBitmap != null) {
            canvas.drawBitmap(mBgBitmap, 0, 0, null); //在当前画布上绘制 bitmap
        }
        if (mFgBitmap != null) {
            canvas.drawBitmap(mFgBitmap, 0, 0, null); //在前景图上绘制的路径 合并绘制在 完成背景画布上。
        }
    }

}
