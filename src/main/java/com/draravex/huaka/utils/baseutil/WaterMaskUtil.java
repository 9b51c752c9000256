package com.draravex.huaka.utils.baseutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws a watermark onto a copy of a picture.
 */
public class WaterMaskUtil {

    /**
     * A new bitmap: src with watermark in its bottom-right corner, paddingRight and paddingBottom
     * dp from the edges. src and watermark are left as they are.
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark,
                                                    int paddingRight, int paddingBottom) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark,
                src.getWidth() - watermark.getWidth() - UiScreenUtils.dip2px(context, paddingRight),
                src.getHeight() - watermark.getHeight() - UiScreenUtils.dip2px(context, paddingBottom), null);
        return result;
    }
}
