/*
 * Groups a type name and a type id with a list of CiBean entries. Both string getters return ""
 * for a null or empty field.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class XiushiBean {

    private String type_name;
    private String type_id;
    private List<CiBean> list_type;

    public String getType_name() {
        return TextUtils.isEmpty(type_name) ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id() {
        return TextUtils.isEmpty(type_id) ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * When no list was set, each call returns a new empty list that is not stored. Adding to it
     * leaves this bean unchanged, so use setList_type to attach entries.
     */
    public List<CiBean> getList_type() {
        return (list_type == null) ? new ArrayList<>() : list_type;
    }

    public void setList_type(List<CiBean> list_type) {
        this.list_type = list_type;
    }
}
