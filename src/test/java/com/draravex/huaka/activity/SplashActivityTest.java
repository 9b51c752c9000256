package com.draravex.huaka.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;

/** The app's start from its launcher: the agreement on a first start, then the main screen. */
public class SplashActivityTest extends AppTest {

    private SplashActivity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void acceptingTheAgreementReachesTheMainScreen() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        assertTrue(agreement.isShowing());
        click(agreement, R.id.yes_tv);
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
        assertNotSame(agreement, confirm);
        click(confirm, R.id.no_tv);
        assertTrue(splash.isFinishing());
        assertFalse(SharePManager.getIS_READ_XIEYI());
        launch();
        assertTrue(dialog().isShowing());
    }
}
