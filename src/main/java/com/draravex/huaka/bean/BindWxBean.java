/*
 * Carries two text values, a nick name and a photo, each read back as "" instead of null or empty;
 * setters store the argument unchanged.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class BindWxBean {
    private String nick_name;
    private String wechat_photo;

    public String getNick_name() {
        return TextUtils.isEmpty(nick_name)?"":nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getWechat_photo() {
        return TextUtils.isEmpty(wechat_photo)?"":wechat_photo;
    }

    public void setWechat_photo(String wechat_photo) {
        this.wechat_photo = wechat_photo;
    }
}
