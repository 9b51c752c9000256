package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Holds one pay option: days, a name, money values, a description, several int flags, a tip list,
 * a set of yu_time counters and a coupon amount. The money and name getters fall back to "0" and
 * desc to "", while tishiList is returned as stored. No field is computed from another.
 */
public class PayBean {
    private int days;
    private String guige_name;
    private String original_money;
    private String zhekou_money;
    private String desc;
    private int is_forever;

    private int is_tuijian;

    /**
     * Unlike the list getters in the other beans, getTishiList has no fallback, so it returns null
     * until setTishiList is called with a list.
     */
    private List<String> tishiList;

    private int vip_days_yu;
    /**
     * The day, hour, minute and second parts are set one by one; the getters neither normalise
     * them (a seconds value of 75 stays 75) nor combine them.
     */
    private int yu_time_days;
    private int yu_time_hour;
    private int yu_time_minute;
    private int yu_time_second;

    /**
     * Stored on its own; nothing here derives it from the four parts above, so
     * getYu_time_second_total returns only what setYu_time_second_total stored.
     */
    private int yu_time_second_total;

    private int is_sign;

    private int is_xinshou;

    private int huihuaquan_count;

    private String coupon_money;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getIs_xinshou() {
        return is_xinshou;
    }

    public void setIs_xinshou(int is_xinshou) {
        this.is_xinshou = is_xinshou;
    }

    public int getHuihuaquan_count() {
        return huihuaquan_count;
    }

    public void setHuihuaquan_count(int huihuaquan_count) {
        this.huihuaquan_count = huihuaquan_count;
    }

    public int getYu_time_second_total() {
        return yu_time_second_total;
    }

    public void setYu_time_second_total(int yu_time_second_total) {
        this.yu_time_second_total = yu_time_second_total;
    }

    /**
     * Returns "0" for null or empty without writing it back, unlike the money getters below, which
     * store their fallback.
     */
    public String getCoupon_money() {
        return TextUtils.isEmpty(coupon_money)?"0":coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public int getIs_forever() {
        return is_forever;
    }

    public void setIs_forever(int is_forever) {
        this.is_forever = is_forever;
    }

    public int getVip_days_yu() {
        return vip_days_yu;
    }

    public void setVip_days_yu(int vip_days_yu) {
        this.vip_days_yu = vip_days_yu;
    }

    public int getYu_time_days() {
        return yu_time_days;
    }

    public void setYu_time_days(int yu_time_days) {
        this.yu_time_days = yu_time_days;
    }

    public int getYu_time_hour() {
        return yu_time_hour;
    }

    public void setYu_time_hour(int yu_time_hour) {
        this.yu_time_hour = yu_time_hour;
    }

    public int getYu_time_minute() {
        return yu_time_minute;
    }

    public void setYu_time_minute(int yu_time_minute) {
        this.yu_time_minute = yu_time_minute;
    }

    public int getYu_time_second() {
        return yu_time_second;
    }

    public void setYu_time_second(int yu_time_second) {
        this.yu_time_second = yu_time_second;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getIs_tuijian() {
        return is_tuijian;
    }

    public void setIs_tuijian(int is_tuijian) {
        this.is_tuijian = is_tuijian;
    }

    public List<String> getTishiList() {
        return tishiList;
    }

    public void setTishiList(List<String> tishiList) {
        this.tishiList = tishiList;
    }

    /**
     * Writes "0" into the field on the first empty read, so from then on the field holds "0" until
     * setOriginal_money replaces it.
     */
    public String getOriginal_money() {
        if (TextUtils.isEmpty(original_money)) {
            original_money = "0";
        }
        return original_money;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public String getZhekou_money() {
        if (TextUtils.isEmpty(zhekou_money)) {
            zhekou_money = "0";
        }
        return zhekou_money;
    }

    public void setZhekou_money(String zhekou_money) {
        this.zhekou_money = zhekou_money;
    }

    public String getDesc() {
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The name falls back to "0", not "", the same fallback as the money values; like them, the
     * fallback is written into the field.
     */
    public String getGuige_name() {
        if (TextUtils.isEmpty(guige_name)) {
            guige_name = "0";
        }
        return guige_name;
    }

    public void setGuige_name(String guige_name) {
        this.guige_name = guige_name;
    }
}
