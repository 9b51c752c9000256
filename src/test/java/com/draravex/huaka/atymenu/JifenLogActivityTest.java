/*
 * Checks that the points history reached from VipNormalActivity pages through the server's
 * records: ten rows at first, thirteen after one pull-up, and a no-more toast with the count
 * unchanged after a second pull-up.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Test;

import java.time.Duration;

/** The points history from the purchase screen, a page at a time until the end. */
public class JifenLogActivityTest extends AppTest {

    /** The user drags the list up past its end. */
    private static void pullUp(View v) {
        // Builds a raw gesture: DOWN 10 px above the bottom, 60 MOVEs of 50 px each 10 ms apart
        // (3000 px in 600 ms), then UP at 700 ms.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 60; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y - 3000, 0));
        // Running the main looper on for 1 s lets the refresh layout's delayed callbacks and the
        // page load run before the counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    @Test
    public void historyLoadsPageByPageUntilTheEnd() throws Exception {
        String id = login("13800000038");
        // Twelve grants give the server enough history records for a second page.
        for (int i = 1; i <= 12; i++) server.grant(id, i, 0, 2);
        VipNormalActivity vip = start(VipNormalActivity.class, null);
        click(vip, R.id.log_tv);
        JifenLogActivity log = next(vip, JifenLogActivity.class);
        RecyclerView list = log.findViewById(R.id.pay_jifen_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // Each row must span the full width of the list.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        View refresh = log.findViewById(R.id.bg_refreshLayout);
        pullUp(refresh);
        assertEquals(13, list.getAdapter().getItemCount());
        pullUp(refresh);
        assertEquals("暂无更多的数据啦", toast());
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
