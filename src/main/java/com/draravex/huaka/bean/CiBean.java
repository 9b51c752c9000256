package com.draravex.huaka.bean;

import android.text.TextUtils;

/**
 * One description word inside a XiushiBean category.
 */
public class CiBean {
    private String content;

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }
}
