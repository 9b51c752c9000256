/*
 * Holds one category of selectable items: its name, its list of ZyTanZiBean entries, selection
 * counts, a required flag and an open or closed state, with getters that never return null for the
 * name or the list.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYTanBean {
    private String type_name;//神煞贴纸名称
    private List<ZyTanZiBean> list_type;//神煞对应张数信息
    private int selected_count;//神煞选择张数
    private int is_required;//必选项
    /**
     * Defaults to 1, so a newly created bean starts in the closed state.
     */
    private int open_close = 1;//0 展开 1关闭
    private int selected_num;//  选择数量

    public int getOpen_close() {
        return open_close;
    }

    public void setOpen_close(int open_close) {
        this.open_close = open_close;
    }

    public int getSelected_count() {
        return selected_count;
    }

    public void setSelected_count(int selected_count) {
        this.selected_count = selected_count;
    }

    /**
     * When list_type is null a new empty list is returned without being stored, so items added to
     * that result are lost; call setList_type to attach a list that is kept.
     */
    public List<ZyTanZiBean> getList_type() {
        return list_type==null?new ArrayList<>():list_type;
    }

    public void setList_type(List<ZyTanZiBean> list_type) {
        this.list_type = list_type;
    }

    public String getType_name() {
        return TextUtils.isEmpty(type_name) ? "" : type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public int getSelected_num() {
        return selected_num;
    }

    public void setSelected_num(int selected_num) {
        this.selected_num = selected_num;
    }
}
