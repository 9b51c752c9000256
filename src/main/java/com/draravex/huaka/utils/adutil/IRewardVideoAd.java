package com.draravex.huaka.utils.adutil;

/**
 * 穿山甲激励视频回调接口
 **/
public interface IRewardVideoAd {
    //广告展示
    void onShow();
    //广告播放完成
    void onAdComplete();
    //跳过广告
    void onAdSkip();
    //广告加载失败
    void onError();
    //是否奖励
    void onReward(boolean isReward);
    //关闭广告
    void onAdClose();
}
