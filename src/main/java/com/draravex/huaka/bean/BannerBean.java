/*
 * Holds a banner entry: an optional boxed image value plus two text fields whose getters turn null
 * or empty into "", so callers never receive null text.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BannerBean implements Serializable {

    /**
     * Boxed, so it stays null until set; getImagepath returns that null, and auto-unboxing it to
     * int would throw NullPointerException.
     */
    private Integer imagepath;
    private String banner_desc;

    private String come_from;

    public String getCome_from() {
        return TextUtils.isEmpty(come_from)?"":come_from;
    }

    public void setCome_from(String come_from) {
        this.come_from = come_from;
    }

    public Integer getImagepath() {
        return imagepath;
    }

    public void setImagepath(Integer imagepath) {
        this.imagepath = imagepath;
    }

    public String getBanner_desc() {
        return TextUtils.isEmpty(banner_desc)?"":banner_desc;
    }

    public void setBanner_desc(String banner_desc) {
        this.banner_desc = banner_desc;
    }
}
