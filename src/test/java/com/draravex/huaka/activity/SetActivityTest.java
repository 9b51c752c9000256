/*
 * Both tests log in and reach SetActivity through the My tab's set_iv button with open(). Each
 * ends by checking that the cached user id is cleared and the screen is finishing.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;

import java.io.File;

/** Settings from the My tab: version, clear cache, agreement, log out, account deletion. */
public class SetActivityTest extends AppTest {

    /**
     * Follows the user's path instead of starting SetActivity directly, and returns the
     * SetActivity built from the Intent MainActivity started.
     */
    private SetActivity open() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.set_iv);
        return next(main, SetActivity.class);
    }

    @Test
    public void showsVersionClearsCacheOpensAgreementAndLogsOut() throws Exception {
        login("13800000035");
        SetActivity set = open();
        View root = set.getWindow().getDecorView();
        assertEquals("当前版本：V1.0.0", text(root, R.id.banben_tv));
        // A file is planted in the external cache dir so that clean_lay's effect shows as its
        // removal.
        File cached = new File(set.getExternalCacheDir(), "old.png");
        assertTrue(cached.createNewFile());
        click(set, R.id.clean_lay);
        assertEquals("缓存已清除", toast());
        assertFalse(cached.exists());
        click(set, R.id.xieyi_lay);
        // The agreement opens as a WebActivity, and its title is checked.
        assertEquals("用户协议", text(next(set, WebActivity.class).getWindow().getDecorView(), R.id.page_title));
        click(set, R.id.exit_login);
        // Logging out goes through a confirmation dialog, confirmed with exit_user_app.
        click(dialog(), R.id.exit_user_app);
        assertEquals("", SharePManager.getCachedUserid());
        assertTrue(set.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        // The account id returned by login is kept so the server can be queried after the
        // deletion.
        String id = login("13800000135");
        SetActivity set = open();
        click(set, R.id.zhuxiao_lay);
        click(dialog(), R.id.to_delete_tv);
        assertEquals("注销成功", toast());
        assertEquals("", SharePManager.getCachedUserid());
        assertTrue(set.isFinishing());
        // The server no longer knows the id, so granting to it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> server.grant(id, 0, 0, 0));
    }
}
