/*
 * Produces a real drawing result by running the wait screen with a text-to-image Intent and a
 * granted account, then exercises each result action. The actions are copying the prompt, saving,
 * sharing as an image or as keywords, feedback, leaving and regenerating. drawn() and result()
 * chain the login, the wait screen and the result screen. A separate test starts the result screen
 * on its own with an image URL the server cannot serve.
 */
package com.draravex.huaka.atymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.FeedActivity;
import com.draravex.huaka.bean.SyncValueBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A drawing's result: keep it, share it, copy its prompt, give feedback, draw it again. */
public class VipResultActivityTest extends AppTest {
    /**
     * Both the prompt sent to the server and the text expected on the result screen and the
     * clipboard.
     */
    private static final String PROMPT = "蓝色的海面上有一艘帆船";

    /**
     * Runs before every test, because saving and sharing write into external storage.
     */
    @Before
    public void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The Draw tab's text-to-image request (style s0, ratio r0) runs on the wait screen and opens the result. */
    private VipResultActivity result(LodingHuaKaActivity loading) {
        // The wait screen must finish within 10 s before its next started activity is read.
        assertTrue(ends(loading, 10000));
        return next(loading, VipResultActivity.class);
    }

    private VipResultActivity drawn() throws Exception {
        // Three points pay for the drawing, and for the redraw in regenerateDrawsThePromptAgain.
        server.grant(login("13800000019"), 3, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LodingHuaKaActivity.class).putExtra("style_params", "s0")
                .putExtra("huihua_type", 0).putExtra("input_str", PROMPT).putExtra("bili_params", "r0");
        return result(start(LodingHuaKaActivity.class, intent));
    }

    private static File[] images() {
        // Returns the current contents of Images under external storage; listFiles gives null when
        // that directory does not exist.
        return new File(Environment.getExternalStorageDirectory(), "Images").listFiles();
    }

    @Test
    public void theResultIsSavedSharedCopiedAndCommentedOn() throws Exception {
        VipResultActivity result = drawn();
        assertEquals(PROMPT, text(result.getWindow().getDecorView(), R.id.result_sync_tv));

        click(result, R.id.copy_resultallci_tv);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PROMPT, clip.getText().toString());

        click(result, R.id.down_resultimg_tv);
        assertTrue(waitUntil(() -> "已保存至您的相册".equals(toast()), 5000));
        assertTrue(images()[0].getName().matches("down_[0-9]+\\.png"));

        click(result, R.id.share_resultimg_tv);
        click(dialog(), R.id.share_img_lay);
        // Sharing as an image first writes Images/share.png. The chooser is read only after the
        // file has content and the looper has idled.
        assertTrue(waitUntil(() -> new File(Environment.getExternalStorageDirectory(), "Images/share.png").length() > 0, 5000));
        idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());

        click(result, R.id.share_resultimg_tv);
        click(dialog(), R.id.share_ci_lay);
        assertEquals(PROMPT, text(dialog().getWindow().getDecorView(), R.id.guanjianci_tv));
        click(dialog(), R.id.share_down_lay);
        // After the keyword share is downloaded Images holds three files: the earlier down_ save,
        // share.png and the keyword image.
        assertEquals(3, images().length);

        click(result, R.id.feed_tv);
        next(result, FeedActivity.class);

        // Back opens a confirm dialog, and confirming it finishes the result screen.
        click(result, R.id.back_iv);
        click(dialog(), R.id.commit_button_iv);
        assertTrue(result.isFinishing());
    }

    @Test
    public void aResultImageThatFailsToLoadClosesTheLoadingDialog() {
        SyncValueBean params = new SyncValueBean();
        // The URL points at the test server's files path with a name it does not serve, so loading
        // fails; the loading dialog must still close within 5 s.
        params.setResultImg("http://127.0.0.1:" + server.port() + "/files/gone.png");
        start(VipResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipResultActivity.class).putExtra("params_value", params));
        assertTrue(waitUntil(() -> !dialog().isShowing(), 5000));
    }

    @Test
    public void regenerateDrawsThePromptAgain() throws Exception {
        VipResultActivity first = drawn();
        // Regenerate finishes the current result and starts a new wait screen with the same ratio
        // r0, which then yields a second result showing the same prompt.
        click(first, R.id.result_resync_lay);
        assertTrue(first.isFinishing());
        LodingHuaKaActivity loading = next(first, LodingHuaKaActivity.class);
        assertEquals("r0", loading.getIntent().getStringExtra("bili_params"));
        VipResultActivity second = result(loading);
        assertEquals(PROMPT, text(second.getWindow().getDecorView(), R.id.result_sync_tv));
    }
}
