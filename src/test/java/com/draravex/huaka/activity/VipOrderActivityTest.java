package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;

import java.time.Duration;

/**
 * The limited-time order page. SplashActivity routes here only for channel "tt1_01", and the channel is a string
 * resource ("official") that a test cannot change, so the page is started with the Intent SplashActivity builds, after
 * the first-showing time it records.
 */
public class VipOrderActivityTest extends AppTest {

    private static void buy(VipOrderActivity order) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(order, R.id.order_pay_lay);
    }

    @Test
    public void countsDownAsksForLoginAndPayingStaysUnpaid() throws Exception {
        SharePManager.setShow_Orderpage(System.currentTimeMillis());
        VipOrderActivity order = start(VipOrderActivity.class, null);
        View root = order.getWindow().getDecorView();
        assertEquals("05", text(root, R.id.order_hours_tv));
        assertEquals("59", text(root, R.id.order_minutes_tv));
        buy(order);
        next(order, LoginActivity.class);
        login("13800000039");
        buy(order);
        assertEquals("您的设备未安装\n微信客户端", toast());
        click(order, R.id.order_alipay_lay);
        buy(order);
        assertTrue(waitUntil(() -> "支付失败".equals(toast()), 15000));
        click(order, R.id.back_lay);
        next(order, MainActivity.class);
        assertTrue(order.isFinishing());
    }
}
