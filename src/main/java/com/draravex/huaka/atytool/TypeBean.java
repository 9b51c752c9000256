/*
 * Holds one entry's display strings, URLs, two optional image references and an int action value.
 * Every String getter maps null or empty to "", so text and URLs never come back null. The two
 * Integer getters return the stored object as is, so they can return null.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

public class TypeBean {
    private String type_name;
    private String type_url;
    private String type_value;
    /**
     * These are boxed Integer fields, so they are null until set; code that unboxes a getter's
     * result into an int would throw NullPointerException.
     */
    private Integer type_images;
    private Integer type_imagen;
    private String small_url;
    private String shili_img_url;
    private String name;
    /**
     * A primitive int, so it reads 0 until setAction_value is called.
     */
    private int action_value;

    /**
     * Every String getter below follows the same pattern: TextUtils.isEmpty is true for both null
     * and "", so both come back as "".
     */
    public String getShili_img_url() {
        return TextUtils.isEmpty(shili_img_url)?"":shili_img_url;
    }

    public void setShili_img_url(String shili_img_url) {
        this.shili_img_url = shili_img_url;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAction_value() {
        return action_value;
    }

    public void setAction_value(int action_value) {
        this.action_value = action_value;
    }

    public String getSmall_url() {
        return TextUtils.isEmpty(small_url)?"":small_url;
    }

    public void setSmall_url(String small_url) {
        this.small_url = small_url;
    }

    public Integer getType_images() {
        return type_images;
    }

    public void setType_images(Integer type_images) {
        this.type_images = type_images;
    }

    public Integer getType_imagen() {
        return type_imagen;
    }

    public void setType_imagen(Integer type_imagen) {
        this.type_imagen = type_imagen;
    }

    public String getType_value() {
        return TextUtils.isEmpty(type_value)?"":type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getType_url() {
        return TextUtils.isEmpty(type_url)?"":type_url;
    }

    public void setType_url(String type_url) {
        this.type_url = type_url;
    }

    public String getType_name() {
        return TextUtils.isEmpty(type_name)?"":type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

}
