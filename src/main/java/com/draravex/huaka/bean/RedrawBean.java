/*
 * Serializable holder of four text values; each getter returns "" for null or empty.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RedrawBean implements Serializable {
    /**
     * imageBili and styleParams are plain text here; no format is checked on set or get.
     */
    private String imageBili;
    private String styleParams;

    /**
     * isImage is a String, not a boolean, so callers compare text; an unset value reads as "".
     */
    private String isImage;
    private String xishici;

    public String getStyleParams() {
        return TextUtils.isEmpty(styleParams)?"":styleParams;
    }

    public void setStyleParams(String styleParams) {
        this.styleParams = styleParams;
    }

    public String getImageBili() {
        return TextUtils.isEmpty(imageBili)?"":imageBili;
    }

    public void setImageBili(String imageBili) {
        this.imageBili = imageBili;
    }

    public String getIsImage() {
        return TextUtils.isEmpty(isImage)?"":isImage;
    }

    public void setIsImage(String isImage) {
        this.isImage = isImage;
    }

    public String getXishici() {
        return TextUtils.isEmpty(xishici)?"":xishici;
    }

    public void setXishici(String xishici) {
        this.xishici = xishici;
    }
}
