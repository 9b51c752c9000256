package com.draravex.huaka.photo.callback;

import com.draravex.huaka.photo.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Answer of the picker: the chosen photos, or a cancel.
 */
public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
