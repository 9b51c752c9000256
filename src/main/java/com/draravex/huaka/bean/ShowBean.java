/*
 * Wraps a single int flag that reads 0 until setIs_show_chonghui stores another value.
 */
package com.draravex.huaka.bean;

public class ShowBean {

    private int is_show_chonghui;

    public int getIs_show_chonghui() {
        return is_show_chonghui;
    }

    public void setIs_show_chonghui(int is_show_chonghui) {
        this.is_show_chonghui = is_show_chonghui;
    }
}
