/*
 * Holds a title, a subtitle and two int settings for one tool entry; both title getters return ""
 * for null or empty. Unlike the other beans here it does not implement Serializable, so it cannot
 * go into an Intent as a Serializable extra.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

public class ToolInfoBean {
    private String tool_title;
    private String tool_title_fu;
    /**
     * The defaults of 2 and 1 apply until the setters run, so a bean built without data still
     * carries these values rather than 0.
     */
    private int need_jifen = 2;
    private int is_show = 1;

    public String getTool_title() {
        return TextUtils.isEmpty(tool_title)?"":tool_title;
    }

    public void setTool_title(String tool_title) {
        this.tool_title = tool_title;
    }

    public String getTool_title_fu() {
        return TextUtils.isEmpty(tool_title_fu)?"":tool_title_fu;
    }

    public void setTool_title_fu(String tool_title_fu) {
        this.tool_title_fu = tool_title_fu;
    }

    public int getNeed_jifen() {
        return need_jifen;
    }

    public void setNeed_jifen(int need_jifen) {
        this.need_jifen = need_jifen;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
