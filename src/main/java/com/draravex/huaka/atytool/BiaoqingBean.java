/*
 * Serializable holder for one template entry: a display name, a type code, a position, a sex
 * value, and two boxed ids, thumbImg, which the adapter loads into list cells, and faImg, a
 * drawable resource that BiaoqingActivity decodes.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

import java.io.Serializable;

public class BiaoqingBean implements Serializable {

    private int fa_position;
    private int fa_type;
    private String img_name;

    private int sex;
    /**
     * Boxed Integer, so it stays null when unset; BiaoqingActivity unboxes faImg when it passes it
     * to setFront.
     */
    private Integer thumbImg;
    private Integer faImg;

    public int getFa_position() {
        return fa_position;
    }

    public void setFa_position(int fa_position) {
        this.fa_position = fa_position;
    }

    public int getFa_type() {
        return fa_type;
    }

    public void setFa_type(int fa_type) {
        this.fa_type = fa_type;
    }

    public String getImg_name() {
        // Falls back to 发型1 when the name is null or empty, so list cells never get a blank label.
        return TextUtils.isEmpty(img_name)?"发型1":img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Integer getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(Integer thumbImg) {
        this.thumbImg = thumbImg;
    }

    public Integer getFaImg() {
        return faImg;
    }

    public void setFaImg(Integer faImg) {
        this.faImg = faImg;
    }

}
