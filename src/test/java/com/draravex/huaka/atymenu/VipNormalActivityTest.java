/*
 * Walks from the My tab into the membership screen and checks its plan lists and payment results
 * against the test server. The first payment method lists 3 plans and a second list holds 2 items.
 * Paying must report failure, and the second method switches the plan grid to 2 plans.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;

import org.junit.Test;

/** Plans from the server; Alipay and WeChat pay answer unpaid here and the screen says so. */
public class VipNormalActivityTest extends AppTest {

    @Test
    public void plansComeFromTheServerAndPayingStaysUnpaid() throws Exception {
        login("13800000037");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.vip_lay);
        VipNormalActivity vip = next(main, VipNormalActivity.class);
        GridView plans = vip.findViewById(R.id.pay_guige1_view);
        assertEquals(3, plans.getAdapter().getCount());
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.pay_guige2_view)).getAdapter().getItemCount());
        View plan = plans.getChildAt(0);
        // Inside a plan cell the description must be laid out below the price block, not
        // overlapping it.
        assertTrue(plan.findViewById(R.id.guige_desc_tv).getTop() >= plan.findViewById(R.id.price_lay).getBottom());
        assertEquals("您暂未开通会员", text(vip.getWindow().getDecorView(), R.id.coupon_count_tv));
        click(vip, R.id.pay_tv);
        // The first payment method answers asynchronously, so the failure toast may take up to 15
        // s.
        assertTrue(waitUntil(() -> "支付失败".equals(toast()), 15000));
        // Choosing weixin_lay reloads the grid with that method's plans.
        click(vip, R.id.weixin_lay);
        assertEquals(2, plans.getAdapter().getCount());
        click(vip, R.id.pay_tv);
        // The second method fails at once with a toast about the missing client, without waiting.
        assertEquals("您的设备未安装\n微信客户端", toast());
    }
}
