/*
 * Opens the My tab's share sheet once for each of the two share targets and taps that target. Each
 * time it checks that the sheet closes and that no activity is started.
 */
package com.draravex.huaka.utils.baseutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The My tab's share row offers WeChat chat and Moments; with no WeChat app the card goes nowhere. */
public class ShareUtilsTest extends AppTest {

    @Test
    public void shareSheetClosesAndSendsNothingWithoutWeChat() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        for (int id : new int[]{R.id.share_friend_tv, R.id.share_ciycle_tv}) {
            // Tapping a target closes the sheet, so the sheet is reopened for each target, and the
            // application's latest popup is the new one.
            click(main, R.id.share_lay);
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(sheet.isShowing());
            sheet.getContentView().findViewById(id).performClick();
            idle();
            assertFalse(sheet.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
