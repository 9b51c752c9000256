// Stand-in for uCrop's UCropActivity: crops at once, without a crop screen: centre-crops the source to the aspect
// ratio, scales it down to the max size, writes it to the destination and returns RESULT_OK (or RESULT_ERROR).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream is = getContentResolver().openInputStream(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
                source = BitmapFactory.decodeStream(is);
            }
            if (source == null) {
                throw new IOException("cannot decode the source image");
            }
            int w = source.getWidth(), h = source.getHeight(), cw = w, ch = h;
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) {
                    cw = Math.max(1, Math.round(h * ax / ay));
                } else {
                    ch = Math.max(1, Math.round(w * ay / ax));
                }
            }
            int mx = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), my = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = mx > 0 && my > 0 ? Math.min(1f, Math.min((float) mx / cw, (float) my / ch)) : 1f;
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            Bitmap result = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch, m, true);
            String format = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
            try (OutputStream os = getContentResolver().openOutputStream(output)) {
                if (!result.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), os)) {
                    throw new IOException("cannot write the cropped image");
                }
            }
            // The result holds only the output uri, whereas uCrop also adds the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // The error result here carries no intent, whereas uCrop also returns the throwable,
            // which UCrop.getError reads.
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }
}
