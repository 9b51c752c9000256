/*
 * Groups a type name with a list of ZiBean entries, each holding an image link, a name, a value,
 * an id, source text and several int fields. String getters at both levels return "" for null or
 * empty, and the list getter returns a fresh empty list for null.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StyleBean {

    private String type_name;
    private List<ZiBean> aidraw_fengge_list;

    /**
     * ZiBean is a non-static inner class, so each instance is bound to an enclosing StyleBean:
     * Java code creates one as outer.new ZiBean(), and its constructor takes the enclosing
     * instance as a hidden argument.
     */
    public class ZiBean {

        private String img_url;
        private String fengge_name;
        /**
         * type, is_vip, is_def and picture_size are ints defaulting to 0; no range is checked.
         */
        private int type;

        private String uuid;
        private String fengge_value;

        private int is_vip;

        private int is_def;

        private String come_from;

        private int picture_size;

        public int getPicture_size() {
            return picture_size;
        }

        public void setPicture_size(int picture_size) {
            this.picture_size = picture_size;
        }

        public String getCome_from() {
            return TextUtils.isEmpty(come_from)?"":come_from;
        }

        public void setCome_from(String come_from) {
            this.come_from = come_from;
        }

        public int getIs_def() {
            return is_def;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getFengge_value() {
            return TextUtils.isEmpty(fengge_value)?"":fengge_value;
        }

        public void setFengge_value(String fengge_value) {
            this.fengge_value = fengge_value;
        }

        public String getUuid() {
            return TextUtils.isEmpty(uuid)?"":uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFengge_name() {
            return TextUtils.isEmpty(fengge_name)?"":fengge_name;
        }

        public void setFengge_name(String fengge_name) {
            this.fengge_name = fengge_name;
        }

        public String getImg_url() {
            return TextUtils.isEmpty(img_url)?"":img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    public String getType_name() {
        return TextUtils.isEmpty(type_name)?"":type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so adding to it leaves the bean
     * unchanged; a set list is returned itself.
     */
    public List<ZiBean> getAidraw_fengge_list() {
        return aidraw_fengge_list==null?new ArrayList<>():aidraw_fengge_list;
    }

    public void setAidraw_fengge_list(List<ZiBean> aidraw_fengge_list) {
        this.aidraw_fengge_list = aidraw_fengge_list;
    }
}
