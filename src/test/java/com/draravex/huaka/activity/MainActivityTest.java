package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.fragment.AIToolFrag;
import com.draravex.huaka.fragment.HomeFrg;
import com.draravex.huaka.fragment.HualangFrag;
import com.draravex.huaka.fragment.MyFrg;
import com.draravex.huaka.fragmenttab.TabFrag1;
import com.draravex.huaka.server.HuakaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: four tabs, the gallery first, and each tab shows its own page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HuakaServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = HuakaServer.start(0);
        System.setProperty("huaka.api", "http://127.0.0.1:" + server.port() + "/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("huaka.api");
        server.stop();
    }

    private void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Class<?> shownPage() {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.tab_content && f.isVisible()) {
                assertNull(shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void showsFourTabsWithTheGalleryFirst() {
        RadioGroup tabs = activity.findViewById(R.id.tabs_rgs);
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) assertEquals(View.VISIBLE, tabs.getChildAt(i).getVisibility());
        assertEquals(R.id.tab_rb_cs, tabs.getCheckedRadioButtonId());
        assertSame(HualangFrag.class, shownPage());
        assertSame(activity, MainActivity.is);
    }

    @Test
    public void choosingATabShowsItsPage() throws Exception {
        int[] ids = {R.id.tab_rb_as, R.id.tab_rb_bs, R.id.tab_rb_ds, R.id.tab_rb_cs};
        Class<?>[] pages = {HomeFrg.class, AIToolFrag.class, MyFrg.class, HualangFrag.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            idle();
            assertSame(pages[i], shownPage());
        }
    }

    @Test
    public void galleryCategoryPageListsItsWorks() {
        Fragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFrag1) page = f;
        }
        assertTrue(((RecyclerView) page.getView()).getAdapter().getItemCount() > 0);
    }

    @Test
    public void setCurrentMovesToTheDrawTab() throws Exception {
        MainActivity.is.setCurrent(1);
        idle();
        assertEquals(R.id.tab_rb_as, ((RadioGroup) activity.findViewById(R.id.tabs_rgs)).getCheckedRadioButtonId());
        assertSame(HomeFrg.class, shownPage());
    }
}
