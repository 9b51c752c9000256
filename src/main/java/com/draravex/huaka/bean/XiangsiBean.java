/*
 * Pairs two strings, xiangsi_parms and xiangsi_tv. Each getter returns "" when its field is null
 * or empty and leaves the field itself unchanged.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class XiangsiBean {
    private String xiangsi_parms;

    private String xiangsi_tv;

    public String getXiangsi_parms() {
        return TextUtils.isEmpty(xiangsi_parms)?"":xiangsi_parms;
    }

    public void setXiangsi_parms(String xiangsi_parms) {
        this.xiangsi_parms = xiangsi_parms;
    }

    public String getXiangsi_tv() {
        return TextUtils.isEmpty(xiangsi_tv)?"":xiangsi_tv;
    }

    public void setXiangsi_tv(String xiangsi_tv) {
        this.xiangsi_tv = xiangsi_tv;
    }
}
