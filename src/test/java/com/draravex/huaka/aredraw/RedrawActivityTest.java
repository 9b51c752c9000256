/*
 * Writes a 200 by 100 gray PNG and opens RedrawActivity on it. It paints one horizontal stroke
 * across the middle of the drawing view with synthetic touch events, then saves. The activity's
 * result is checked: code 102, a mask file with the source image's size whose corner differs from
 * the painted centre, and a non-empty show_img file.
 */
package com.draravex.huaka.aredraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draravex.huaka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs without AppTest, so no server is involved. NATIVE graphics make bitmap drawing, encoding
 * and decoding real, which the pixel comparison relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedrawActivityTest {

    @Test
    public void savedMaskMarksThePaintedArea() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The source image is written under the external files dir and passed to the activity by
        // path in the img_path extra.
        File image = new File(app.getExternalFilesDir(null), "base.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        FileOutputStream out = new FileOutputStream(image);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        RedrawActivity activity = Robolectric.buildActivity(RedrawActivity.class,
                new Intent(app, RedrawActivity.class).putExtra("img_path", image.getPath())).setup().get();
        View drawing = activity.findViewById(R.id.drawingImageView);
        // Coordinates are in the view's own space, taken from its laid-out size; the stroke runs
        // from 40% to 60% of the width at mid height.
        float y = drawing.getHeight() / 2f;
        touch(drawing, MotionEvent.ACTION_DOWN, drawing.getWidth() * 0.4f, y);
        touch(drawing, MotionEvent.ACTION_MOVE, drawing.getWidth() * 0.6f, y);
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth() * 0.6f, y);
        // Saving sets a result on the activity instead of starting another one, so the result is
        // read from the shadow.
        activity.findViewById(R.id.save_img_btn).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(102, shadow.getResultCode());
        Bitmap mask = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra("mask_img"));
        // The mask has the source's size, 200 by 100, rather than the view's size.
        assertEquals(200, mask.getWidth());
        assertEquals(100, mask.getHeight());
        // (0, 0) is a corner outside the stroke, and (100, 50) is the image centre under it;
        // different values there show the stroke was recorded in the mask.
        assertNotEquals(mask.getPixel(0, 0), mask.getPixel(100, 50));
        assertTrue(new File(shadow.getResultIntent().getStringExtra("show_img")).length() > 0);
    }

    /**
     * Down time and event time are the same instant, and the event is dispatched straight to the
     * view without a looper pass.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
