/*
 * Covers the Draw tab: text to image with a chosen ratio, input checks, prompt helpers, image to
 * image, local redraw with a painted mask, free mode, the login and payment gates, and image to
 * video through crop, first frame and effects. draw() logs in a user with given points, membership
 * and free trials and opens the tab. generate() follows the loading screen to the result screen.
 * picture() downloads the result image so its size or pixels show which inputs reached the server.
 * later() advances the main clock, which several steps need before a second tap on the same button
 * takes effect.
 */
package com.draravex.huaka.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.JiaochengActivity;
import com.draravex.huaka.activity.LoginActivity;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.aredraw.RedrawActivity;
import com.draravex.huaka.atymenu.LodingHuaKaActivity;
import com.draravex.huaka.atymenu.VipNormalActivity;
import com.draravex.huaka.atymenu.VipResultActivity;
import com.draravex.huaka.atyvideo.CropResultActivity;
import com.draravex.huaka.atyvideo.CropVideoImgActivity;
import com.draravex.huaka.atyvideo.ImgDrawResultActivity;
import com.draravex.huaka.atyvideo.ImgtovideoResultActivity;
import com.draravex.huaka.atyvideo.TexiaoChoseActivity;
import com.draravex.huaka.bean.SyncValueBean;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** The Draw tab: text-to-image, the prompt helpers, image-to-image, local redraw, the video start, free mode. */
public class HomeFrgTest extends AppTest {
    /**
     * Set by draw(), or directly by tests that skip it, and read by field() and every click on the
     * Draw tab.
     */
    private MainActivity main;

    @Before
    public void allowStorage() {
        // Granted before every test, since album picks and video saves both use external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A user with the given points, membership and free trials opens the Draw tab. */
    private void draw(int jifen, int member, int free) throws Exception {
        server.grant(login("13800000011"), jifen, member, free);
        main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_as);
    }

    /** Lets the main clock run on (delayed tasks, the double-tap guard). */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    /**
     * An id of 0 clicks the item view itself. Any other id clicks the child view with that id
     * inside the item.
     */
    private static void tapItem(RecyclerView list, int position, int id) {
        View item = item(list, position);
        (id == 0 ? item : item.findViewById(id)).performClick();
        idle();
    }

    /** The wait screen the app opened runs to its end and opens the result. */
    private static VipResultActivity generate(Activity from) {
        LodingHuaKaActivity loading = next(from, LodingHuaKaActivity.class);
        // ends must see the loading screen finish within 10 seconds. Only then is
        // VipResultActivity expected as the activity it started.
        assertTrue(ends(loading, 10000));
        return next(loading, VipResultActivity.class);
    }

