/*
 * Runs one pick for EasyPhotos and answers at most once through the static callback. onCreate
 * branches on the camera extra: camera mode launches the capture and waits in onActivityResult,
 * while album mode loads image paths on a worker thread into photos and shows them in a
 * three-column grid whose taps toggle entries in selected. pick delivers selected and clears the
 * callback; onDestroy reports a cancel when the activity is finishing and the callback is still
 * set.
 */
package com.draravex.huaka.photo.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravex.huaka.databinding.ActivityEasyPhotosBinding;
import com.draravex.huaka.databinding.DialogLoadingEasyPhotosBinding;
import com.draravex.huaka.photo.EasyPhotos;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker screen. With extra "camera" it only runs the system camera into a file under the
 * FileProvider; otherwise it lists the device's images (MediaStore), newest first. A tap picks;
 * once "count" photos are picked they go to EasyPhotos.callback. Leaving without a pick cancels.
 */
public class EasyPhotosActivity extends AppCompatActivity {
    /**
     * Every image found, in query order; only ever filled on the main thread.
     */
    private final ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Picks in tap order; this list itself, not a copy, goes to onResult.
     */
    private final ArrayList<Photo> selected = new ArrayList<>();
    /**
     * Picks needed before the result is sent automatically; the extra defaults to 1, so then a
     * single tap returns.
     */
    private int count;
    /**
     * Capture target, saved in onSaveInstanceState because the activity can be recreated while the
     * camera app is in front.
     */
    private File cameraFile;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra("count", 1);
        if (getIntent().getBooleanExtra("camera", false)) {
            // A restored instance has already launched the camera, so it only recovers the file
            // the result will be read from.
            if (savedInstanceState == null) {
                openCamera();
            } else {
                cameraFile = new File(savedInstanceState.getString("cameraFile"));
            }
            // Camera mode sets no content view; the activity only waits for the capture result.
            return;
        }
        ActivityEasyPhotosBinding binding = ActivityEasyPhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides controls that have no handler in this picker.
        for (View view : new View[]{binding.ivSecondMenu, binding.ivAlbumItems, binding.tvPuzzle, binding.tvClear,
                binding.tvOriginal, binding.tvPreview, binding.fabCamera}) {
            view.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done can send fewer than count picks but never an empty list.
                if (!selected.isEmpty()) {
                    pick();
                }
            }
        });
        // A third of the screen width makes each cell of the three-column grid square, e.g. 1080
        // px wide gives 360 px high cells.
        adapter = new PhotosAdapter(getResources().getDisplayMetrics().widthPixels / 3);
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotos.setAdapter(adapter);

        final Dialog loading = new Dialog(this);
        loading.setContentView(DialogLoadingEasyPhotosBinding.inflate(getLayoutInflater()).getRoot());
        loading.show();
        // The MediaStore query runs off the main thread, but photos is changed only on the main
        // thread, where the adapter reads it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Photo> found = queryImages();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        photos.addAll(found);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private ArrayList<Photo> queryImages() {
        ArrayList<Photo> list = new ArrayList<>();
        // Asks only for the file path column, most recently modified first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Skips rows without a path and files that are empty or gone, since File.length
                // returns 0 for a missing file.
                if (path != null && new File(path).length() > 0) {
                    list.add(new Photo(path));
                }
            }
            cursor.close();
        }
        return list;
    }

    private void openCamera() {
        // App-specific pictures directory; the FileProvider named by the authority extra must
        // cover it, or getUriForFile throws.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The timestamp gives each capture its own file.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getIntent().getStringExtra("authority"), cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // With no camera app the activity finishes, so onDestroy reports a cancel.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture counts only when the camera returns OK and the file has bytes; anything else,
        // such as backing out, finishes and so cancels.
        if (resultCode == RESULT_OK && cameraFile.length() > 0) {
            selected.add(new Photo(cameraFile.getPath()));
            pick();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only camera mode sets the file, so album mode saves nothing here.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    /**
     * Takes and clears the static callback before finishing, so onDestroy finds it null and no
     * cancel follows the result.
     */
    private void pick() {
        SelectCallback callback = EasyPhotos.callback;
        EasyPhotos.callback = null;
        finish();
        if (callback != null) {
            callback.onResult(selected, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells leaving the picker apart from a configuration change, where the
        // callback must stay for the new instance.
        if (isFinishing() && EasyPhotos.callback != null) {
            SelectCallback callback = EasyPhotos.callback;
            // Cleared before onCancel, so a picker that the callback starts again keeps its new
            // callback.
            EasyPhotos.callback = null;
            callback.onCancel();
        }
    }

    private class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        PhotosAdapter(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(2, 2, 2, 2);
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(imageView) {
            };
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the holder may have been bound to
                    // another row since creation.
                    Photo photo = photos.get(holder.getAdapterPosition());
                    // Photo does not override equals, so this toggles the very object from photos;
                    // a second tap unselects it.
                    if (!selected.remove(photo)) {
                        selected.add(photo);
                    }
                    // With count 3 the third distinct pick sends the result at once; below count
                    // only this cell is redrawn to show its dimmed state.
                    if (selected.size() >= count) {
                        pick();
                    } else {
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            // Selected cells are drawn at half opacity.
            holder.itemView.setAlpha(selected.contains(photo) ? 0.5f : 1f);
            // engine is set only by createAlbum, which this grid depends on.
            EasyPhotos.engine.loadPhoto(holder.itemView.getContext(), photo.path, (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
