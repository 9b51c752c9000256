/*
 * Mutable holder for one set of request inputs: seven string fields and one int, each with a plain
 * getter and setter. Every string getter returns an empty string in place of null or an empty
 * value, so callers can use the result without a null check. The setters store what they are given
 * unchanged, including null.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class SyncModel {

    private String stylefrom;
    /**
     * Not normalised like the strings; reads 0 until set.
     */
    private int huihuaType;
    private String img;
    private String img_mask;
    private String content;
    private String styleId;
    private String resolutionId;
    private String xiangsi;

    public String getStylefrom() {
        // For example, after setStylefrom(null) this returns "", and after setStylefrom("a") it
        // returns "a".
        return TextUtils.isEmpty(stylefrom) ? "" : stylefrom;
    }

    public void setStylefrom(String stylefrom) {
        this.stylefrom = stylefrom;
    }

    public int getHuihuaType() {
        return huihuaType;
    }

    public void setHuihuaType(int huihuaType) {
        this.huihuaType = huihuaType;
    }

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg_mask() {
        return TextUtils.isEmpty(img_mask) ? "" : img_mask;
    }

    public void setImg_mask(String img_mask) {
        this.img_mask = img_mask;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStyleId() {
        return TextUtils.isEmpty(styleId) ? "" : styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getResolutionId() {
        return TextUtils.isEmpty(resolutionId) ? "" : resolutionId;
    }

    public void setResolutionId(String resolutionId) {
        this.resolutionId = resolutionId;
    }

    public String getXiangsi() {
        return TextUtils.isEmpty(xiangsi) ? "" : xiangsi;
    }

    public void setXiangsi(String xiangsi) {
        this.xiangsi = xiangsi;
    }
}
