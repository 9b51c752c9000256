/*
 * Holds a type id and name. Both getters return "" in place of null or empty values, while the
 * setters store values unchanged.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class ZihuaTypeBean {
    private String type_id;
    private String type_name;

    public String getType_name() {
        return TextUtils.isEmpty(type_name)?"":type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id() {
        return TextUtils.isEmpty(type_id)?"":type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
