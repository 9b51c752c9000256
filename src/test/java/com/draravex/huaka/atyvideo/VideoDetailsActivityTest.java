/*
 * Follows a video work from the My tab into the details screen. The video view must receive the
 * work's URL and start. Preparing a player must turn looping on and hide the preview layout.
 * Download must write the stub server's sample.mp4 under Movies, named by the work's uuid. Share
 * must start a chooser that wraps a video/mp4 send intent pointing at that saved file. makeVideo
 * runs before the main screen starts, and the grid's first item is then the work under test.
 */
package com.draravex.huaka.atyvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;
import com.draravex.huaka.activity.MainActivity;
import com.draravex.huaka.bean.ZuoPinBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A video work opened from the My tab: it plays in a loop, is saved to Movies and shared. */
public class VideoDetailsActivityTest extends AppTest {

    @Test
    public void videoWorkPlaysLoopingIsSavedAndShared() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.grant(login("13800000033"), 3, 0, 0);
        makeVideo();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tab_rb_ds);
        GridView grid = main.findViewById(R.id.wd_zuopin_view);
        // Read from the adapter before the click, so its URL and uuid can be compared with what
        // the details screen uses.
        ZuoPinBean work = (ZuoPinBean) grid.getAdapter().getItem(0);
        grid.performItemClick(null, 0, 0);
        VideoDetailsActivity details = next(main, VideoDetailsActivity.class);

        ShadowVideoView video = shadowOf((VideoView) details.findViewById(R.id.my_video_view));
        assertEquals(work.getImg_url(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Registers 1000 ms media info for the work's URL with the shadow player, so setDataSource
        // and prepare accept that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(work.getImg_url()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(work.getImg_url());
        player.prepare();
        // Robolectric's VideoView never prepares a player itself, so a prepared MediaPlayer is
        // handed to the screen's listener to see what the listener sets on it.
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(View.GONE, details.findViewById(R.id.pre_img_lay).getVisibility());

        click(details, R.id.down_img_lay);
        assertTrue(waitUntil(() -> "视频已保存到相册".equals(toast()), 5000));
        File saved = new File(Environment.getExternalStorageDirectory(), "Movies/" + work.getUuid() + ".mp4");
        // Compares the full byte content with the stub sample, not just the length.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/sample.mp4")), Files.readAllBytes(saved.toPath()));

        click(details, R.id.share_img_lay);
        // The chooser may start only after background work, so the test polls up to 5 seconds for
        // a started activity before taking it.
        assertTrue(waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null, 5000));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        // The shared stream path must equal the saved file's path, so sharing uses the copy
        // downloaded under Movies.
        assertEquals(saved.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }
}
