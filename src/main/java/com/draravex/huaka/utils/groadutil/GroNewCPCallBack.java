package com.draravex.huaka.utils.groadutil;

/**
 * GroMore插全屏回调接口
 **/
public interface GroNewCPCallBack {
    //关闭广告
    void onGCPAdClose();
    //广告展示
    void onGCPShowAd();
    //广告加载失败
    void onGCPLoadError();
}
