/*
 * Serializable holder of two int selectors and six text values. The ints read 0 until set, and
 * each text getter returns "" for null or empty, so a caller can test, say, the source or result
 * image with isEmpty instead of a null check.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SyncValueBean implements Serializable {

    /**
     * Kept as an int code with no range check; 0 is both the unset value and a possible chosen
     * value, so unset cannot be told apart here.
     */
    private int scaletype;  //选中的比例

    private int synctype;

    private String content;//描述
    private String chicun;//尺寸
    /**
     * Held as text, not a number; callers must parse it and handle "" for an unset value.
     */
    private String xiangsi;// 相似程度
    private String sourceImg;//源图
    private String resultImg;//成图

    private String style;


    public int getScaletype() {
        return scaletype;
    }

    public void setScaletype(int scaletype) {
        this.scaletype = scaletype;
    }

    public String getSourceImg() {
        return TextUtils.isEmpty(sourceImg)?"":sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getStyle() {
        return TextUtils.isEmpty(style)?"":style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getChicun() {
        return TextUtils.isEmpty(chicun)?"":chicun;
    }

    public void setChicun(String chicun) {
        this.chicun = chicun;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResultImg() {
        return TextUtils.isEmpty(resultImg)?"":resultImg;
    }

    public void setResultImg(String resultImg) {
        this.resultImg = resultImg;
    }

    public String getXiangsi() {
        return TextUtils.isEmpty(xiangsi)?"":xiangsi;
    }

    public void setXiangsi(String xiangsi) {
        this.xiangsi = xiangsi;
    }


    public int getSynctype() {
        return synctype;
    }

    public void setSynctype(int synctype) {
        this.synctype = synctype;
    }
}
