/*
 * Runs the age-change flow: pick an album image, crop it, let the server apply age options and
 * save the result. The main test gives the account three points and checks the order of outcomes:
 * saving before any result is refused, option 3 succeeds, option 0 is refused for lack of coupons,
 * and option 3 again shows no toast. The saved file must keep the picked image's 90 by 120 size.
 * The crop test rejects a file that is not a picture and sends an account without balance to the
 * membership screen.
 */
package com.draravex.huaka.atytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.atymenu.VipNormalActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Age change: choose an album image, crop, age options from the server, a result per option, save. */
public class AgeStep1ActivityTest extends AppTest {

    @Before
    public void grantStorage() {
        // Runs before each test, since cropping and saving write files into external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void tapOption(RecyclerView options, int position) {
        // The click goes to the item's bg_lay view, and idling afterwards lets the option's
        // request and toast finish before the caller reads the toast.
        item(options, position).findViewById(R.id.bg_lay).performClick();
        idle();
    }

    @Test
    public void croppedPhotoGetsAnAgeResultPerOptionAndIsSaved() throws Exception {
        server.grant(login("13800000026"), 3, 0, 0);
        AgeStep1Activity step1 = start(AgeStep1Activity.class, new Intent(RuntimeEnvironment.getApplication(), AgeStep1Activity.class));
        click(step1, R.id.manhua_choose_btn);
        click(dialog(), R.id.choose_button_tv);
        // The album pick is answered with a solid 90 by 120 image, so the saved result's size can
        // be checked exactly.
        pickImage(step1, 0xff3060d0, 90, 120);
        AgeCropActivity crop = next(step1, AgeCropActivity.class);
        click(crop, R.id.confirm_sync_btn);
        // Running the looper on for 2 s lets the crop write Images/裁剪.png and start
        // AgeStep2Activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Images/裁剪.png").exists());

        AgeStep2Activity step2 = next(crop, AgeStep2Activity.class);
        click(step2, R.id.save_photo_tv);
        assertEquals("请先合成对应年龄效果后再进行保存", toast());
        RecyclerView options = step2.findViewById(R.id.nan_nv_view);
        assertEquals(4, options.getAdapter().getItemCount());
        tapOption(options, 3);
        assertEquals("操作完成", toast());
        tapOption(options, 0);
        assertEquals("权益券不足，请开通会员或购买权益券", toast());
        // The toasts are cleared so that a null toast proves choosing option 3 a second time shows
        // none.
        ShadowToast.reset();
        tapOption(options, 3);
        assertNull(toast());

        click(step2, R.id.save_photo_tv);
        assertTrue(waitUntil(() -> dialog().isShowing() && "图片已保存到您的相册".equals(text(dialog().getWindow().getDecorView(), R.id.middle_tv)), 5000));
        // The saved file must be the only one named with the 年龄 prefix, and it must be as large as
        // the picked image, 90 by 120.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Images").listFiles((d, n) -> n.startsWith("年龄"));
        assertEquals(1, saved.length);
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(90, result.getWidth());
        assertEquals(120, result.getHeight());
        // Closing the saved dialog finishes step 2.
        click(dialog(), R.id.cancel_button_tv);
        assertTrue(step2.isFinishing());
    }

    @Test
    public void cropChecksThePictureAndTheEntitlement() throws Exception {
        login("13800000027");
        // A file holding plain text under a .png name must be rejected with the bad-image toast.
        File notAPicture = new File(Environment.getExternalStorageDirectory(), "note.png");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            out.write("text".getBytes());
        }
        start(AgeCropActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgeCropActivity.class).putExtra("image_path", notAPicture.getPath()));
        assertEquals("图片链接错误，请重新选择图片", toast());
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A valid 40 by 40 PNG passes the image check. With no points granted, confirming
            // opens a dialog whose membership button leads to VipNormalActivity.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AgeCropActivity crop = start(AgeCropActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgeCropActivity.class).putExtra("image_path", photo.getPath()));
        click(crop, R.id.confirm_sync_btn);
        click(dialog(), R.id.tovip_button_lay);
        next(crop, VipNormalActivity.class);
    }
}
