/*
 * Holds one order line's name, three money values and a description, all as String. Getters return
 * "" for null or empty but leave the field unchanged, so any arithmetic on the money values must
 * parse them first and handle "" for a missing amount.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class OrderBean {
    private String guige_name;
    private String original_money;
    /**
     * Kept apart from original_money and reduce_money; nothing here computes one from the others.
     */
    private String zhekou_money;
    private String reduce_money;
    private String desc;

    public String getGuige_name() {
        return TextUtils.isEmpty(guige_name)?"":guige_name;
    }

    public void setGuige_name(String guige_name) {
        this.guige_name = guige_name;
    }

    public String getOriginal_money() {
        return TextUtils.isEmpty(original_money)?"":original_money;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public String getReduce_money() {
        return TextUtils.isEmpty(reduce_money)?"":reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getZhekou_money() {
        return TextUtils.isEmpty(zhekou_money)?"":zhekou_money;
    }

    public void setZhekou_money(String zhekou_money) {
        this.zhekou_money = zhekou_money;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc)?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
