/*
 * Mutable data holder with five int counters and one picture URL string, read and written through
 * plain getters and setters that do no checks; any int field that is never set reads as 0.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class SignBean {

    private int complete_day;
    private int count;
    private int qiandao_get_count;
    private int total_day;
    private int today_is_sure;
    private String pic_url;

    public String getPic_url() {
        // Maps both a null and an empty pic_url to "", so this getter never returns null even
        // before setPic_url is called.
        return   TextUtils.isEmpty(pic_url)?"":pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getToday_is_sure() {
        return today_is_sure;
    }

    public void setToday_is_sure(int today_is_sure) {
        this.today_is_sure = today_is_sure;
    }

    public int getTotal_day() {
        return total_day;
    }

    public void setTotal_day(int total_day) {
        this.total_day = total_day;
    }

    public int getComplete_day() {
        return complete_day;
    }

    public void setComplete_day(int complete_day) {
        this.complete_day = complete_day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getQiandao_get_count() {
        return qiandao_get_count;
    }

    public void setQiandao_get_count(int qiandao_get_count) {
        this.qiandao_get_count = qiandao_get_count;
    }
}
