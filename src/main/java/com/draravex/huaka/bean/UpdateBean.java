/*
 * Carries a download URL and a message. Both getters replace a null or empty field and store the
 * replacement back, so later reads return that value.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class UpdateBean {
    private String download_url;
    private String msg;

    public String getDownload_url() {
        if (TextUtils.isEmpty(download_url)) {
            // An unset or empty URL is replaced by this fixed fallback address.
            download_url = "https://updates.example/app-release.apk";
        }
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getMsg() {
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
