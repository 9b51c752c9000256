/*
 * Runs the image-to-prompt flow with read permission and 5 points. Submit is refused while no
 * image is chosen. Then an 80x60 red image is picked from the album and submitted. The result
 * screen must describe the size and main colour in Chinese, switch to English on its tab, and copy
 * whichever text is shown.
 */
package com.draravex.huaka.atytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Image to prompt: an album image, the Chinese and English results, copy. */
public class ZhouyuPraseActivityTest extends AppTest {

    @Test
    public void albumImageGivesChineseAndEnglishPromptsToCopy() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        server.grant(login("13800000025"), 5, 0, 0);
        ZhouyuPraseActivity screen = start(ZhouyuPraseActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhouyuPraseActivity.class));
        // Submitting before any image is chosen only shows the choose-an-image toast.
        click(screen, R.id.bottom_lay);
        assertEquals("请选择图片", toast());

        click(screen, R.id.choseimg_zhouyu_lay);
        // Picks a generated 80 by 60 image filled with a red colour. The result text is expected
        // to quote these dimensions and name red as the main colour.
        pickImage(screen, 0xffd03030, 80, 60);
        assertTrue(screen.findViewById(R.id.img_chosezhouyu_lay).getVisibility() == View.VISIBLE);
        // Runs the main clock one second ahead, so tasks delayed after the pick have run before
        // submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(screen, R.id.bottom_lay);
        ZhouyuResultActivity result = next(screen, ZhouyuResultActivity.class);
        View root = result.getWindow().getDecorView();
        assertTrue(text(root, R.id.result_parse_tv).contains("80x60像素，主色调为红色"));
        click(result, R.id.tab_rb_english);
        // The text is read after the tab switch and then compared with the clipboard, which shows
        // that copy takes the language on screen.
        String english = text(root, R.id.result_parse_tv);
        assertTrue(english.contains("80x60 pixels, mostly red"));
        click(result, R.id.copy_content_tv);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(english, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
