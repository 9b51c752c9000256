/*
 * Describes one saved work: owner id and name, creation time, style name, prompt, type id, uuid,
 * two image URLs, an order number and two integers. It implements Serializable, and every field is
 * a String or an int, so the whole object serializes without extra handling. All ten string
 * getters return "" for a null or empty field and do not write back. The two int getters return
 * raw values, which are 0 until set.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping fields changes that ID, and serialized instances of the earlier structure
 * then fail to deserialize.
 */
public class ZuoPinBean implements Serializable {

    private String id_user;
    private String create_time;
    private String style_name;
    private int hualang_type;
    private int select;
    private String img_url;
    private String img_url_suoluetu;
    private String order_num;
    private String user_name;
    private String prompt;
    private String type_id;
    private String uuid;


    public int getHualang_type() {
        return hualang_type;
    }

    public void setHualang_type(int hualang_type) {
        this.hualang_type = hualang_type;
    }

    public String getStyle_name() {
        return TextUtils.isEmpty(style_name) ? "" : style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    /**
     * No range is enforced, so any int passed to setSelect comes back unchanged.
     */
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getUuid() {
        return TextUtils.isEmpty(uuid) ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreate_time() {
        return TextUtils.isEmpty(create_time) ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getType_id() {
        return TextUtils.isEmpty(type_id) ? "" : type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getId_user() {
        return TextUtils.isEmpty(id_user) ? "" : id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getUser_name() {
        return TextUtils.isEmpty(user_name) ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPrompt() {
        return TextUtils.isEmpty(prompt) ? "" : prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImg_url() {
        return TextUtils.isEmpty(img_url) ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Stored apart from img_url, and each getter falls back to "" on its own. One of the two can
     * therefore be empty while the other holds a URL.
     */
    public String getImg_url_suoluetu() {
        return TextUtils.isEmpty(img_url_suoluetu) ? "" : img_url_suoluetu;
    }

    public void setImg_url_suoluetu(String img_url_suoluetu) {
        this.img_url_suoluetu = img_url_suoluetu;
    }

    public String getOrder_num() {
        return TextUtils.isEmpty(order_num) ? "" : order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
