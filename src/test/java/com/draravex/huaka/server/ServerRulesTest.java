/*
 * Runs the app's own Retrofit stack against a HuakaServer on this machine to check three server
 * rules. Login needs the code the server issued, a free-trial draw uses one trial and is listed as
 * a work, and a draw is refused once a user is granted nothing. Each test starts a fresh server
 * and points the huaka.api property at it, so requests built for the real base URLs land locally
 * with their paths kept. The call helper turns each asynchronous request into a {data, status,
 * message} triple by idling the main looper until a status or an error arrives. The map helpers
 * build the form fields each endpoint takes.
 */
package com.draravex.huaka.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draravex.huaka.bean.TimeOutBean;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.utils.netutil.ApiService;
import com.draravex.huaka.utils.netutil.BaseResponse;
import com.draravex.huaka.utils.netutil.ErrorBean;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.draravex.huaka.utils.netutil.RxObserverListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServerRulesTest {
    private static final String PHONE = "13800138000";
    private HuakaServer server;
    private RetrofitManagers manager;

    @Before
    public void setUp() throws Exception {
        server = HuakaServer.start(0);
        // The port the server actually listens on is read back from port(), and the URL checks
        // below use it as well.
        System.setProperty("huaka.api", "http://127.0.0.1:" + server.port() + "/");
        // The manager is a shared singleton, so the base set by one api(...) call stays in place
        // until the next one.
        manager = RetrofitManagers.getInstance();
    }

    @After
    public void tearDown() {
        // Clearing the property and stopping the server keep one test's server from answering the
        // next test.
        System.clearProperty("huaka.api");
        server.stop();
    }

    @Test
    public void loginRefusesWrongCodeAndAcceptsLoggedCode() {
        Object[] sent = call(api("https://api.example/app/").getCode(codeMap()));
        assertEquals("1001", sent[1]);
        String code = server.code(PHONE);
        // The wrong code is chosen so it surely differs from the real one: "111111" if the issued
        // code happens to be "000000", otherwise "000000".
        Object[] wrong = call(api("https://api.example/app/").toLogin(loginMap(code.equals("000000") ? "111111" : "000000")));
        // "1002" is the refusal status and carries no data, while "1001" marks success.
        assertEquals("1002", wrong[1]);
        assertNull(wrong[0]);
        Object[] ok = call(api("https://api.example/app/").toLogin(loginMap(code)));
        assertEquals("1001", ok[1]);
        assertEquals(PHONE, ((UserBean) ok[0]).getPhone());
        assertFalse(((UserBean) ok[0]).getUuid().isEmpty());
    }

    @Test
    public void drawConsumesFreeTrialAndIsListedAsWork() {
        String user = login();
        // Remaining trials are read before and after the draw, so the test does not depend on how
        // many a new user starts with; the draw must take exactly one.
        int before = (Integer) call(api("https://draw.example/aidraw_huaka/").getAiTimes(userMap(user)))[0];
        Object[] draw = call(api("https://draw.example/aidraw_huaka/").syncCitoImg(drawMap(user)));
        assertEquals("1001", draw[1]);
        String url = ((TimeOutBean) draw[0]).getMap_img_url();
        // The returned image URL points at the local server.
        assertTrue(url.startsWith("http://127.0.0.1:" + server.port() + "/"));
        assertEquals(before - 1, call(api("https://draw.example/aidraw_huaka/").getAiTimes(userMap(user)))[0]);
        // The works list is fetched from a different base than the draw, yet the property still
        // sends it to the same local server.
        List<?> works = (List<?>) call(api("https://api.draw.example/aidraw_huaka/").getAllZuopin(worksMap(user)))[0];
        assertEquals(1, works.size());
        assertEquals(url, ((ZuoPinBean) works.get(0)).getImg_url());
    }

    @Test
    public void drawRefusedWithoutTrialsOrPoints() {
        String user = login();
        // After this grant the user has neither trials nor points, so both draw kinds are refused
        // and no work is stored.
        server.grant(user, 0, 0, 0);
        assertEquals("1002", call(api("https://draw.example/aidraw_huaka/").syncCitoImg(drawMap(user)))[1]);
        assertEquals("1002", call(api("https://draw.example/aidraw_huaka/").syncJifenImg(drawMap(user)))[1]);
        assertTrue(((List<?>) call(api("https://api.draw.example/aidraw_huaka/").getAllZuopin(worksMap(user)))[0]).isEmpty());
    }

    private String login() {
        call(api("https://api.example/app/").getCode(codeMap()));
        return ((UserBean) call(api("https://api.example/app/").toLogin(loginMap(server.code(PHONE))))[0]).getUuid();
    }

    /**
     * Every request in this class goes through here, and the base passed in supplies the path the
     * local server sees.
     */
    private ApiService api(String base) {
        manager.setHEADER_URL(base);
        return manager.getRequestService();
    }

    /** Runs the request through the app's manager; returns {data, status, message}. */
    private Object[] call(Observable<? extends BaseResponse<?>> observable) {
        // r[0] holds the data, r[1] the status or an "error: " text, and r[2] the status message.
        final Object[] r = new Object[3];
        manager.doRequest(observable, new RxObserverListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                r[0] = data;
            }

            @Override
            public void onStatus(ErrorBean e) {
                r[1] = e.getStatus();
                r[2] = e.getMessage();
            }

            @Override
            public void onError(Throwable e) {
                r[1] = "error: " + e;
            }
        });
        // The loop waits on r[1] alone. A success calls onSuccess before onStatus, as
        // RetrofitManagersTest checks, so r[0] is already filled by the time r[1] is set. After 20
        // seconds the loop gives up with r[1] still null, and the caller's assertion fails.
        for (long end = System.currentTimeMillis() + 20000; r[1] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return r;
    }

    private static Map<String, String> codeMap() {
        Map<String, String> m = new HashMap<>();
        m.put("phone", PHONE);
        m.put("versions", "1.0");
        // date_time is the current Unix time in seconds.
        m.put("date_time", String.valueOf(System.currentTimeMillis() / 1000));
        return m;
    }

    private static Map<String, String> loginMap(String code) {
        Map<String, String> m = new HashMap<>();
        m.put("phone", PHONE);
        m.put("code", code);
        m.put("versions", "1.0");
        m.put("qudao", "test");
        m.put("device", "android");
        // These device fields are sent blank.
        for (String k : new String[]{"imei", "ua", "imei1", "device_id", "androidid", "mac", "phone_model", "oaid"}) m.put(k, "");
        return m;
    }

    private static Map<String, String> userMap(String user) {
        Map<String, String> m = new HashMap<>();
        m.put("id_user", user);
        m.put("versions", "1.0");
        m.put("qudao", "test");
        return m;
    }

    private static Map<String, String> drawMap(String user) {
        // A draw request carries the user fields plus the drawing fields added below.
        Map<String, String> m = userMap(user);
        m.put("content", "红色的猫");
        m.put("device_id", "");
        m.put("huihua_type", "0");
        m.put("id_fengge", "s0");
        m.put("id_resolution", "r0");
        return m;
    }

    private static Map<String, String> worksMap(String user) {
        Map<String, String> m = new HashMap<>();
        m.put("id_user", user);
        m.put("type", "0");
        m.put("versions", "1.0");
        return m;
    }
}
