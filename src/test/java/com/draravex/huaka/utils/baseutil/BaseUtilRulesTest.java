/*
 * Checks three helpers in this package under Robolectric. IsAvailable's tap guard is checked
 * against the clock. WaterMaskUtil's corner watermark is checked by reading pixels, which NATIVE
 * graphics mode makes real. AppManager is checked to finish every registered activity except those
 * of one class.
 */
package com.draravex.huaka.utils.baseutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.draravex.huaka.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The double-tap guard, the watermark on saved pictures and closing all screens but one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseUtilRulesTest {

    @Test
    public void doubleTapGuardRejectsTapsWithinOneSecond() throws Exception {
        AppTest.forgetLastTap();
        // After the reset the first tap passes and a tap 999 ms later is refused. A tap 1 ms after
        // that, 1000 ms after the accepted tap, passes, so the window ends at 1000 ms and a
        // refused tap does not restart it.
        assertTrue(IsAvailable.isNotFastClick());
        SystemClock.sleep(999);
        assertFalse(IsAvailable.isNotFastClick());
        SystemClock.sleep(1);
        assertTrue(IsAvailable.isNotFastClick());
    }

    @Test
    public void watermarkIsDrawnBottomRightOfACopy() {
        Bitmap src = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        Bitmap mark = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        mark.eraseColor(Color.RED);
        // The 4 dp padding passed to the watermark call is converted here, so the expected pixel
        // positions match.
        int pad = UiScreenUtils.dip2px(RuntimeEnvironment.getApplication(), 4);

        Bitmap marked = WaterMaskUtil.createWaterMaskRightBottom(RuntimeEnvironment.getApplication(), src, mark, 4, 4);

        assertNotEquals(src, marked);
        // The mark's bottom-right pixel sits pad pixels in from the image's bottom-right corner,
        // and its top-left pixel sits 20 by 10 further in. The pixels just past each corner stay
        // white. With pad 4, the mark covers x 76–95 and y 66–75.
        assertEquals(Color.RED, marked.getPixel(100 - pad - 1, 80 - pad - 1));
        assertEquals(Color.RED, marked.getPixel(100 - pad - 20, 80 - pad - 10));
        assertEquals(Color.WHITE, marked.getPixel(100 - pad, 80 - pad));
        assertEquals(Color.WHITE, marked.getPixel(100 - pad - 21, 80 - pad - 11));
        assertEquals(Color.WHITE, marked.getPixel(0, 0));
        // The source stays white where the mark lies, so the mark is drawn on a new bitmap.
        assertEquals(Color.WHITE, src.getPixel(100 - pad - 1, 80 - pad - 1));
    }

    /**
     * Having its own subclass lets the kept screen differ by class from the two plain Activity
     * instances.
     */
    public static class KeptActivity extends Activity {
    }

    @Test
    public void finishOtherActivityClosesAllButTheKeptOne() {
        Activity kept = Robolectric.buildActivity(KeptActivity.class).setup().get();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getInstance().addActivity(kept);
        AppManager.getInstance().addActivity(first);
        AppManager.getInstance().addActivity(second);

        // All three were registered above, and only the KeptActivity instance is left unfinished.
        AppManager.getInstance().finishOtherActivity(KeptActivity.class);

        assertFalse(kept.isFinishing());
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
