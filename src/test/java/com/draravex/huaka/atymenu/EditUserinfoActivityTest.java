/*
 * Opens EditUserinfoActivity from the My tab through open(), which keeps the ActivityController so
 * a test can pause and resume the screen around another one. The avatar test passes a picked image
 * through the UCrop screen back to the activity, then downloads the uploaded result. The nickname
 * test walks the dialog's checks. The binding test registers a device-only account directly
 * through RetrofitManagers and binds a phone through LoginActivity.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.netutil.RetrofitManagers;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Editing the profile from the My tab: avatar, nickname, phone and WeChat binding. */
public class EditUserinfoActivityTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so the binding test can pause and resume
     * the screen.
     */
    private ActivityController<EditUserinfoActivity> open() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.user_info_lay);
        // Built from the Intent MainActivity recorded, so whatever extras it carries are kept.
        ActivityController<EditUserinfoActivity> screen = Robolectric.buildActivity(EditUserinfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // Lets work posted during setup run before the screen is used.
        idle();
        return screen;
    }

    @Test
    public void avatarIsCroppedSquareAndUploaded() throws Exception {
        login("13800000027");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditUserinfoActivity edit = open().get();
        click(edit, R.id.head_lay);
        // A 300 by 200 blue image is supplied; being wider than tall, it shows whether the crop
        // makes the result square.
        pickImage(edit, Color.BLUE, 300, 200);
        // Peeked, not consumed, so next() can still build UCropActivity from it; the same request
        // is reused to deliver the result.
        Intent cropRequest = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity crop = next(edit, UCropActivity.class);
        // The crop result is delivered to edit by hand, with the code and data UCropActivity set.
        shadowOf(edit).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The upload completes asynchronously, and a non-empty cached head URL marks its end.
        assertTrue(waitUntil(() -> !SharePManager.getCachedUserHead().isEmpty(), 5000));
        // Fetched from the URL the app cached, so the size checked is that of the stored image;
        // 200 by 200 is the square cut from the 300 by 200 source.
        Bitmap head = BitmapFactory.decodeStream(new URL(SharePManager.getCachedUserHead()).openStream());
        assertEquals(200, head.getWidth());
        assertEquals(200, head.getHeight());
    }

    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        login("13800000127");
        EditUserinfoActivity edit = open().get();
        click(edit, R.id.nickname_lay);
        // nick is looked up once, because the same dialog stays the latest through these steps.
        EditText nick = dialog().findViewById(R.id.nick_et);
        click(dialog(), R.id.commit_button_iv);
        assertEquals("请输入昵称", toast());
        // Eleven characters are set; the field keeps the first ten and shows the limit toast.
        nick.setText("一二三四五六七八九十百");
        idle();
        assertEquals("输入内容不能超过10字", toast());
        assertEquals("一二三四五六七八九十", nick.getText().toString());
        nick.setText("画咖新人");
        click(dialog(), R.id.commit_button_iv);
        // The new name appears on screen, is cached, and survives a fresh start of the screen with
        // the same Intent.
        assertEquals("画咖新人", text(edit.getWindow().getDecorView(), R.id.user_nick_tv));
        assertEquals("画咖新人", SharePManager.getCachedUsername());
        assertEquals("画咖新人", text(start(EditUserinfoActivity.class, edit.getIntent()).getWindow().getDecorView(), R.id.user_nick_tv));
    }

    @Test
    public void phoneIsBoundThroughTheLoginScreenAndWechatNeedsItsApp() throws Exception {
        // A new account is registered with only a device id, so no phone is bound to it.
        Map<String, String> map = new HashMap<>();
        map.put("device_id", "device-28");
        RetrofitManagers r = RetrofitManagers.getInstance();
        // Sets the base URL on the RetrofitManagers singleton before the call. The registration
        // reply's uuid is then cached as the user id.
        r.setHEADER_URL("https://api.example/app/");
        // blockingFirst waits on this thread for the registration reply.
        SharePManager.setCachedUserid(r.getRequestService().toRegister(map).blockingFirst().data.getUuid());
        ActivityController<EditUserinfoActivity> screen = open();
        EditUserinfoActivity edit = screen.get();
        assertEquals("未绑定", text(edit.getWindow().getDecorView(), R.id.user_phone_tv));
        click(edit, R.id.wx_lay);
        // WeChat binding stops at the missing-client toast.
        assertEquals("您的设备未安装\n微信客户端", toast());

        click(edit, R.id.phone_lay);
        LoginActivity bind = next(edit, LoginActivity.class);
        // Pauses the edit screen while LoginActivity is in front, as happens to a covered screen;
        // it is resumed once binding is done.
        screen.pause();
        ((EditText) bind.findViewById(R.id.shoujihao_et)).setText("13800000028");
        click(bind, R.id.yinsi_lay);
        click(bind, R.id.huoqu_yanzhengma);
        ((EditText) bind.findViewById(R.id.yanzhengma_et)).setText("0000");
        click(bind, R.id.login_btn_tv);
        // Here a wrong code is reported in a dialog's middle_tv rather than as a toast, and no
        // phone is cached.
        assertEquals("验证码错误", text(dialog().getWindow().getDecorView(), R.id.middle_tv));
        assertEquals("", SharePManager.getCachedUserphone());
        ((EditText) bind.findViewById(R.id.yanzhengma_et)).setText(server.code("13800000028"));
        click(bind, R.id.login_btn_tv);
        // The code the server issued binds the phone and closes LoginActivity.
        assertTrue(bind.isFinishing());
        screen.resume();
        idle();
        // After resume and idle(), the bound phone is shown.
        assertEquals("13800000028", text(edit.getWindow().getDecorView(), R.id.user_phone_tv));
        click(edit, R.id.phone_lay);
        // With a phone bound, tapping phone_lay again starts nothing.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }
}
