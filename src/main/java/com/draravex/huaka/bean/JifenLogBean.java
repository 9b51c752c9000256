/*
 * Serializable record of one jifen entry with id, description, jifen amount, type description and
 * create time, all kept as String. Each getter returns "" when its field is null or empty, so a
 * missing value reads the same as an empty one.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class JifenLogBean implements Serializable {
    private String uuid;
    private String jifen_desc;
    private String jifen;
    private String type_trans_desc;
    private String create_time;

    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreate_time() {
        return TextUtils.isEmpty(create_time)?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The amount stays a String; callers that need a number must parse it, and "" comes back for a
     * missing value, which Integer.parseInt rejects with NumberFormatException.
     */
    public String getJifen() {
        return TextUtils.isEmpty(jifen)?"":jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getType_trans_desc() {
        return TextUtils.isEmpty(type_trans_desc)?"":type_trans_desc;
    }

    public void setType_trans_desc(String type_trans_desc) {
        this.type_trans_desc = type_trans_desc;
    }

    public String getJifen_desc() {
        return TextUtils.isEmpty(jifen_desc)?"":jifen_desc;
    }

    public void setJifen_desc(String jifen_desc) {
        this.jifen_desc = jifen_desc;
    }
}
