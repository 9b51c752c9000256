/*
 * Drives the main screen's My tab through AppTest's helpers, first logged out and then after a
 * login that the local server grants a balance to. The first test checks the logged-out
 * placeholders and where each tap leads. It then draws a picture and makes a video, so the tab's
 * account fields and works grid fill from the server. The second test checks that the
 * customer-service row starts no screen and leaves the same MainActivity in place.
 */
package com.draravex.huaka.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.atymenu.ZuopinDetailsActivity;
import com.draravex.huaka.atyvideo.VideoDetailsActivity;

import org.junit.Test;

/** The My tab: account and works from the server; its customer-service row. */
public class MyFrgTest extends AppTest {

    @Test
    public void accountAndWorksComeFromTheServer() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        View root = main.getWindow().getDecorView();
        assertEquals("点击登录", text(root, R.id.nickname_tv));
        assertTrue(main.findViewById(R.id.wd_empty_lay).isShown());
        // While logged out, tapping the account row opens the login screen, and tapping the works
        // title raises a dialog instead.
        click(main, R.id.user_info_lay);
        next(main, LoginActivity.class);
        click(main, R.id.zuopin_title_tv);
        assertTrue(dialog().findViewById(R.id.middle_tv).isShown());

        String id = login("13800000026");
        server.grant(id, 3, 1, 0);
        // With no works yet, the empty placeholder switches the tabs to tab_rb_as, where a work
        // can be made.
        click(main, R.id.wd_empty_lay);
        assertEquals(R.id.tab_rb_as, ((RadioGroup) main.findViewById(R.id.tabs_rgs)).getCheckedRadioButtonId());
        drawImage("一只橘猫");
        makeVideo();
        click(main, R.id.tab_rb_ds);
        assertEquals("用户0026", text(root, R.id.nickname_tv));
        assertEquals("剩余权益券：3", text(root, R.id.tv_coupon_count));
        assertTrue(text(root, R.id.tv_myvip_date).startsWith("会员期限至："));
        GridView grid = main.findViewById(R.id.wd_zuopin_view);
        assertEquals(3, grid.getAdapter().getCount());
        // The drawing and the video made above fill the grid. Position 0 opens the video detail
        // screen, and position 2 opens the drawing's detail screen with its prompt passed back as
        // input_str.
        grid.performItemClick(null, 0, 0);
        next(main, VideoDetailsActivity.class);
        grid.performItemClick(null, 2, 0);
        assertEquals("一只橘猫", next(main, ZuopinDetailsActivity.class).getIntent().getStringExtra("input_str"));
    }

    @Test
    public void customerServiceThatCannotBeReachedOpensNothing() throws Exception {
        login("13800000029");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        main.findViewById(R.id.kefu_lay).performClick();
        idle();
        // The tap must leave main as MainActivity.is and queue no started activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertSame(main, MainActivity.is);
    }
}
