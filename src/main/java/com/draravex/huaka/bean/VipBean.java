/*
 * Holds membership data: integer flags and counters, a points value, and a from and a to time
 * string. The two time getters replace a null or empty field with "" and write it back, so the
 * field is non-null after its first read. The integer getters return stored values unchanged, so
 * anything unset reads as 0. free_times has a getter and no setter in this class.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class VipBean {
    private int member_type;
    private int is_buy_huihuaquan;
    private int is_member;
    private int free_times;

    private String time_to;
    private String time_from;

    private  int jifen;

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public int getIs_buy_huihuaquan() {
        return is_buy_huihuaquan;
    }

    public void setIs_buy_huihuaquan(int is_buy_huihuaquan) {
        this.is_buy_huihuaquan = is_buy_huihuaquan;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    /**
     * Writing "" back differs from the getters that only return "" without storing it. Later calls
     * return the same stored object.
     */
    public String getTime_from() {
        if(TextUtils.isEmpty(time_from)){
            time_from = "";
        }
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        if(TextUtils.isEmpty(time_to)){
            time_to = "";
        }
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public int getFree_times() {
        return free_times;
    }
}
