package com.draravex.huaka.photo.models.album.entity;

/**
 * A picked image, by its file path.
 */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
