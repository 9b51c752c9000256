/*
 * Each test starts SplashActivity as a launcher would, through launch(). It then either answers
 * the agreement dialog or presets IS_READ_XIEYI to act as a later start. openLink() fires a
 * clickable span in a dialog's text and returns the type extra of the WebActivity that span
 * starts. mainScreenStarts() waits for the splash screen to finish and checks that it started
 * MainActivity. SharePManager flags are the state read after each path, and they carry over to the
 * next launch().
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's start from its launcher: the agreement on a first start, then the main screen. */
public class SplashActivityTest extends AppTest {

    /**
     * ACTION_MAIN with CATEGORY_LAUNCHER is the Intent a launcher sends.
     */
    private SplashActivity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void acceptingTheAgreementReachesTheMainScreen() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        assertTrue(agreement.isShowing());
        click(agreement, R.id.yes_tv);
        // Accepting stores the agreement as read; the later-launch tests preset this same flag.
        assertTrue(SharePManager.getIS_READ_XIEYI());
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(main.findViewById(R.id.tabs_rgs).isShown());
    }

    @Test
    public void decliningTwiceClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        click(agreement, R.id.no_tv);
        Dialog confirm = dialog();
        // Declining once opens a second, different dialog instead of closing; both dialogs carry
        // yes_tv and no_tv.
        assertNotSame(agreement, confirm);
        click(confirm, R.id.no_tv);
        assertTrue(splash.isFinishing());
        // Refusing stores nothing, so the flag stays false.
        assertFalse(SharePManager.getIS_READ_XIEYI());
        // The next launch shows the agreement again because the flag is still false.
        launch();
        assertTrue(dialog().isShowing());
    }

    private static String openLink(SplashActivity splash, Dialog dialog, int id, int link) {
        TextView tv = dialog.findViewById(id);
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[link].onClick(tv);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The type extra tells which document opens: "1" for the first agreement link, "2" for the
        // second link in the confirm dialog.
        return web.getStringExtra("type");
    }

    private static void mainScreenStarts(SplashActivity splash) {
        // The move to the main screen is not immediate, so finishing is polled for up to 5000 ms
        // before the started Intent is read.
        assertTrue(waitUntil(splash::isFinishing, 5000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheDocumentsAndAcceptingAfterDecliningGoesOn() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        assertEquals("1", openLink(splash, agreement, R.id.yonghu_check_tv, 0));
        click(agreement, R.id.no_tv);
        Dialog confirm = dialog();
        assertEquals("2", openLink(splash, confirm, R.id.xieyi_content, 1));
        click(confirm, R.id.yes_tv);
        assertTrue(SharePManager.getIS_READ_XIEYI());
        mainScreenStarts(splash);
    }

    @Test
    public void laterLaunchWithPhoneStateActivatesPassesTheMissingAdAndRefreshesVip() throws Exception {
        // The account is given server-side state before launch; the final poll expects the cached
        // vip and show_jubu values to be 1.
        server.grant(login("13800000002"), 0, 1, 0);
        // Presetting the flag makes this launch a later one, with no agreement dialog.
        SharePManager.setIS_READ_XIEYI(true);
        // With READ_PHONE_STATE granted, the launch sets IS_ALLOW, as asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        mainScreenStarts(launch());
        assertTrue(SharePManager.getIS_ALLOW());
        // Both cached values arrive after the main screen has started, so they are polled for.
        assertTrue(waitUntil(() -> SharePManager.getCachedVip() == 1 && SharePManager.getShow_jubu() == 1, 5000));
    }

    @Test
    public void laterLaunchWithoutPhoneStateGoesStraightOn() {
        SharePManager.setIS_READ_XIEYI(true);
        SplashActivity splash = launch();
        // Neither the agreement nor any other dialog is shown.
        assertNull(dialog());
        mainScreenStarts(splash);
        // Without the permission, IS_ALLOW stays false.
        assertFalse(SharePManager.getIS_ALLOW());
    }
}
