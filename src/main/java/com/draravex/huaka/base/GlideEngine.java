/*
 * Single shared instance, created on the first getInstance call. loadPhoto hands the path to
 * Glide, which loads it into the view tied to the given context's lifecycle.
 */
package com.draravex.huaka.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The photo picker's image engine, backed by Glide.
 */
public class GlideEngine {
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadPhoto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
