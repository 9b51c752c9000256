package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

/**
 * One chosen chip under a main entry: its row (mainIndex), the group (index) and option (innerindex)
 * it was taken from, and its text.
 */
public class ZyMainCoitBean {
    private int mainIndex;
    private int index;
    private int innerindex;
    private String content;

    public int getMainIndex() {
        return mainIndex;
    }

    public void setMainIndex(int mainIndex) {
        this.mainIndex = mainIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getInnerindex() {
        return innerindex;
    }

    public void setInnerindex(int innerindex) {
        this.innerindex = innerindex;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
