/*
 * Serializable record of one picture entry: ids, image links, style, user, ratio, time, type id
 * and prompt text, plus a list of image links and two int values. Every String getter maps null or
 * empty to "", and the list getter maps null to an empty list, so readers never see null from a
 * getter. Setters store their arguments unchanged, including null, and nothing ties one field to
 * another.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HuaLangImgBean implements Serializable {

    private String uuid;//需求id
    private String image;//图片链接
    private String style_name;
    private String style_value;
    private String user_name; //用户名
    private String resolution;//绘画的比例
    private String create_time;//创建时间
    private String type_id;//类型id
    private String prompt;//描述词
    private String img_url;

    private String img_url_suoluetu;

    /**
     * When unset, getImg_url_list hands back a new empty ArrayList that is not stored, so items
     * added to it are lost; once set, the getter returns the stored list itself and changes made
     * through it reach this bean.
     */
    private List<String> img_url_list;

    /**
     * An int, so unset reads as 0; kept apart from the type field below, and no code here links
     * the two.
     */
    private int hualang_type;

    public int getHualang_type() {
        return hualang_type;
    }

    public void setHualang_type(int hualang_type) {
        this.hualang_type = hualang_type;
    }

    public List<String> getImg_url_list() {
        return img_url_list==null?new ArrayList<>():img_url_list;
    }

    public void setImg_url_list(List<String> img_url_list) {
        this.img_url_list = img_url_list;
    }

    public String getUser_name() {
        return TextUtils.isEmpty(user_name)?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getStyle_name() {
        return TextUtils.isEmpty(style_name)?"":style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getStyle_value() {
        return TextUtils.isEmpty(style_value)?"":style_value;
    }

    public void setStyle_value(String style_value) {
        this.style_value = style_value;
    }

    /**
     * Declared mid-class but an ordinary instance field; it defaults to 0 and is read and written
     * only through getType and setType.
     */
    private int type;

    public String getImage() {
        return TextUtils.isEmpty(image)?"":image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getResolution() {
        return TextUtils.isEmpty(resolution)?"":resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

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

    public String getType_id() {
        return TextUtils.isEmpty(type_id)?"":type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getPrompt() {
        return TextUtils.isEmpty(prompt)?"":prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImg_url() {
        return TextUtils.isEmpty(img_url)?"":img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url_suoluetu() {
        return TextUtils.isEmpty(img_url_suoluetu)?"":img_url_suoluetu;
    }

    public void setImg_url_suoluetu(String img_url_suoluetu) {
        this.img_url_suoluetu = img_url_suoluetu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
