/*
 * Holds four string fields for a payment order: user id, order id, item and amount. Each getter
 * returns "" in place of a null or empty value and leaves the stored field untouched.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class WxPayBean {

    private String userid;
    private String orderid;
    private String item;
    private String amount;

    public String getUserid() {
        return TextUtils.isEmpty(userid)?"":userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrderid() {
        return TextUtils.isEmpty(orderid)?"":orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getItem() {
        return TextUtils.isEmpty(item)?"":item;
    }

    public void setItem(String item) {
        this.item = item;
    }



    /**
     * The amount is kept as text, so any numeric use must parse it and handle the "" case first.
     */
    public String getAmount() {
        return TextUtils.isEmpty(amount)?"":amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
