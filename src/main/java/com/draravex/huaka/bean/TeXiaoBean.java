/*
 * Holds an id, a name and an image link for one texiao entry, all as String. Each getter returns
 * "" for null or empty while the field keeps what the setter stored, so setting "" and never
 * setting read the same.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class TeXiaoBean  {
    private String texiao_id;
    private String texiao_name;
    private String texiao_img_url;

    public String getTexiao_id() {
        return TextUtils.isEmpty(texiao_id)?"":texiao_id;
    }

    public void setTexiao_id(String texiao_id) {
        this.texiao_id = texiao_id;
    }

    public String getTexiao_name() {
        return TextUtils.isEmpty(texiao_name)?"":texiao_name;
    }

    public void setTexiao_name(String texiao_name) {
        this.texiao_name = texiao_name;
    }

    public String getTexiao_img_url() {
        return TextUtils.isEmpty(texiao_img_url)?"":texiao_img_url;
    }

    public void setTexiao_img_url(String texiao_img_url) {
        this.texiao_img_url = texiao_img_url;
    }
}
