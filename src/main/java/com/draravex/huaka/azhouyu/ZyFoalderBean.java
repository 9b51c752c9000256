/*
 * Holds a saved record with a uuid, creation time, title, type code, type text and a JSON string.
 * Each getter returns an empty string instead of null or an empty value, so callers can bind or
 * compare fields without null checks.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

public class ZyFoalderBean  {
    private String uuid;
    private String create_time;//开局时间
    private String title;//文件夹名称
    private String zhouyu_type;//起课方式
    private String zhouyu_text;//起课方式文字
    /**
     * Kept as a raw string; this class neither parses nor checks the JSON.
     */
    private String zhouyu_json;//排盘转换成json保存后数据：

    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Stored as given; no date format is parsed or checked here.
     */
    public String getCreate_time() {
        return TextUtils.isEmpty(create_time)?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhouyu_type() {
        return TextUtils.isEmpty(zhouyu_type)?"":zhouyu_type;
    }

    public void setZhouyu_type(String zhouyu_type) {
        this.zhouyu_type = zhouyu_type;
    }

    public String getZhouyu_text() {
        return TextUtils.isEmpty(zhouyu_text)?"":zhouyu_text;
    }

    public void setZhouyu_text(String zhouyu_text) {
        this.zhouyu_text = zhouyu_text;
    }

    public String getZhouyu_json() {
        return TextUtils.isEmpty(zhouyu_json)?"":zhouyu_json;
    }

    public void setZhouyu_json(String zhouyu_json) {
        this.zhouyu_json = zhouyu_json;
    }
}
