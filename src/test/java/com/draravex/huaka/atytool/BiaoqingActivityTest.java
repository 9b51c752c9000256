/*
 * Runs the expression-change flow from picking an expression to saving. With two points granted,
 * expression index 2 is chosen before the album pick and the white 64 by 64 image is cropped. The
 * result screen saves a file named with the 表情 prefix, and the test checks a pixel in it for the
 * server's green tint. A second test points the result screen at a missing file and requires the
 * loading dialog to close.
 */
package com.draravex.huaka.atytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** Expression change: choose an expression and an album image, crop, the result, save. */
public class BiaoqingActivityTest extends AppTest {

    @Before
    public void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void chosenExpressionIsAppliedToTheCroppedPhotoAndSaved() throws Exception {
        // Two points are granted so that the one expression request is paid for.
        server.grant(login("13800000028"), 2, 0, 0);
        BiaoqingActivity screen = start(BiaoqingActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiaoqingActivity.class));
        RecyclerView faces = screen.findViewById(R.id.faxing_item_view);
        assertEquals(4, faces.getAdapter().getItemCount());
        // The expression is chosen before the album button is tapped.
        item(faces, 2).findViewById(R.id.bg_lay).performClick();
        click(screen, R.id.manhua_choose_btn);
        // The picked image is pure white, so any tint in the saved result comes only from the
        // server's processing.
        pickImage(screen, Color.WHITE, 64, 64);

        BiaoQCropActivity crop = next(screen, BiaoQCropActivity.class);
        click(crop, R.id.confirm_sync_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the looper has run 2 s, the test still polls up to 5 s for the result screen to be
        // started.
        assertTrue(waitUntil(() -> shadowOf(crop).peekNextStartedActivity() != null, 5000));
        BiaoqingResultActivity result = next(crop, BiaoqingResultActivity.class);
        click(result, R.id.bottom_lay);
        assertTrue(waitUntil(() -> dialog().isShowing() && "图片已保存到您的相册".equals(text(dialog().getWindow().getDecorView(), R.id.middle_tv)), 5000));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Images").listFiles((d, n) -> n.startsWith("表情"));
        assertEquals(1, saved.length);
        // "不高兴" (index 2) tints the photo green on the server.
        int corner = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(1, 1);
        // For pixel (1, 1), green must exceed red by more than 20 and blue by more than 10; white
        // input starts with all three channels equal.
        assertTrue(Color.green(corner) > Color.red(corner) + 20 && Color.green(corner) > Color.blue(corner) + 10);
        click(dialog(), R.id.cancel_button_tv);
        assertTrue(result.isFinishing());
    }

    @Test
    public void aSaveThatFailsClosesTheLoadingDialog() {
        // image_path is a test server URL the server does not serve, so the save fails, yet the
        // loading dialog must be gone within 5 s.
        BiaoqingResultActivity result = start(BiaoqingResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BiaoqingResultActivity.class).putExtra("image_path", "http://127.0.0.1:" + server.port() + "/files/gone.png"));
        click(result, R.id.bottom_lay);
        assertTrue(waitUntil(() -> !dialog().isShowing(), 5000));
    }
}
