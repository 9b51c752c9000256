/*
 * Holds a come_from string and two integers, toImg and toVideo. Only the string getter maps null
 * or empty to "". The integers read as 0 until they are set.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class XiaoHaoBean {
    private String come_from;
    private int toImg, toVideo;

    public String getCome_from() {
        return TextUtils.isEmpty(come_from) ? "" : come_from;
    }

    public void setCome_from(String come_from) {
        this.come_from = come_from;
    }

    public int getToImg() {
        return toImg;
    }

    public void setToImg(int toImg) {
        this.toImg = toImg;
    }

    public int getToVideo() {
        return toVideo;
    }

    public void setToVideo(int toVideo) {
        this.toVideo = toVideo;
    }
}
