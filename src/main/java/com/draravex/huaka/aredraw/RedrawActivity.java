/*
 * Mask editor screen. The picture from the img_path extra is shown in a TouchImageView that draws
 * its brush ring in the overlay view. A seek bar sets the brush size and the undo button drops the
 * last stroke. Saving writes the mask and preview bitmaps as PNG files and returns their paths.
 */
package com.draravex.huaka.aredraw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.draravex.huaka.base.BaseActivity;
import com.draravex.huaka.databinding.ActivityBitmapEraserBinding;
import com.draravex.huaka.utils.baseutil.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 局部重绘的蒙版编辑：在 img_path 的图上涂抹要重绘的区域，保存后以 102 返回
 * mask_img（原图大小，黑底白色涂抹）和 show_img（原图叠加涂抹）的路径
 */
public class RedrawActivity extends BaseActivity {
    private ActivityBitmapEraserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBitmapEraserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The overlay receives the brush ring position on each touch in the picture view.
        binding.drawingImageView.setBrushView(binding.brushContainingView);
        binding.drawingImageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("img_path")));
        binding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress maps to dp and then to pixels: progress 40 on a density-3 screen gives (5 +
            // 20) × 3 = 75 px diameter.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 画笔直径 5dp 到 55dp
                binding.drawingImageView.setBrushSize(getResources().getDisplayMetrics().density * (5 + progress / 2f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Setting 40 runs onProgressChanged whenever it changes the progress, which gives a 25 dp
        // brush instead of the view's 60 px default.
        binding.sbWidth.setProgress(40);
        binding.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawingImageView.undo();
            }
        });
        binding.saveImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Without strokes there is no mask to send, so the user is asked to paint first.
        if (!binding.drawingImageView.hasMask()) {
            ToastHelper.showCenterToast("请先涂抹需要重绘的区域", 0);
            return;
        }
        // Fixed names, so each save replaces the last; HomeFrg loads them without cache.
        String dir = getExternalFilesDir(null) + "/huaka/";
        new File(dir).mkdirs();
        String maskPath = dir + "mask_img.png";
        String showPath = dir + "show_img.png";
        try {
            write(binding.drawingImageView.getMaskBitmap(), maskPath);
            write(binding.drawingImageView.getPreviewBitmap(), showPath);
        } catch (IOException e) {
            ToastHelper.showCenterToast("保存失败，请重试", 0);
            return;
        }
        // The caller reads code 102 together with the mask_img and show_img paths.
        setResult(102, new Intent().putExtra("mask_img", maskPath).putExtra("show_img", showPath));
        finish();
    }

    /**
     * Writes the bitmap as PNG, where the quality argument is ignored, then recycles it. The
     * bitmaps passed in are new ones from getMaskBitmap and getPreviewBitmap, so recycling leaves
     * the picture on screen untouched.
     */
    private void write(Bitmap bitmap, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        bitmap.recycle();
    }
}
