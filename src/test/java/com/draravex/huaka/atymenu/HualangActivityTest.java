/*
 * Drives a gallery work end to end, starting each test from the same place. open() starts
 * MainActivity, waits for the banner to get its adapter, clicks the selected banner item and
 * returns the HualangActivity that click starts. The save test downloads the plain image from the
 * bean's URL and compares it pixel by pixel with the saved PNG, so the mark must sit in the lower
 * right only. The other tests check that drawing similar hands the prompt back to the Draw tab,
 * and that the report dialog validates its text. The field main is set inside open(), so open()
 * must run before main is read.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.views.MyAdGallery;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** A gallery work opened from the banner: full view, saving with the watermark, draw similar, report. */
public class HualangActivityTest extends AppTest {
    /**
     * Kept after open() so a test can still inspect the main screen once the work screen has
     * finished.
     */
    private MainActivity main;

    private HualangActivity open() {
        main = start(MainActivity.class, new Intent());
        MyAdGallery banner = main.findViewById(R.id.shouye_banner_view);
        // The banner gets its adapter later, so the click waits up to 5 s for it; without the
        // wait, getSelectedView() would have nothing to click.
        assertTrue(waitUntil(() -> banner.getAdapter() != null, 5000));
        banner.performItemClick(banner.getSelectedView(), banner.getSelectedItemPosition(), 0);
        return next(main, HualangActivity.class);
    }

    @Test
    public void workShowsFullSizeAndSavesWithTheWatermark() throws Exception {
        HualangActivity work = open();
        // The expected prompt and resolution are read from the bean in the Intent, so the test
        // holds whichever banner item happens to be selected.
        HuaLangImgBean bean = (HuaLangImgBean) work.getIntent().getSerializableExtra("image_model");
        View root = work.getWindow().getDecorView();
        assertEquals(bean.getPrompt(), text(root, R.id.huihua_desc_tv));
        assertEquals(bean.getResolution(), text(root, R.id.bili_tv));
        click(work, R.id.show_image_iv);
        assertTrue(dialog().isShowing() && dialog().findViewById(R.id.showimg_iv) != null);
        dialog().dismiss();
        // The download writes to external storage, so the permissions must be granted before the
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(work, R.id.hualang_down_tv);
        assertTrue(waitUntil(() -> "已保存至您的相册".equals(toast()), 10000));
        // Exactly one file named down_ plus digits plus .png must appear in Images, so a save that
        // writes extra or differently named files fails here.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Images").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("down_\\d+\\.png"));
        Bitmap marked = BitmapFactory.decodeFile(saved[0].getPath()), plain;
        try (InputStream in = new URL(bean.getImg_url()).openStream()) {
            plain = BitmapFactory.decodeStream(in);
        }
        // The saved image must keep the plain image's width, because the loop below reads both
        // bitmaps at the same coordinates.
        int w = plain.getWidth(), h = plain.getHeight(), changedTopLeft = 0, changedBottomRight = 0;
        assertEquals(w, marked.getWidth());
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = plain.getPixel(x, y), b = marked.getPixel(x, y), d = 0;
                // d is the largest per-channel difference over the three low bytes (blue at shift
                // 0, green at 8, red at 16); alpha at shift 24 is skipped. For example, 0xFF102030
                // against 0xFF10207A gives d = 0x4A = 74.
                for (int s = 0; s < 24; s += 8) d = Math.max(d, Math.abs((a >> s & 255) - (b >> s & 255)));
                // A pixel counts as changed only when d exceeds 60. Nothing may change in the
                // top-left quarter, and more than 50 pixels must change where x > w/2 and y >
                // 3h/4; for a 512 by 512 image that is x 257..511 and y 385..511.
                if (d > 60 && x < w / 2 && y < h / 2) changedTopLeft++;
                if (d > 60 && x > w / 2 && y > h * 3 / 4) changedBottomRight++;
            }
        }
        assertEquals(0, changedTopLeft);
        assertTrue(changedBottomRight > 50);
    }

    @Test
    public void drawSimilarClosesTheWorkAndRestoresItsPromptInTheDrawTab() {
        HualangActivity work = open();
        String prompt = text(work.getWindow().getDecorView(), R.id.huihua_desc_tv);
        // Tapping draw-similar must finish the work screen but leave MainActivity running.
        click(work, R.id.hualang_hua_tv);
        assertTrue(work.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_rb_as)).isChecked());
        EditText input = main.findViewById(R.id.input_content_et);
        // The prompt reaches the input field after the tab switch, so the check polls for up to 5
        // s.
        assertTrue(waitUntil(() -> prompt.equals(input.getText().toString()), 5000));
    }

    @Test
    public void reportChecksTheTextThenThanks() {
        HualangActivity work = open();
        click(work, R.id.feed_iv);
        Dialog feed = dialog();
        // Submitting with an empty field must only show a toast and leave the dialog open.
        click(feed, R.id.commit_button_tv);
        assertEquals("请输入举报内容", toast());
        EditText edit = feed.findViewById(R.id.feed_edit);
        // Setting 201 characters and then idling lets the field's listener run; it cuts the text
        // back to 200 and shows the limit toast.
        edit.setText("图".repeat(201));
        idle();
        assertEquals("输入内容不能超过200字", toast());
        assertEquals(200, edit.length());
        edit.setText("画面含有不适宜内容");
        click(feed, R.id.commit_button_tv);
        // After a valid report a second dialog, the one with cancle_button_tv, must appear while
        // the report dialog has closed.
        assertTrue(waitUntil(() -> dialog().findViewById(R.id.cancle_button_tv) != null, 5000));
        assertTrue(dialog().isShowing());
        assertFalse(feed.isShowing());
    }
}
