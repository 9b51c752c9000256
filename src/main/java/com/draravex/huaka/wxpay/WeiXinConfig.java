package com.draravex.huaka.wxpay;

/**
 * WeChat Pay merchant configuration sent by the server.
 */
public class WeiXinConfig {
    private String mchid;
    private String key;
    private String id_sys_wx_config;

    public String getMchid() {
        return mchid;
    }

    public String getKey() {
        return key;
    }

    public String getId_sys_wx_config() {
        return id_sys_wx_config;
    }
}
