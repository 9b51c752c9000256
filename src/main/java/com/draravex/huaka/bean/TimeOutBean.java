/*
 * Holds a content string, a map image URL and an integer wait value. The string getters return ""
 * for a null or empty field without changing it, so callers need no null checks.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class TimeOutBean {

    private String content;
    private String map_img_url;
    /**
     * Stays 0 until set, because its getter applies no default.
     */
    private int time_wait;

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMap_img_url() {
        return TextUtils.isEmpty(map_img_url) ? "" : map_img_url;
    }

    public void setMap_img_url(String map_img_url) {
        this.map_img_url = map_img_url;
    }

    public int getTime_wait() {
        return time_wait;
    }

    public void setTime_wait(int time_wait) {
        this.time_wait = time_wait;
    }
}
