/*
 * Mutable holder that pairs an Integer image value with an int flag; getImg_src returns null until
 * it is set, while getIsSign defaults to 0.
 */
package com.draravex.huaka.bean;

public class SrcBean {
    private Integer img_src;
    private int isSign;

    public Integer getImg_src() {
        return img_src;
    }

    public void setImg_src(Integer img_src) {
        this.img_src = img_src;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
