/*
 * Holds one serializable style record made of four int codes, a size code that starts at 1, an
 * image path and one extra string attribute. The two String getters turn null or empty into "", so
 * callers never get null from them. The int getters return 0 for any value that was never set,
 * except the size code.
 */
package com.draravex.huaka.atytool;

import android.text.TextUtils;

import java.io.Serializable;

public class BiaoqingStyleBean implements Serializable {
    private int fa_type;
    private int biaoqing_type ;
    /**
     * Starts at 1, so a bean that never had setChicun called reports 1 rather than 0.
     */
    private int chicun = 1;
    private int tool_type;
    private String img_path;
    private String attribute_01;

    public int getFa_type() {
        return fa_type;
    }

    public void setFa_type(int fa_type) {
        this.fa_type = fa_type;
    }

    public int getBiaoqing_type() {
        return biaoqing_type;
    }

    public void setBiaoqing_type(int biaoqing_type) {
        this.biaoqing_type = biaoqing_type;
    }

    public int getChicun() {
        return chicun;
    }

    public void setChicun(int chicun) {
        this.chicun = chicun;
    }

    public int getTool_type() {
        return tool_type;
    }

    public void setTool_type(int tool_type) {
        this.tool_type = tool_type;
    }

    public String getImg_path() {
        return TextUtils.isEmpty(img_path)?"":img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getAttribute_01() {
        return TextUtils.isEmpty(attribute_01)?"":attribute_01;
    }

    public void setAttribute_01(String attribute_01) {
        this.attribute_01 = attribute_01;
    }

    public int getTool_manhua_type() {
        return tool_manhua_type;
    }

    public void setTool_manhua_type(int tool_manhua_type) {
        this.tool_manhua_type = tool_manhua_type;
    }

    /**
     * Declared after its accessors, which Java allows; if never set it reads as 0.
     */
    private int tool_manhua_type;
}
