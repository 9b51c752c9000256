/*
 * Each test starts MainActivity with main() and reads results through three helpers. shownPage()
 * names the one fragment visible in the tab container, shown() reads a text view by id from the
 * window, and banner() waits for the banner gallery to get its adapter. Data that comes from the
 * server asynchronously is polled with waitUntil for up to 5000 ms instead of being read right
 * after start. Server or login state that a test needs is set up before main(), so the activity
 * sees it from its first start.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.atymenu.HualangActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.fragment.AIToolFrag;
import com.draravex.huaka.fragment.HomeFrg;
import com.draravex.huaka.fragment.HualangFrag;
import com.draravex.huaka.fragment.MyFrg;
import com.draravex.huaka.fragmenttab.TabFrag6;
import com.draravex.huaka.views.MyAdGallery;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The main screen: four tabs with their prompts, the update check, and the gallery tab. */
public class MainActivityTest extends AppTest {
    /**
     * Assigned by main(), which every test calls before using it.
     */
    private MainActivity activity;

    private void main() {
        activity = start(MainActivity.class, new Intent());
    }

    /**
     * Looks only in the activity's decor view; views inside dialogs are not found here.
     */
    private String shown(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Counts only fragments placed in tab_content that are visible, so child fragments and tabs
     * hidden by a switch are skipped.
     */
    private Class<?> shownPage() {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.tab_content && f.isVisible()) {
                // Fails if two pages in the container are visible at once, so the result is the
                // single visible page, or null when there is none.
                assertNull(shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private MyAdGallery banner() {
        MyAdGallery banner = activity.findViewById(R.id.shouye_banner_view);
        // The adapter's presence is taken as the sign the banner has its data; the test fails
        // after 5000 ms without it.
        assertTrue(waitUntil(() -> banner.getAdapter() != null, 5000));
        return banner;
    }

    @Test
    public void showsFourTabsWithTheGalleryFirstAndNoUpdate() {
        main();
        RadioGroup tabs = activity.findViewById(R.id.tabs_rgs);
        // Four visible buttons, with tab_rb_cs checked first, make the gallery the default tab.
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) assertEquals(View.VISIBLE, tabs.getChildAt(i).getVisibility());
        assertEquals(R.id.tab_rb_cs, tabs.getCheckedRadioButtonId());
        assertSame(HualangFrag.class, shownPage());
        // MainActivity.is refers to this running instance; setCurrentMovesToTheDrawTab calls
        // setCurrent through it.
        assertSame(activity, MainActivity.is);
        // Passes when no dialog was ever shown, or when the latest dialog lacks update_info, the
        // view that marks the update dialog.
        assertTrue(dialog() == null || dialog().findViewById(R.id.update_info) == null);
    }

    @Test
    public void choosingATabShowsItsPage() {
        main();
        // ids and pages are parallel. tab_rb_cs comes last, so every click changes the tab and the
        // loop ends back on the gallery.
        int[] ids = {R.id.tab_rb_as, R.id.tab_rb_bs, R.id.tab_rb_ds, R.id.tab_rb_cs};
        Class<?>[] pages = {HomeFrg.class, AIToolFrag.class, MyFrg.class, HualangFrag.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            assertSame(pages[i], shownPage());
        }
    }

    @Test
    public void myAndDrawTabsOfferVipAndFreeTrialToAUserWithoutEither() throws Exception {
        // Logs in before main(), so the account is in place when the tabs load; the offers
        // asserted below are the ones this account receives.
        login("13800000001");
        main();
        click(activity, R.id.tab_rb_ds);
        // The offer dialog appears only after data arrives, so it is polled for. tovip_button_lay
        // tells it apart from any other dialog.
        assertTrue(waitUntil(() -> dialog() != null && dialog().findViewById(R.id.tovip_button_lay) != null, 5000));
        click(dialog(), R.id.tovip_button_lay);
        // The VIP button's effect is read from the Intent it recorded; VipNormalActivity itself is
        // not built.
        assertEquals(VipNormalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tab_rb_as);
        // dialog() now returns the dialog opened by the draw tab, recognised by try_now_ly.
        assertTrue(waitUntil(() -> dialog().findViewById(R.id.try_now_ly) != null, 5000));
        click(dialog(), R.id.try_now_ly);
        // Taking the trial checks tab_rb_mianfee and shows user_mianfee_lay.
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_rb_mianfee)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_mianfee_lay).getVisibility());
    }

    @Test
    public void offeredUpdateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // A 50000-byte payload with one nonzero byte, so a comparison of the whole file shows the
        // bytes arrived intact rather than as an empty or zero-filled file.
        byte[] apk = new byte[50000];
        apk[7] = 42;
        // Offered before main(), so the check made at startup finds it.
        server.offerUpdate("新版本：更快的绘画", apk);
        // The write permission is already granted when the activity starts, ready for the download
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main();
        Dialog update = dialog();
        assertEquals("新版本：更快的绘画", text(update.getWindow().getDecorView(), R.id.update_info));
        // A dialog that is not cancelable cannot be dismissed with the back button or a tap
        // outside it.
        assertFalse(shadowOf(update).isCancelable());
        // The same update_progress_info view starts the download and later shows the percentage.
        click(update, R.id.update_progress_info);
        // The download finishes asynchronously, so the test polls until the installer Intent is
        // recorded.
        assertTrue(waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("100%", text(update.getWindow().getDecorView(), R.id.update_progress_info));
        // The file must be at download/update.apk under the external files dir and must hold
        // exactly the offered bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(activity.getExternalFilesDir(null), "download/update.apk").toPath()));
    }

    @Test
    public void galleryShowsCategoriesBannerAndHotListFromTheServer() {
        main();
        TabLayout tabs = activity.findViewById(R.id.hualang_yangshi_tab);
        // Six category tabs arrive from the server, so their count is polled before the first
        // label is read.
        assertTrue(waitUntil(() -> tabs.getTabCount() == 6, 5000));
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(5).select();
        // TabFrag6, the page behind the sixth tab just selected, is looked up among HualangFrag's
        // child fragments. Its root view is cast to RecyclerView.
        Fragment gallery = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HualangFrag).findFirst().get();
        Fragment last = gallery.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TabFrag6).findFirst().get();
        assertTrue(waitUntil(() -> ((RecyclerView) last.getView()).getAdapter().getItemCount() > 0, 5000));
        MyAdGallery banner = banner();
        // One dot in moreovalLayout per banner item means the banner holds three items.
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.moreovalLayout)).getChildCount());
        // tuijian_name_tv is filled after the banner data arrives, hence the wait.
        assertTrue(waitUntil(() -> shown(R.id.tuijian_name_tv).startsWith("画友"), 5000));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.hot_view)).getAdapter().getItemCount());
        // Clicking the selected banner item records an Intent for HualangActivity. Its image_model
        // extra must carry the prompt shown in tuijian_content_tv.
        banner.performItemClick(banner.getSelectedView(), banner.getSelectedItemPosition(), 0);
        Intent work = shadowOf(activity).getNextStartedActivity();
        assertEquals(HualangActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(shown(R.id.tuijian_content_tv), ((HuaLangImgBean) work.getSerializableExtra("image_model")).getPrompt());
    }

    @Test
    public void drawSameFromTheBannerRestoresItsPromptInTheDrawTab() {
        main();
        banner();
        // The prompt text can arrive after the adapter, so it is awaited before being captured.
        assertTrue(waitUntil(() -> !shown(R.id.tuijian_content_tv).isEmpty(), 5000));
        String prompt = shown(R.id.tuijian_content_tv);
        // The click switches to the draw tab in its tab_rb_shoudong mode. The prompt reaches
        // input_content_et later, hence the polled check.
        click(activity, R.id.draw_same_lay);
        assertSame(HomeFrg.class, shownPage());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_rb_shoudong)).isChecked());
        assertTrue(waitUntil(() -> prompt.equals(shown(R.id.input_content_et)), 5000));
    }

    @Test
    public void hotFunctionShortcutsOpenLocalRedrawAndImageToImage() {
        main();
        RecyclerView hot = activity.findViewById(R.id.hot_view);
        // Waiting for the holder at position 1 ensures both shortcut items are bound before either
        // is clicked.
        assertTrue(waitUntil(() -> hot.findViewHolderForAdapterPosition(1) != null, 5000));
        // Position 0 leads to the draw tab with tab_rb_jubuimg checked; position 1 leads there
        // with tab_rb_useimg checked.
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.renmen_bg_lay).performClick();
        idle();
        assertSame(HomeFrg.class, shownPage());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_rb_jubuimg)).isChecked());
        // Returns to the gallery so the hot list is on screen again; the hot reference from before
        // is reused.
        click(activity, R.id.tab_rb_cs);
        hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.renmen_bg_lay).performClick();
        idle();
        assertSame(HomeFrg.class, shownPage());
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_rb_useimg)).isChecked());
    }

    @Test
    public void setCurrentMovesToTheDrawTab() {
        main();
        // Index 1 selects tab_rb_as; idle() lets the switch run before it is checked.
        MainActivity.is.setCurrent(1);
        idle();
        assertEquals(R.id.tab_rb_as, ((RadioGroup) activity.findViewById(R.id.tabs_rgs)).getCheckedRadioButtonId());
        assertSame(HomeFrg.class, shownPage());
    }
}
