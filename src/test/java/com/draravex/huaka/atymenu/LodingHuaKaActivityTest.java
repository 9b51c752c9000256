/*
 * Runs the generation wait screen against the test server and checks which account balance a draw
 * spends. loading() builds the same Intent the Draw tab sends, and account() reads the account
 * back straight from the server through the app's Retrofit service. One test spends the free trial
 * first and then a point. Another makes the cached membership flag disagree with the server. The
 * last two check that a refusal ends the screen and that an unknown user is sent to login.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.netutil.RetrofitManagers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The generation wait: trials, membership or points choose the endpoint; refusals and a lost account end it. */
public class LodingHuaKaActivityTest extends AppTest {

    /** The wait screen with the Intent the Draw tab builds for text-to-image (type 0) or free mode (9999). */
    private static LodingHuaKaActivity loading(int type) {
        // Only type 0 gets a bili_params extra; free mode (9999) is sent without a ratio.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LodingHuaKaActivity.class).putExtra("huihua_type", type)
                .putExtra("style_params", type == 0 ? "s0" : "f0").putExtra("input_str", "红色的枫叶");
        return start(LodingHuaKaActivity.class, type == 0 ? intent.putExtra("bili_params", "r0") : intent);
    }

    private static VipBean account(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", id);
        // The singleton's base URL is set before each call, so the request goes to the test server
        // whatever an earlier test left there.
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL("https://api.example/app/");
        // blockingFirst() waits for the first response, so the balances read afterwards are the
        // server's current values.
        return r.getRequestService().isVip(map).blockingFirst().data;
    }

    @Test
    public void freeTrialsAreSpentBeforePoints() throws Exception {
        String id = login("13800000041");
        // With one free trial and three points, the first draw takes the trial (3 points left) and
        // the second takes a point (3 to 2).
        server.grant(id, 3, 0, 1);
        LodingHuaKaActivity first = loading(0);
        assertTrue(ends(first, 10000));
        next(first, VipResultActivity.class);
        assertEquals(0, account(id).getFree_times());
        assertEquals(3, account(id).getJifen());

        LodingHuaKaActivity second = loading(0);
        assertTrue(ends(second, 10000));
        next(second, VipResultActivity.class);
        assertEquals(0, account(id).getFree_times());
        assertEquals(2, account(id).getJifen());
    }

    @Test
    public void aStaleVipCacheSendsNothingWhileAMemberDraws() throws Exception {
        String id = login("13800000042");
        server.grant(id, 0, 0, 0);
        // The cache claims a member with five coupons while the server grants nothing. Within 3 s
        // the screen must not finish, show a dialog or start anything, and it must reset the
        // cached flag to 0.
        SharePManager.setCachedVip(1);
        SharePManager.setCouponCount(5);
        LodingHuaKaActivity waiting = loading(0);
        assertFalse(ends(waiting, 3000));
        assertNull(dialog());
        assertNull(shadowOf(waiting).getNextStartedActivity());
        assertEquals(0, SharePManager.getCachedVip());

        // Once the server grants membership, a fresh wait screen completes and opens the result.
        server.grant(id, 0, 1, 0);
        LodingHuaKaActivity member = loading(0);
        assertTrue(ends(member, 10000));
        next(member, VipResultActivity.class);
    }

    @Test
    public void aRefusalShowsTheServersMessageAndClosingItLeaves() throws Exception {
        login("13800000043");
        useFreeMode();
        LodingHuaKaActivity loading = loading(9999);
        assertTrue(waitUntil(() -> dialog() != null, 5000));
        // The dialog must show the text the server sent back for the refusal.
        assertEquals("免费次数已用完", text(dialog().getWindow().getDecorView(), R.id.load_warn_tv));
        click(dialog(), R.id.cancel_button_tv);
        assertTrue(loading.isFinishing());
    }

    @Test
    public void aLostAccountLogsTheUserOut() {
        // The server does not know this user id, so the wait screen shows a dialog; closing it
        // must start LoginActivity, clear the cached id and finish.
        SharePManager.setCachedUserid("no-such-user");
        LodingHuaKaActivity loading = loading(9999);
        assertTrue(waitUntil(() -> dialog() != null, 5000));
        click(dialog(), R.id.cancel_button_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharePManager.getCachedUserid());
        assertTrue(loading.isFinishing());
    }
}
