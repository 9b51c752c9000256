/*
 * Opens the photo picker the way the app does, through EasyPhotos' builder from a host activity,
 * and checks that one tap in single-pick mode hands that image to the callback. The test seeds the
 * MediaStore with two real PNG files that have different modification times. It starts
 * EasyPhotosActivity from the intent the builder fired, waits for the album to load, lays the list
 * out and taps the second row. The callback records each outcome as text, so a cancel or a second
 * result would change the final string.
 */
package com.draravex.huaka.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.R;
import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;
import com.draravex.huaka.photo.ui.EasyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EasyPhotosTest {

    @Test
    public void albumHandsBackTheTappedImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The older image gets DATE_MODIFIED 100 and the newer one 200, so in a newest-first album
        // the older image sits at position 1.
        String older = image(app.getContentResolver(), "older.png", 100);
        image(app.getContentResolver(), "newer.png", 200);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final ArrayList<String> answers = new ArrayList<>();
        EasyPhotos.createAlbum(host, false, false, GlideEngine.getInstance()).setPuzzleMenu(false).setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        answers.add(photos.size() + ":" + photos.get(0).path);
                    }

                    @Override
                    public void onCancel() {
                        answers.add("cancel");
                    }
                });
        // Robolectric only records the intent the builder fired from the host and does not launch
        // it, so the picker is built by hand from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, intent).setup().get();
        RecyclerView photos = picker.findViewById(R.id.rv_photos);
        // The album fills in asynchronously. This polls for up to about 5 seconds (500 × 10 ms),
        // idling the main looper so posted updates run, until both images are listed.
        for (int i = 0; i < 500 && photos.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        photos.measure(480, 800);
        photos.layout(0, 0, 480, 800);
        // Newest first: the older image is the second.
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With setCount(1) one tap completes the choice, so there is exactly one result holding
        // one photo, whose path equals the file image() wrote.
        assertEquals("[1:" + older + "]", answers.toString());
    }

    /** Adds an image to the MediaStore and writes its file where the store puts it. */
    private static String image(ContentResolver resolver, String name, long modified) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        // Inserting returns the new row's URI, and reading its DATA column gives the file path the
        // store assigned. The picker later reports that path as Photo.path.
        Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        cursor.close();
        // Creating the folder and writing an 8×8 PNG there makes the file the row points at
        // actually exist and decode.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }
}
