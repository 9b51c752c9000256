/*
 * Serializable holder for a result record with six string fields and one int wait value. Each
 * string getter maps null or empty to an empty string while the setters store values unchanged, so
 * a deserialised instance with absent fields still yields non-null strings.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

//素材回画指导返回对象
public class SyncResultBean implements Serializable {

    private String id_hualang;
    private String model_name;
    private String fengge_name;
    private String resolution;
    private String content;
    private String map_img_url;
    /**
     * Primitive, so an unset or absent value reads as 0 rather than null.
     */
    private int time_wait;

    public String getId_hualang() {
        return TextUtils.isEmpty(id_hualang) ? "" : id_hualang;
    }

    public void setId_hualang(String id_hualang) {
        this.id_hualang = id_hualang;
    }

    public String getModel_name() {
        return TextUtils.isEmpty(model_name) ? "" : model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getFengge_name() {
        return TextUtils.isEmpty(fengge_name) ? "" : fengge_name;
    }

    public void setFengge_name(String fengge_name) {
        this.fengge_name = fengge_name;
    }

    public String getResolution() {
        return TextUtils.isEmpty(resolution) ? "" : resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMap_img_url() {
        // Both a null and an empty URL come back as "", so test the result with isEmpty before
        // loading anything from it.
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
