/*
 * Holds a drawing response's result image URL and gallery id; both getters return "" in place of
 * null or empty, so callers can put them straight into intent extras or image loads.
 */
package com.draravex.huaka.atyvideo;

import android.text.TextUtils;

public class DrawImgBean {

    private String map_img_url;
    private String id_hualang;

    public String getMap_img_url() {
        return TextUtils.isEmpty(map_img_url)?"":map_img_url;
    }

    public void setMap_img_url(String map_img_url) {
        this.map_img_url = map_img_url;
    }

    public String getId_hualang() {
        return TextUtils.isEmpty(id_hualang)?"":id_hualang;
    }

    public void setId_hualang(String id_hualang) {
        this.id_hualang = id_hualang;
    }
}
