/*
 * Holds a type's id, image URL and name; each getter returns "" when the field is null or empty,
 * so callers never receive null from it.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

public class ZyTypeBean {
    private String type_id;
    private String type_img_url;
    private String type_name;

    public String getType_id() {
        return TextUtils.isEmpty(type_id) ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_img_url() {
        return TextUtils.isEmpty(type_img_url) ? "" : type_img_url;
    }

    public void setType_img_url(String type_img_url) {
        this.type_img_url = type_img_url;
    }

    public String getType_name() {
        return TextUtils.isEmpty(type_name) ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
