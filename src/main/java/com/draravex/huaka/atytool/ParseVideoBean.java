/*
 * Holds one serializable media item: a type string, a resource URL, a preview URL and a selection
 * flag. Each String getter returns "" for null or empty, so callers such as VideoImgAdapter can
 * pass the value on without null checks.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

import java.io.Serializable;

public class ParseVideoBean implements Serializable {
    private String media_type;
    private String resource_url;
    private String preview_url;
    /**
     * Starts false; VideoImgAdapter reads it for each row to choose between its two background
     * drawables.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMedia_type() {
        return TextUtils.isEmpty(media_type)?"":media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getResource_url() {
        return TextUtils.isEmpty(resource_url)?"":resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public String getPreview_url() {
        return TextUtils.isEmpty(preview_url)?"":preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }
}
