/*
 * Groups two lists of PayBean. Each getter returns a new, unstored empty ArrayList when its list
 * is null, so additions to it are lost; a set list is returned as is, so edits through it reach
 * this model.
 */
package com.draravex.huaka.bean;

import java.util.ArrayList;
import java.util.List;

public class PayModel {
    private List<PayBean> vip_time;
    private List<PayBean> vip_jifen;

    public List<PayBean> getVip_time() {
        return vip_time==null?new ArrayList<>():vip_time;
    }

    public void setVip_time(List<PayBean> vip_time) {
        this.vip_time = vip_time;
    }

    public List<PayBean> getVip_jifen() {
        return vip_jifen==null?new ArrayList<>():vip_jifen;
    }

    public void setVip_jifen(List<PayBean> vip_jifen) {
        this.vip_jifen = vip_jifen;
    }
}