    private static Bitmap picture(VipResultActivity result) throws Exception {
        // The result image URL arrives in the params_value extra as a SyncValueBean. Decoding the
        // downloaded image gives its real pixel size.
        SyncValueBean bean = (SyncValueBean) result.getIntent().getSerializableExtra("params_value");
        try (InputStream in = new URL(bean.getResultImg()).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void textToImageDrawsThePromptInTheChosenRatio() throws Exception {
        draw(3, 0, 0);
        // The field starts with a default prompt, so clearing it and the empty-input checks in
        // other tests start from filled text.
        assertTrue(field(R.id.input_content_et).getText().length() > 0);
        // This prompt is refused: a dialog with continue_lay appears, and its update button leaves
        // no activity started.
        field(R.id.input_content_et).setText("暴力的场面");
        click(main, R.id.sync_lay);
        assertTrue(dialog().findViewById(R.id.continue_lay).isShown());
        click(dialog(), R.id.update_button_tv);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Advances the clock one second so the next sync tap is not dropped as a repeat of the
        // refused one.
        later(1000);
        // Picks ratio item 1. The result image is then expected to be 384 wide and 512 high, a 3:4
        // portrait.
        tapItem(main.findViewById(R.id.one_allbili_recyclerview), 1, R.id.middle);
        field(R.id.input_content_et).setText("红色的枫叶，");
        click(main, R.id.sync_lay);
        VipResultActivity result = generate(main);
        // The trailing Chinese comma of the input is gone from the shown prompt.
        assertEquals("红色的枫叶", text(result.getWindow().getDecorView(), R.id.result_sync_tv));
        Bitmap picture = picture(result);
        assertEquals(384, picture.getWidth());
        assertEquals(512, picture.getHeight());
    }

    @Test
    public void mistakesOnTheDrawTabAreNamed() throws Exception {
        draw(3, 0, 0);
        field(R.id.input_content_et).setText(" ");
        click(main, R.id.sync_lay);
        assertEquals("请先输入描述词", toast());
        StringBuilder longText = new StringBuilder();
        // 60 copies of a 9-character phrase make 540 characters. The field is expected to keep 500
        // and show the limit toast.
        for (int i = 0; i < 60; i++) longText.append("一只猫在窗台上睡觉");
        field(R.id.input_content_et).setText(longText);
        idle();
        assertEquals("输入内容不能超过500字", toast());
        assertEquals(500, field(R.id.input_content_et).length());

        // Switching to image to image opens a notice dialog. It is dismissed and the clock
        // advanced, so the next sync tap reports the missing reference image.
        click(main, R.id.tab_rb_useimg);
        dialog().dismiss();
        later(1000);
        click(main, R.id.sync_lay);
        assertEquals("请上传参考图", toast());

        // Local redraw has its own sync button, and without a picked image it asks for one.
        click(main, R.id.tab_rb_jubuimg);
        later(1000);
        click(main, R.id.sync_jubu_lay);
        assertEquals("请选择图片", toast());
    }

    @Test
    public void promptHelpers() throws Exception {
        draw(3, 0, 0);
        // Clearing leaves the field empty. The random button then fills it with a prompt ending in
        // the anime-style suffix.
        click(main, R.id.wen_clean_content);
        assertEquals("", field(R.id.input_content_et).getText().toString());
        click(main, R.id.suiji_et_btn);
        assertTrue(field(R.id.input_content_et).getText().toString().endsWith("，动漫风格"));
        click(main, R.id.style_warn_iv);
        click(dialog(), R.id.cancel_button_tv);
        assertFalse(dialog().isShowing());
        click(main, R.id.main_jiaocheng_tv);
        next(main, JiaochengActivity.class);
    }

    @Test
    public void imageToImageRedrawsTheAlbumPicture() throws Exception {
        draw(3, 0, 0);
        click(main, R.id.tab_rb_useimg);
        // Closes the image-to-image notice through its own button before the album pick.
        click(dialog(), R.id.nowarn_tv);
        click(main, R.id.choseimg_two_lay);
        pickImage(main, Color.GRAY, 40, 30);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_chosetwo_lay).getVisibility());
        click(main, R.id.sync_lay);
        VipResultActivity result = generate(main);
        Bitmap picture = picture(result);
        // Image to image keeps the picked picture's 40 by 30 size.
        assertEquals(40, picture.getWidth());
        assertEquals(30, picture.getHeight());
    }

