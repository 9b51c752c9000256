/*
 * Holds a user's nickname, phone and photo strings plus an integer flag. The three string getters
 * return "" for null or empty values without changing the stored field. The flag getter returns
 * the raw int, which is 0 if it was never set.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class UserInfo {
    private int is_bangding_wx;
    private String nick_name;
    private String phone;
    private String user_photo;

    public String getUser_photo() {
        return TextUtils.isEmpty(user_photo)?"":user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getNick_name() {
        return TextUtils.isEmpty(nick_name)?"":nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone)?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIs_bangding_wx() {
        return is_bangding_wx;
    }

    public void setIs_bangding_wx(int is_bangding_wx) {
        this.is_bangding_wx = is_bangding_wx;
    }
}
