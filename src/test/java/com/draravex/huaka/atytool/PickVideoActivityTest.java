/*
 * Checks the video-link extraction screen against the stub server. Each test logs in a user with
 * some allowance, opens the screen through open(), then taps views and checks toasts, the
 * clipboard, visible layouts and the files written to external storage. The @Before method grants
 * both storage permissions and keeps the clipboard service, so tests can seed the clipboard and
 * read it back. saved() lists files in an external-storage directory by name prefix, which is how
 * saved videos and images are counted. The steps follow the screen's own order: an empty clipboard
 * and an empty link are rejected before a real link is pasted and extracted.
 */
package com.draravex.huaka.atytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.VideoView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.atymenu.VipNormalActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Video watermark removal: paste a link, extract, play, save the video or the images, copy the link. */
public class PickVideoActivityTest extends AppTest {
    /**
     * Fetched in grantStorage. Tests put share text here before pasting and read it back after the
     * copy button.
     */
    private ClipboardManager clipboard;

    @Before
    public void grantStorage() {
        // Granted before any screen starts, because saving the video or the images writes to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private PickVideoActivity open() {
        return start(PickVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PickVideoActivity.class));
    }

    /**
     * The filter matches on names only. For example, Movies with prefix 无水印视频_ counts just the
     * videos this screen saved.
     */
    private static File[] saved(String dir, String prefix) {
        return new File(Environment.getExternalStorageDirectory(), dir).listFiles((d, n) -> n.startsWith(prefix));
    }

    @Test
    public void pastedLinkGivesAVideoToPlaySaveAndCopy() throws Exception {
        // Gives the user 5 points, no membership and no free trials, which is enough for
        // extraction. The last test grants nothing and reaches the purchase screen instead.
        server.grant(login("13800000022"), 5, 0, 0);
        PickVideoActivity screen = open();
        // Paste and extract are first tried with an empty clipboard and an empty field, so each
        // shows its own prompt toast instead of starting work.
        click(screen, R.id.zhantie_view);
        assertEquals("请先复制内容", toast());
        click(screen, R.id.qushuiyin_tv);
        assertEquals("请先复制视频链接", toast());

        // The link sits inside surrounding words. Paste is expected to put the whole text into the
        // field unchanged, and extraction must still find the link in it.
        String share = "复制打开抖音 https://v.douyin.com/iRk2Vx/ 看看";
        clipboard.setPrimaryClip(ClipData.newPlainText("", share));
        click(screen, R.id.zhantie_view);
        assertEquals(share, ((EditText) screen.findViewById(R.id.video_url_et)).getText().toString());
        click(screen, R.id.qushuiyin_tv);
        // Extraction runs in the background against the stub server, so the test polls for up to 3
        // seconds until the play layout is shown.
        assertTrue(waitUntil(() -> screen.findViewById(R.id.video_play_lay).isShown(), 3000));
        VideoView video = screen.findViewById(R.id.video_play_shuiview);
        String url = shadowOf(video).getVideoURIString();
        // The extracted URL names the stub server's sample file. The same URL is expected on the
        // clipboard after copying.
        assertTrue(url.endsWith("/files/sample.mp4"));
        // Robolectric never plays the video, so the completion listener is called by hand to reach
        // the finish toast.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals("播放完成", toast());

        click(screen, R.id.copy_link_shuiyin);
        assertEquals("已复制无水印视频链接", toast());
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(screen, R.id.save_file_shuiyin);
        // The download runs in the background, so the test waits up to 5 seconds for the dialog
        // with the saved-to-album message.
        assertTrue(waitUntil(() -> dialog().isShowing() && "视频已保存到您的相册".equals(text(dialog().getWindow().getDecorView(), R.id.middle_tv)), 5000));
        File[] movies = saved("Movies", "无水印视频_");
        assertEquals(1, movies.length);
        // The saved file must match the stub sample's byte length, so a truncated download fails
        // here.
        assertEquals(new File("stubs/server/sample.mp4").length(), movies[0].length());

        // The top extract button, pressed after extraction has finished, only reports that
        // extraction is already done.
        click(screen, R.id.qushuiyintop_tv);
        assertEquals("已提取完成", toast());
    }

    @Test
    public void imagePostGivesAGridToSaveTheChosenImages() throws Exception {
        server.grant(login("13800000023"), 5, 0, 0);
        PickVideoActivity screen = open();
        ((EditText) screen.findViewById(R.id.video_url_et)).setText("https://www.douyin.com/note/7300000001");
        // A note link yields an image post: the grid is expected to fill with 3 images, not a
        // video.
        click(screen, R.id.qushuiyin_tv);
        GridView grid = screen.findViewById(R.id.all_img_gridview);
        assertTrue(waitUntil(() -> grid.isShown() && grid.getCount() == 3, 3000));
        // Items 0 and 2 are chosen, so the save label counts 2 and exactly two files with prefix
        // 图片_ appear in Images.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        assertEquals("保存(已选2张)", text(screen.getWindow().getDecorView(), R.id.save_img_shuiyin));
        click(screen, R.id.save_img_shuiyin);
        assertTrue(waitUntil(() -> dialog().isShowing() && "图片已保存到您的相册".equals(text(dialog().getWindow().getDecorView(), R.id.middle_tv)), 5000));
        assertEquals(2, saved("Images", "图片_").length);

        dialog().dismiss();
        // The current adapter is kept so the wait below can tell when the second extraction has
        // installed a new one.
        Object first = grid.getAdapter();
        ((EditText) screen.findViewById(R.id.video_url_et)).setText("https://www.douyin.com/note/7300000002");
        // Extracting a second note from the top button replaces the adapter, which drops the
        // earlier selection. The label returns to 0 and the save button is disabled.
        click(screen, R.id.qushuiyintop_tv);
        assertTrue(waitUntil(() -> grid.getAdapter() != first, 3000));
        assertEquals("保存(已选0张)", text(screen.getWindow().getDecorView(), R.id.save_img_shuiyin));
        assertFalse(screen.findViewById(R.id.save_img_shuiyin).isEnabled());
    }

    @Test
    public void withoutMembershipOrPointsExtractOpensThePurchaseScreen() throws Exception {
        // Logged in but granted nothing, so the user has neither membership nor points. Extract
        // then leads to VipNormalActivity instead of the play layout.
        login("13800000024");
        PickVideoActivity screen = open();
        ((EditText) screen.findViewById(R.id.video_url_et)).setText("https://v.douyin.com/iRk2Vx/");
        click(screen, R.id.qushuiyin_tv);
        next(screen, VipNormalActivity.class);
    }
}
