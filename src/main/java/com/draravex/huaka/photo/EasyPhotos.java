/*
 * Builds the Intent for EasyPhotosActivity and passes through static fields what an Intent cannot
 * carry: the result callback and the image loader. A create method fixes album or camera mode, the
 * setters add extras to the same Intent, and start stores the callback before launching, so the
 * activity finds it in EasyPhotos.callback.
 */
package com.draravex.huaka.photo;

import android.app.Activity;
import android.content.Intent;

import com.draravex.huaka.base.GlideEngine;
import com.draravex.huaka.photo.callback.SelectCallback;
import com.draravex.huaka.photo.ui.EasyPhotosActivity;

/**
 * Album and camera picker. The answer comes back only through the SelectCallback given to start.
 */
public class EasyPhotos {
    /**
     * Holds one picker session at a time: start overwrites it, and the activity clears it when it
     * answers.
     */
    public static SelectCallback callback;
    public static GlideEngine engine;
    private final Activity activity;
    private final Intent intent;

    private EasyPhotos(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class).putExtra("camera", camera);
    }

    /**
     * 相册；不显示相机按钮，不读宽高
     */
    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, GlideEngine imageEngine) {
        // Only album mode draws a grid with the loader; createCamera leaves engine as it is.
        engine = imageEngine;
        return new EasyPhotos(activity, false);
    }

    public static EasyPhotos createCamera(Activity activity, boolean useWidth) {
        return new EasyPhotos(activity, true);
    }

    /**
     * 本相册没有拼图
     */
    public EasyPhotos setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public EasyPhotos setCount(int selectorMaxCount) {
        intent.putExtra("count", selectorMaxCount);
        return this;
    }

    public EasyPhotos setFileProviderAuthority(String fileProviderAuthority) {
        intent.putExtra("authority", fileProviderAuthority);
        return this;
    }

    public void start(SelectCallback callback) {
        EasyPhotos.callback = callback;
        activity.startActivity(intent);
    }
}
