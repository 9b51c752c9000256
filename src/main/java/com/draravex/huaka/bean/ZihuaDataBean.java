/*
 * Serializable holder for one item, with a title, type id, prompt, uuid, a list of image URLs, an
 * original image URL and a thumbnail URL. Every getter substitutes for missing data: strings come
 * back as "" when null or empty, and a null list comes back as a new empty ArrayList, so no getter
 * returns null. Setters store values unchanged, null included.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZihuaDataBean implements Serializable {
    private String title;
    private String id_type;
    private String prompt;
    private List<String> img_url_list;
    private String uuid;

    private String img_url;   //原图
    private String img_url_suoluetu;  //缩略图

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * When the field is null, each call returns a fresh empty list, so items added to it are not
     * kept by this object. A non-null list is returned as the same reference.
     */
    public List<String> getImg_url_list() {
        return img_url_list==null?new ArrayList<String>():img_url_list;
    }

    public void setImg_url_list(List<String> img_url_list) {
        this.img_url_list = img_url_list;
    }

    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId_type() {
        return TextUtils.isEmpty(id_type)?"":id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getPrompt() {
        return TextUtils.isEmpty(prompt)?"":prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImg_url() {
        return TextUtils.isEmpty(img_url)?"":img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url_suoluetu() {
        return TextUtils.isEmpty(img_url_suoluetu)?"":img_url_suoluetu;
    }

    public void setImg_url_suoluetu(String img_url_suoluetu) {
        this.img_url_suoluetu = img_url_suoluetu;
    }
}
