/*
 * Creates two image works and one video work for a member, then opens the full works list from the
 * My tab. It deletes one picked image, checks that select-all on the image tab does not select
 * videos, and then deletes the only video. A restart with the same Intent shows that the server
 * kept the remaining state: two images and an empty video tab.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.utils.baseutil.SharePManager;

import org.junit.Test;

/** All works from the My tab: images and videos, picked or all at once, deleted on the server. */
public class ZuoPinActivityTest extends AppTest {

    @Test
    public void selectedWorksAreDeleted() throws Exception {
        // Membership is granted so that the drawings and the video can be made without spending
        // points.
        server.grant(login("13800000031"), 0, 1, 0);
        drawImage("雪山下的湖泊");
        drawImage("海边的灯塔");
        makeVideo();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        click(main, R.id.zuopin_all_lay);
        ZuoPinActivity works = next(main, ZuoPinActivity.class);
        // Choosing the no-warn button on the first-open dialog stores the warning flag as false.
        click(dialog(), R.id.nowarn_button_tv);
        assertFalse(SharePManager.getIS_WARN_ZUOPIN());
        RecyclerView grid = works.findViewById(R.id.all_zuopin_view);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Entering delete mode and confirming with nothing selected must only toast, leaving all
        // three items in place.
        click(works, R.id.top_del_tv);
        click(works, R.id.confirm_del_tv);
        assertEquals("请选择要删除的图片", toast());
        item(grid, 0).findViewById(R.id.iv_chose_img).performClick();
        assertEquals("已选择（1）", text(works.getWindow().getDecorView(), R.id.chose_imgcount_tv));
        // Deleting needs a second confirmation in a dialog before the server call, after which the
        // grid drops from 3 items to 2.
        click(works, R.id.confirm_del_tv);
        click(dialog(), R.id.to_delete_tv);
        assertEquals("删除成功", toast());
        assertEquals(2, grid.getAdapter().getItemCount());

        // Select-all on the image tab does not carry over to the video tab.
        click(works, R.id.chose_all_tv);
        click(works, R.id.tab_rb_video);
        click(works, R.id.top_del_tv);
        click(works, R.id.confirm_del_tv);
        assertEquals("请选择要删除的视频", toast());
        click(works, R.id.top_del_tv);

        click(works, R.id.tab_rb_video);
        assertEquals(1, grid.getAdapter().getItemCount());
        click(works, R.id.top_del_tv);
        click(works, R.id.chose_all_tv);
        click(works, R.id.confirm_del_tv);
        click(dialog(), R.id.to_delete_tv);
        // Deleting the only video leaves the empty view showing. Tapping it finishes the list and
        // switches MainActivity to the tab_rb_as tab.
        assertTrue(works.findViewById(R.id.empty_lay).isShown());
        click(works, R.id.empty_lay);
        assertTrue(works.isFinishing());
        assertEquals(R.id.tab_rb_as, ((RadioGroup) main.findViewById(R.id.tabs_rgs)).getCheckedRadioButtonId());

        // Reusing the first screen's Intent reloads from the server, so the counts reflect only
        // server-side deletions.
        ZuoPinActivity again = start(ZuoPinActivity.class, works.getIntent());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.all_zuopin_view)).getAdapter().getItemCount());
        click(again, R.id.tab_rb_video);
        assertTrue(again.findViewById(R.id.empty_lay).isShown());
    }
}
