/*
 * Visits the AI tools tab twice. Logged out, the tool titles and the cost label come from the
 * server, but tapping the video tool opens login. After logging in with 5 points, switching tabs
 * away and back refreshes the stored points, and the same tap opens the extraction screen.
 */
package com.draravex.huaka.fragment;

import static org.junit.Assert.assertEquals;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.atytool.PickVideoActivity;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;

/** The AI tools tab: the tool list from the server, and a tap behind the login gate. */
public class AIToolFragTest extends AppTest {

    @Test
    public void toolListComesFromTheServerAndOpensATool() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_bs);
        assertEquals("视频解析", text(main.getWindow().getDecorView(), R.id.video_title));
        assertEquals("上传图片生成描述词", text(main.getWindow().getDecorView(), R.id.zhouyu_titlefu));
        assertEquals("x2", text(main.getWindow().getDecorView(), R.id.old_xiaohao_tv));
        click(main, R.id.pick_video_lay);
        next(main, LoginActivity.class);

        server.grant(login("13800000021"), 5, 0, 0);
        // Leaving the tab and coming back reloads it. The wait then polls until the stored coupon
        // count reads 5, and the assert below fails if it never does.
        click(main, R.id.tab_rb_cs);
        click(main, R.id.tab_rb_bs);
        waitUntil(() -> SharePManager.getCouponCount() == 5, 3000);
        assertEquals(5, SharePManager.getCouponCount());
        click(main, R.id.pick_video_lay);
        next(main, PickVideoActivity.class);
    }
}
