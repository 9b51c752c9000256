/*
 * Pairs a type name with a type id, both kept as text; getters return "" for null or empty, so
 * callers can compare or display them without null checks.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class DescTypeBean {
    private String type_name;
    private String type_id;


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
