/*
 * Describes one numbered entry: a uuid, a type id, a title, a description, an order number, its
 * list of ZYTanBean categories and its list of ZyMainCoitBean items shown as chips by
 * ZyMianAdapter. String getters turn null or empty into an empty string and list getters turn null
 * into a fresh empty list.
 */
package com.draravex.huaka.azhouyu;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyMainBean {
    private String uuid;
    private String id_type;//自定义，标记第几号，1、2、3
    private String title;//一传初传
    private String desc;//描述
    private String order_num;
    private List<ZYTanBean> allData;//此一传的所有神煞等信息
    private List<ZyMainCoitBean> mainInnerData;

    /**
     * Never returns null; an unset list yields a new empty list that is not stored, so callers
     * must use setMainInnerData to keep changes.
     */
    public List<ZyMainCoitBean> getMainInnerData() {
        return mainInnerData==null?new ArrayList<>():mainInnerData;
    }

    public void setMainInnerData(List<ZyMainCoitBean> mainInnerData) {
        this.mainInnerData = mainInnerData;
    }

    public List<ZYTanBean> getAllData() {
        return allData==null?new ArrayList<>():allData;
    }

    public void setAllData(List<ZYTanBean> allData) {
        this.allData = allData;
    }

    public String getUuid() {
        return TextUtils.isEmpty(uuid)?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId_type() {
        return TextUtils.isEmpty(id_type)?"":id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc)?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOrder_num() {
        return TextUtils.isEmpty(order_num)?"":order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