    @Test
    public void localRedrawRepaintsOnlyTheMaskedPart() throws Exception {
        draw(3, 0, 0);
        click(main, R.id.tab_rb_jubuimg);
        click(main, R.id.choseimg_three_lay);
        pickImage(main, Color.GRAY, 200, 100);
        // Picking an image for local redraw opens the RedrawActivity editor with that 200 by 100
        // picture.
        RedrawActivity editor = next(main, RedrawActivity.class);
        View drawing = editor.findViewById(R.id.drawingImageView);
        // Strokes horizontally across the middle of the view, from 40% to 60% of its width, as
        // down, move and up events.
        float y = drawing.getHeight() / 2f;
        touch(drawing, MotionEvent.ACTION_DOWN, drawing.getWidth() * 0.4f, y);
        touch(drawing, MotionEvent.ACTION_MOVE, drawing.getWidth() * 0.6f, y);
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth() * 0.6f, y);
        click(editor, R.id.save_img_btn);
        // The editor's result is fed back by hand. The mask preview must then be visible on the
        // Draw tab.
        shadowOf(main).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_threemask_iv).getVisibility());

        click(main, R.id.sync_jubu_lay);
        // Syncing with no redraw text shows a dialog with an example instruction instead of
        // starting.
        assertEquals("请指明需要重绘内容，如：头发改为红色（前提是需要涂抹头发部分）！", text(dialog().getWindow().getDecorView(), R.id.middle_tv));
        dialog().dismiss();
        field(R.id.jubu_content_et).setText("红色");
        later(1000);
        click(main, R.id.sync_jubu_lay);
        VipResultActivity result = generate(main);
        // Local redraw results hide the redo layout.
        assertEquals(View.GONE, result.findViewById(R.id.result_resync_lay).getVisibility());
        Bitmap picture = picture(result);
        // Pixel (5,5) lies outside the stroke and stays gray, so its red equals its blue. Pixel
        // (100,50) is the centre of the 200x100 image, under the stroke at 50% width, and must be
        // clearly red.
        int kept = picture.getPixel(5, 5), painted = picture.getPixel(100, 50);
        assertEquals(Color.red(kept), Color.blue(kept));
        assertTrue(Color.red(painted) > Color.blue(painted) + 60);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds each event with down time and event time both set to the current uptime, and meta
        // state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void freeModeDrawsACannedDescription() throws Exception {
        // With no points, a dialog offers free mode. try_now_ly enters it.
        draw(0, 0, 0);
        click(dialog(), R.id.try_now_ly);
        // In free mode the description cannot be typed. Only the random button fills it, and that
        // same text must reach the result.
        click(main, R.id.input_content_tv);
        assertEquals("非会员只能\n随机输入", toast());
        click(main, R.id.mianfee_suiji_btn);
        String description = text(main.getWindow().getDecorView(), R.id.input_content_tv);
        click(main, R.id.sync_lay);
        VipResultActivity result = generate(main);
        assertEquals(description, text(result.getWindow().getDecorView(), R.id.result_sync_tv));
        // The free-mode result must carry huihua_type 9999 instead of the default 0 read here.
        assertEquals(9999, result.getIntent().getIntExtra("huihua_type", 0));
    }

    @Test
    public void generateNeedsALoginThenTrialsVipOrPoints() throws Exception {
        // Without a login, sync goes straight to LoginActivity.
        main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_as);
        click(main, R.id.sync_lay);
        next(main, LoginActivity.class);

        // Logged in with nothing granted. After the clock passes the repeat guard, sync starts
        // nothing and shows a dialog whose VIP button opens VipNormalActivity.
        server.grant(login("13800000012"), 0, 0, 0);
        later(1000);
        click(main, R.id.sync_lay);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(dialog(), R.id.tovip_button_lay);
        next(main, VipNormalActivity.class);
    }

    @Test
    public void freeModeWithNoDrawsLeftOffersVip() throws Exception {
        login("13800000014");
        // useFreeMode runs before the main screen starts. Sync from the free tab then shows the
        // same VIP dialog in place of a draw.
        useFreeMode();
        main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_as);
        click(main, R.id.tab_rb_mianfee);
        click(main, R.id.sync_lay);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(dialog(), R.id.tovip_button_lay);
        next(main, VipNormalActivity.class);
    }

    @Test
    public void imageToVideoCropsDrawsTheFirstFrameAndSavesTheVideo() throws Exception {
        draw(3, 0, 0);
        click(main, R.id.tab_rb_imgvideo);
        // Dismisses the image-to-video notice. The choose button below belongs to the picker
        // dialog opened by the image slot.
        click(dialog(), R.id.haode_tv);
        click(main, R.id.choseimg_four_lay);
        click(dialog(), R.id.choose_button_tv);
        pickImage(main, Color.GRAY, 160, 160);
        click(main, R.id.syncvideo_lay);
        CropVideoImgActivity crop = next(main, CropVideoImgActivity.class);
        UCropActivity cropper = next(crop, UCropActivity.class);
        // The crop screen launches UCrop, and UCrop's result is fed back by hand before the crop
        // result screen is expected.
        shadowOf(crop).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        CropResultActivity cropped = next(crop, CropResultActivity.class);
        click(cropped, R.id.videofirst_sync_lay);
        ImgDrawResultActivity frame = next(cropped, ImgDrawResultActivity.class);
        Bitmap first;
        try (InputStream in = new URL(frame.getIntent().getStringExtra("result_img")).openStream()) {
            first = BitmapFactory.decodeStream(in);
        }
        // The first frame drawn from the 160x160 crop is expected at 90 by 160, a portrait frame.
        assertEquals(90, first.getWidth());
        assertEquals(160, first.getHeight());
        click(frame, R.id.next_button_tv);
        TexiaoChoseActivity effects = next(frame, TexiaoChoseActivity.class);
        assertEquals(3, ((RecyclerView) effects.findViewById(R.id.all_texiao_view)).getAdapter().getItemCount());
        click(effects, R.id.video_sync_lay);
        ImgtovideoResultActivity video = next(effects, ImgtovideoResultActivity.class);
        click(video, R.id.down_img_lay);
        assertTrue(waitUntil(() -> "视频已保存到相册".equals(toast()), 5000));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Movies").listFiles();
        assertEquals(1, saved.length);
        // Exactly one file is saved, named video_ plus digits with .mp4, and it has the stub
        // sample's length.
        assertTrue(saved[0].getName().matches("video_[0-9]+\\.mp4"));
        assertEquals(new File("stubs/server/sample.mp4").length(), saved[0].length());
    }
}
