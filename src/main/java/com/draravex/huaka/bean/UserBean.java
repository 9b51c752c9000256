/*
 * Holds the user fields returned after login or phone binding. The values are only read through
 * getters.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

/**
 * The logged-in user returned by login and phone binding. Getters return "" for null values.
 */
public class UserBean {
    private String uuid;
    private String phone;
    private String nick_name;
    private String wechat_photo;
    private String device_id;
    private String create_time;

    /**
     * Like every getter here, this returns "" for both null and empty values, so callers can
     * concatenate or compare without null checks.
     */
    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone)?"":phone;
    }

    public String getNick_name() {
        return TextUtils.isEmpty(nick_name)?"":nick_name;
    }

    public String getWechat_photo() {
        return TextUtils.isEmpty(wechat_photo)?"":wechat_photo;
    }

    public String getDevice_id() {
        return TextUtils.isEmpty(device_id)?"":device_id;
    }

    public String getCreate_time() {
        return TextUtils.isEmpty(create_time)?"":create_time;
    }
}
