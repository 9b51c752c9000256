package com.draravex.huaka.utils.baseutil;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ShareBitUtil {

    /**
     * The bitmap as PNG bytes, for the WeChat thumbnail; needRecycle frees the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
