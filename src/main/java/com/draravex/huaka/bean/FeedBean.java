package com.draravex.huaka.bean;

import android.text.TextUtils;

/**
 * One selectable feedback reason; select == 1 marks it chosen.
 */
public class FeedBean {
    private String content;
    private int select;

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }

    public int getSelect() {
        return select;
    }
}
