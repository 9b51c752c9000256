package com.draravex.huaka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.photo.ui.EasyPhotosActivity;
import com.draravex.huaka.server.HuakaServer;
import com.draravex.huaka.utils.baseutil.IsAvailable;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.netutil.BaseResponse;
import com.draravex.huaka.utils.netutil.RetrofitManagers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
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
        forgetLastTap();
    }

    /**
     * Each test is a fresh start of the app, as a new process would be; Robolectric starts its clock
     * anew for each test, so the double-tap guard's last tap, a static of the process, is cleared too.
     */
    public static void forgetLastTap() throws ReflectiveOperationException {
        Field last = IsAvailable.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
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

    /** The item view at the position, once the list is laid out on a phone-wide screen. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main clock on until the screen finishes (true) or the given real time passes (false). */
    protected static boolean ends(Activity screen, long millis) {
        return waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return screen.isFinishing();
        }, millis);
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
        SharePManager.setCachedUsername(login.data.getNick_name());
        return id;
    }

    /** The logged-in user draws through the server (the test's own call): one image work. */
    protected static void drawImage(String prompt) {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", prompt);
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL("https://api.example/aidraw/");
        r.getRequestService().syncCitoImg(map).blockingFirst();
    }

    /** The logged-in user spends every free-mode draw through the server (the test's own calls). */
    protected static void useFreeMode() {
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("content", "一只猫");
        map.put("id_fengge", "f0");
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL("https://api.example/aidraw/");
        while (r.getRequestService().getFreeTimes(map).blockingFirst().data > 0) r.getRequestService().syncFeetoImg(map).blockingFirst();
    }

    /** The logged-in user makes a video work from a picture through the server (costs points unless VIP). */
    protected static void makeVideo() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        RetrofitManagers r = RetrofitManagers.getInstance();
        r.setHEADER_URL("https://api.example/aidraw/");
        Map<String, String> map = new HashMap<>();
        map.put("id_user", SharePManager.getCachedUserid());
        map.put("id_hualang", r.getRequestService().imgtoVideotodraw(MultipartBody.Part.createFormData("img", "a.png",
                RequestBody.create(MediaType.parse("image/png"), png.toByteArray())), map.get("id_user"), "", "", "").blockingFirst().data.getId_hualang());
        map.put("texiao_id", "t0");
        r.getRequestService().imgtoVideo(map).blockingFirst();
    }

    private static int photoSeq;

    /** Puts a one-colour w x h PNG, named with a space, in the album and taps it in the picker the screen opened; returns its path. */
    protected static String pickImage(Activity screen, int colour, int w, int h) throws Exception {
        ContentResolver resolver = screen.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo " + ++photoSeq + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000 + photoSeq);
        Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        cursor.close();
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = next(screen, EasyPhotosActivity.class).findViewById(R.id.rv_photos);
        waitUntil(() -> photos.getAdapter().getItemCount() > 0, 5000);
        item(photos, 0).performClick();
        idle();
        return file.getPath();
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
