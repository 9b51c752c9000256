/*
 * Builds a new list on every call, holding four BiaoqingBean entries made from app mipmap
 * resources. Each entry has a full image, a thumbnail, a display name, and matching fa_type and
 * fa_position values from 0 to 3. Nothing is cached, so each caller gets its own list, and editing
 * one copy does not change what later calls return.
 */
package com.draravex.huaka.atytool;

import com.draravex.huaka.R;

import java.util.ArrayList;
import java.util.List;

public class FaxingData {



    public static List<BiaoqingBean> getAutoBiaoqing(){
        List<BiaoqingBean>list= new ArrayList<>();
        BiaoqingBean bean1= new BiaoqingBean();
        bean1.setFaImg(R.mipmap.auto_biaoqing_louchi);
        // Only this first entry calls setSex; the other three leave that property at whatever
        // BiaoqingBean starts with.
        bean1.setSex(0);
        bean1.setThumbImg(R.mipmap.auto_luchixiao_suolue);
        bean1.setImg_name("露齿笑");
        bean1.setFa_type(0);
        bean1.setFa_position(0);
        BiaoqingBean bean2= new BiaoqingBean();
        bean2.setFaImg(R.mipmap.auto_biaoqing_duzui);
        bean2.setThumbImg(R.mipmap.auto_duduzui_suolue);
        bean2.setImg_name("嘟嘟嘴");
        bean2.setFa_type(1);
        bean2.setFa_position(1);
        BiaoqingBean bean3= new BiaoqingBean();
        bean3.setFaImg(R.mipmap.auto_biaoqing_shengqi);
        bean3.setThumbImg(R.mipmap.auto_shengqi_suolue);
        bean3.setImg_name("不高兴");
        bean3.setFa_type(2);
        bean3.setFa_position(2);
        BiaoqingBean bean4= new BiaoqingBean();
        bean4.setFaImg(R.mipmap.auto_biaoqing_bizuixiao);
        bean4.setThumbImg(R.mipmap.auto_bizuixiao_suolue);
        bean4.setImg_name("闭嘴笑");
        bean4.setFa_type(3);
        bean4.setFa_position(3);


        // Added in position order, so each bean's index in the list equals its fa_position.
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        return list;
    }

}
