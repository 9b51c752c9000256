/*
 * Holds one option with id, descriptive and image text; every getter swaps null or empty for a
 * fallback, mostly "", so the bean can be read before or without any setter call.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class BiliBean {
    private String uuid;
    private String id_fengge;
    private String resolution_desc;

    private String resolution;
    private String size;
    private String multiple;

    private String img_url;


    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId_fengge() {
        return TextUtils.isEmpty(id_fengge)?"":id_fengge;
    }

    public void setId_fengge(String id_fengge) {
        this.id_fengge = id_fengge;
    }

    public String getResolution_desc() {
        return TextUtils.isEmpty(resolution_desc)?"":resolution_desc;
    }

    public void setResolution_desc(String resolution_desc) {
        this.resolution_desc = resolution_desc;
    }

    /**
     * Falls back to "1:1" rather than "", so an unset or empty value still reads as a usable ratio
     * string; the field itself stays null.
     */
    public String getResolution() {
        return TextUtils.isEmpty(resolution)?"1:1":resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * Same pattern with fallback "512*512"; the fallback is not stored, so a later setSize(null)
     * again yields it.
     */
    public String getSize() {
        return TextUtils.isEmpty(size)?"512*512":size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMultiple() {
        return TextUtils.isEmpty(multiple)?"":multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getImg_url() {
        return TextUtils.isEmpty(img_url)?"":img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
