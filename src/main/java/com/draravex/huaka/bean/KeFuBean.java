/*
 * Holds contact values as text plus three int show flags. The qq and phone getters put a fixed
 * fallback into the field when it is null or empty, and the gongzhonghao getter puts "", so after
 * the first read the field itself holds that value until a setter replaces it.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class KeFuBean {
    private String gongzhonghao;
    /**
     * 客服电话
     */
    private String phone;

    private String qq;

    /**
     * The three is_show_ values are ints defaulting to 0; no check limits them to 0 or 1.
     */
    private int is_show_gzh;
    private int is_show_phone;
    private int is_show_qq;

    public int getIs_show_phone() {
        return is_show_phone;
    }

    public void setIs_show_phone(int is_show_phone) {
        this.is_show_phone = is_show_phone;
    }

    public int getIs_show_qq() {
        return is_show_qq;
    }

    public void setIs_show_qq(int is_show_qq) {
        this.is_show_qq = is_show_qq;
    }

    public int getIs_show_gzh() {
        return is_show_gzh;
    }

    public void setIs_show_gzh(int is_show_gzh) {
        this.is_show_gzh = is_show_gzh;
    }

    public String getQq() {
        if (TextUtils.isEmpty(qq)) {
            qq = "100000001";
        }
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = "4000000000";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGongzhonghao() {
        if (TextUtils.isEmpty(gongzhonghao)) {
            gongzhonghao = "";
        }
        return gongzhonghao;
    }

    public void setGongzhonghao(String gongzhonghao) {
        this.gongzhonghao = gongzhonghao;
    }
}
