/*
 * Groups a type id, a type name, a combined string and a list of ZyMainBean entries; string
 * getters turn null or empty into an empty string and the list getter turns null into an empty
 * list.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyAddFolderBean {
    private String allStr;
    private String typeid;
    private String typeName;
    List<ZyMainBean> allMainData;

    public String getAllStr() {
        return TextUtils.isEmpty(allStr)?"":allStr;
    }

    public void setAllStr(String allStr) {
        this.allStr = allStr;
    }

    public String getTypeid() {
        return TextUtils.isEmpty(typeid)?"":typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeName() {
        return TextUtils.isEmpty(typeName)?"":typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * A null field yields a fresh list that is not stored, so additions to it are not kept.
     */
    public List<ZyMainBean> getAllMainData() {
        return allMainData==null?new ArrayList<>():allMainData;
    }

    public void setAllMainData(List<ZyMainBean> allMainData) {
        this.allMainData = allMainData;
    }
}
