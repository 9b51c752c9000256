package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.GridView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.bean.ZuoPinBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** An image work opened from the My tab: saved, shared, copied, fed back on, deleted. */
public class ZuopinDetailsActivityTest extends AppTest {

    @Test
    public void imageWorkIsSavedSharedCopiedAndDeleted() throws Exception {
        // Saving and sharing write to external storage, so both storage permissions are granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13800000032");
        drawImage("一只橘猫趴在窗台上");
        drawImage("森林里的小鹿");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        GridView grid = main.findViewById(R.id.wd_zuopin_view);
        // Position 1 holds the first drawn work; the copied prompt and the item left after
        // deletion both confirm this order.
        grid.performItemClick(null, 1, 0);
        ZuopinDetailsActivity details = next(main, ZuopinDetailsActivity.class);
        File images = new File(Environment.getExternalStorageDirectory(), "Images");

        click(details, R.id.down_img_tv);
        assertTrue(waitUntil(() -> "已保存至您的相册".equals(toast()), 5000));
        // Only down_*.png files are counted, so share files written later in the test cannot
        // affect this check.
        File[] saved = images.listFiles((dir, name) -> name.startsWith("down_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertEquals(512, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

        click(details, R.id.share_img_tv);
        click(dialog(), R.id.share_img_lay);
        // The chooser is started after the share image is written, so the test waits up to 5 s for
        // it to be queued.
        assertTrue(waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null, 5000));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertTrue(new File(images, "share.png").length() > 0);

        click(details, R.id.share_img_tv);
        click(dialog(), R.id.share_ci_lay);
        click(dialog(), R.id.share_down_lay);
        // The keyword share download must write exactly one file named share plus digits plus
        // .png.
        assertTrue(images.listFiles((dir, name) -> name.matches("share\\d+\\.png")).length == 1);

        click(details, R.id.copy_allci_tv);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("一只橘猫趴在窗台上", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(details, R.id.feed_tv);
        next(details, FeedActivity.class);

        click(details, R.id.delete_img_tv);
        assertEquals("删除成功", toast());
        assertTrue(details.isFinishing());
        // The grid in MainActivity itself shrinks to one item, with no restart.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("森林里的小鹿", ((ZuoPinBean) grid.getAdapter().getItem(0)).getPrompt());
    }
}
