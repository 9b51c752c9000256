/*
 * Holds one selectable option of a group: its display texts, identifiers, group limits and an
 * is_select flag that ZyTanChildAdapter reads to style the cell and ZyTanContentAdapter scans to
 * find the first selected option. Every String getter returns "" in place of null or empty, so
 * callers can use the result directly; int fields read 0 until set.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

public class ZyTanZiBean {

    private String uuid;
    private String id_lable; // 分组id
    private String title;
    private String content_chinese;
    private String content_english;
    private int is_required; // 是否必选
    /**
     * ZyTanChildAdapter reads this from the option at its select position and checks whether it is
     * above 1.
     */
    private int selected_num;
    private int order_num;
    /**
     * ZyTanContentAdapter looks for the value 1, while ZyTanChildAdapter styles any value other
     * than 0 as selected.
     */
    private int is_select; // 选中状态：0，未选中，1：选中

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getUuid() {
        return TextUtils.isEmpty(uuid) ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId_lable() {
        return TextUtils.isEmpty(id_lable) ? "" : id_lable;
    }

    public void setId_lable(String id_lable) {
        this.id_lable = id_lable;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent_chinese() {
        return TextUtils.isEmpty(content_chinese) ? "" : content_chinese;
    }

    public void setContent_chinese(String content_chinese) {
        this.content_chinese = content_chinese;
    }

    public String getContent_english() {
        return TextUtils.isEmpty(content_english) ? "" : content_english;
    }

    public void setContent_english(String content_english) {
        this.content_english = content_english;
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

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }
}
