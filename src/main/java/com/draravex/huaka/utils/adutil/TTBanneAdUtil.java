/*
 * Requests one banner express ad from the TTAdNative SDK for a caller-given code id, renders it,
 * and puts the rendered view into mExpressContainer while showing csjLay and sizing it around the
 * view. loadExpressAd starts the request, and its load callback keeps the first ad in mTTAd. That
 * callback then calls bindAdListener, which attaches the render, dislike and, for interaction type
 * 4, download listeners before render() runs. Load or render failures hide csjLay. destory
 * releases the kept ad after a load has happened.
 */
package com.draravex.huaka.utils.adutil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draravex.huaka.utils.baseutil.LogUtil;
import com.draravex.huaka.utils.screenutil.ScreenTools;

import java.util.List;

public class TTBanneAdUtil {
    private Activity mContext;
    private FrameLayout mExpressContainer;
    /**
     * Holds the most recently loaded ad so destory can release it; each successful load replaces
     * it.
     */
    private TTNativeExpressAd mTTAd;
    private RelativeLayout csjLay;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
    private TTAdNative nativeAd;

    public TTBanneAdUtil(Activity mContext, FrameLayout mExpressContainer,
                         RelativeLayout csjLay,TTAdNative nativeAd) {
        this.mContext = mContext;
        this.mExpressContainer = mExpressContainer;
        this.nativeAd=nativeAd;
        this.csjLay=csjLay;
    }

    //buider用法
    public void loadExpressAd(final String csjId) {
        // Asks for one ad with a 300×150 dp express view and a 600×300 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(300,150) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(600, 300)
                        .build();
        //请求广告，对请求回调的广告作渲染处理
        nativeAd.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On load failure the container is emptied and csjLay hidden, but only when both
                // views were passed in non-null.
                if (mExpressContainer!=null&&csjLay!=null){
                    mExpressContainer.removeAllViews();
                    csjLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list leaves the layout untouched and keeps any earlier mTTAd.
                if (ads == null || ads.size() == 0){
                    return;
                }
                mTTAd = ads.get(0);
                // Listeners are attached before render() so that the render success or failure
                // callback reaches them.
                bindAdListener(mTTAd,csjId);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad,final String csjId) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.log("穿山甲banner点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.log("穿山甲banner曝光");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.log("广告"+msg);
                // Render failure hides csjLay but leaves the container's contents in place.
                if (csjLay != null) {
                    csjLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (mExpressContainer != null) {
                    // Clears any earlier view so only the newly rendered banner remains.
                    mExpressContainer.removeAllViews();
                    mExpressContainer.addView(view);
                    if (csjLay != null) {
                        csjLay.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params= csjLay.getLayoutParams();
                        if (params!=null){
                            // csjLay becomes the rendered height plus 10 dp tall, each part
                            // converted by ScreenTools.dip2px; a 150-high render gives dip2px(150)
                            // + dip2px(10) pixels.
                            params.height=ScreenTools.dip2px(mContext,height)+ScreenTools.dip2px(mContext,10);
                            csjLay.setLayoutParams(params);
                        }
                    }
                }
            }
        });
        //使用默认模板中默认dislike弹出样式
        boolean dislikeDialog = false;
        // dislikeDialog is false here, so bindDislike always takes the default SDK dislike path.
        bindDislike(ad, dislikeDialog);
        //只有下载类广告(交互类型4)才设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag latches to true on the first active-download callback and is never
                // reset.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * 设置广告的不喜欢
     *
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // In the custom path, missing filter words make it return without setting any dislike
        // handling; otherwise a DislikeDialog empties the container once a reason is picked.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mExpressContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Releases mTTAd only if a load has produced one; no other field is reset.
     */
    public void destory() {
        if (mTTAd!=null){
            mTTAd.destroy();
        }
    }
}
