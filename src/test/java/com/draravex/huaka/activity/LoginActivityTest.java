/*
 * Covers phone login on two paths. The success path, reached through the My tab, confirms the
 * first dialog, answers the permission request, asks for a code and types the code the server
 * issued. The failure path cancels that dialog and walks the phone checks for requesting a code,
 * then the code checks for logging in, each with its expected toast. SharePManager is read
 * afterwards to see what was stored or left empty.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Phone login with the code the server sent, after the first-time permission dialog. */
public class LoginActivityTest extends AppTest {

    private static void type(LoginActivity login, int id, String s) {
        ((EditText) login.findViewById(id)).setText(s);
    }

    @Test
    public void codeFromTheServerLogsTheUserIn() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.user_info_lay);
        LoginActivity login = next(main, LoginActivity.class);
        // Confirms the dialog LoginActivity shows first; this leads to the permission request read
        // back below.
        click(dialog(), R.id.tv_confirm_name);
        // Granting on the shadow application does not call the activity back. The request the
        // activity recorded is therefore answered by hand with a granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowActivity.PermissionsRequest ask = shadowOf(login).getLastRequestedPermission();
        login.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets the result handling finish before IS_ALLOW is read.
        idle();
        assertTrue(SharePManager.getIS_ALLOW());

        String phone = "13800000036";
        type(login, R.id.shoujihao_et, phone);
        // Ticks yinsi_lay before asking for a code; the other test shows that without it the
        // request stops at the agreement toast.
        click(login, R.id.yinsi_lay);
        click(login, R.id.huoqu_yanzhengma);
        assertEquals("短信验证码已发送至\n" + phone, toast());
        // server.code returns the code the server issued for this number.
        type(login, R.id.yanzhengma_et, server.code(phone));
        click(login, R.id.login_btn_tv);
        Dialog done = dialog();
        assertEquals("登录成功", text(done.getWindow().getDecorView(), R.id.toast_warn_tv));
        // The activity's finishing is checked only after this dialog is dismissed and idle() has
        // run.
        done.dismiss();
        idle();
        assertTrue(login.isFinishing());
        assertEquals(phone, SharePManager.getCachedUserphone());
    }

    @Test
    public void mistakesAreNamed() {
        LoginActivity login = start(LoginActivity.class, null);
        // Cancels the first dialog instead of confirming it.
        click(dialog(), R.id.tv_cancle_name);
        // Each row is a phone number, a code and the expected toast; the code column is not used
        // in this loop. The third number has a valid length, so only the unticked agreement is
        // left to stop it.
        String[][] cases = {{"", "", "请输入手机号"}, {"1380000", "", "请输入正确\n的手机号"}, {"13800000136", "", "请阅读并同意\n用户协议"}};
        for (String[] c : cases) {
            type(login, R.id.shoujihao_et, c[0]);
            click(login, R.id.huoqu_yanzhengma);
            assertEquals(c[2], toast());
        }
        // From here the agreement is ticked and the phone field keeps the last number typed, so
        // only the code varies.
        click(login, R.id.yinsi_lay);
        // A two-digit code fails the format check, while 123456 passes the format but is not the
        // code the server issued.
        String[][] loginCases = {{"13800000136", "", "请输入验证码"}, {"13800000136", "12", "请输入正确\n的验证码"}, {"13800000136", "123456", "验证码错误"}};
        for (String[] c : loginCases) {
            type(login, R.id.yanzhengma_et, c[1]);
            click(login, R.id.login_btn_tv);
            assertEquals(c[2], toast());
        }
        // No case logs in, so the cached user id stays empty.
        assertEquals("", SharePManager.getCachedUserid());
    }
}
