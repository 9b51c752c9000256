package com.draravex.huaka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.server.HuakaServer;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.netutil.BaseResponse;
import com.draravex.huaka.utils.netutil.RetrofitManagers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the replacement API server on a free port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected HuakaServer server;

    @Before
    public void startServer() throws Exception {
        server = HuakaServer.start(0);
        System.setProperty("huaka.api", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty("huaka.api");
        server.stop();
    }

    /** Runs the main looper while the network threads answer, for about a second. */
    protected static void idle() {
        waitUntil(() -> false, 1000);
    }

    /** Runs the main looper until the condition holds (true) or the time is up (false). */
    protected static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The user logs in through the server (the test's own call) and the app caches the id, as LoginActivity does. */
    protected String login(String phone) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL("https://api.example/app/");
        r.getRequestService().getCode(map).blockingFirst();
        map.put("code", server.code(phone));
        BaseResponse<UserBean> login = r.getRequestService().toLogin(map).blockingFirst();
        String id = login.data.getUuid();
        SharePManager.setCachedUserid(id);
        SharePManager.setCachedUserphone(phone);
        return id;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen the given activity asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
