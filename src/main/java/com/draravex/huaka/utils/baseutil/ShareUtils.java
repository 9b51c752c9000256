/*
 * Shares a fixed web link to WeChat, either to a chat or to the timeline, and offers both choices
 * in a full-screen bottom popup. The constructor registers the app with the WeChat SDK using the
 * string resource wx_id, and api is then reused for every request. getPopupWindow stores the title
 * and content that the two share methods read, then wires the popup's views to the click listener,
 * which dismisses the popup before sending. Called directly, the share methods fall back to
 * built-in default text whenever no title or content has been set.
 */
package com.draravex.huaka.utils.baseutil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtils {
    private IWXAPI api;
    /**
     * Scene 0 is the SDK's chat-session target, used by shareFriend.
     */
    private int mTargetScenef  = 0;
    /**
     * Scene 1 is the SDK's timeline target, used by shareCircle.
     */
    private int mTargetScene  = 1;
    private Activity activity;
    /**
     * Written only by getPopupWindow. A null or empty value makes the share methods use their
     * default text.
     */
    private String titles, contents;

    public ShareUtils(Activity activity) {
        this.activity = activity;
        regToWx();
    }

    //微信
    private void regToWx() {
        // Creates the API with signature checking on and registers the same app id. Both calls
        // must use the id the app was registered with, or the WeChat client rejects the request.
        api = WXAPIFactory.createWXAPI(activity, activity.getResources().getString(R.string.wx_id), true);
        api.registerApp(activity.getResources().getString(R.string.wx_id));
    }

    /**
     * 分享朋友
     */
    public void shareFriend() {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = activity.getResources().getString(R.string.share_url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // TextUtils.isEmpty covers both null and "", so an untouched field also selects the
        // default title.
        if (TextUtils.isEmpty(titles)) {
            msg.title = "AI画咖-多种绘画样式";
        } else {
            msg.title = titles;
        }
        if (TextUtils.isEmpty(contents)) {
            msg.description = "操作简单，功能强大的AI绘画app，一键生成各种绘画风格作品。";
        } else {
            msg.description = contents;
        }

        // Decodes the launcher logo and scales it to a 150x150 thumbnail. The full-size decode is
        // recycled right after scaling because only the small copy is sent.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_logo);
        Bitmap myBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = ShareBitUtil.bmpToByteArray(myBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current millisecond time, so it differs
        // between requests made at different milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScenef;
        api.sendReq(req);
    }

    /**
     * 分享朋友圈
     */
    public void shareCircle() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = activity.getResources().getString(R.string.share_url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (TextUtils.isEmpty(titles)) {
            msg.title = "AI画咖-多种绘画样式";
        } else {
            msg.title = titles;
        }
        if (TextUtils.isEmpty(contents)) {
            msg.description = "操作简单，功能强大的AI绘画app，一键生成各种绘画风格作品。";
        } else {
            msg.description = contents;
        }

        // Same thumbnail preparation as shareFriend; only the scene field set below differs.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_logo);
        Bitmap myBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = ShareBitUtil.bmpToByteArray(myBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond timestamp; otherwise the type is prefixed, e.g.
        // "webpage" plus the digits of currentTimeMillis().
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //分享底部弹出框
    PopupWindow popupWindow;

    /**
     * The activity parameter is used only to build and show the popup. The shares triggered from
     * it still use the activity given to the constructor.
     */
    public void getPopupWindow(Activity activity, String title, String content) {
        titles = title;
        contents = content;
        // An unattached copy of the main layout is inflated only to pass as the anchor for
        // showAtLocation.
        View rootView = View.inflate(activity, R.layout.activity_main, null);
        // 初始化PopupWindow的布局
        View popView = View.inflate(activity, R.layout.pop_share_lay, null);
        // 点击弹窗外部消失
        RelativeLayout layout_dialog = (RelativeLayout) popView.findViewById(R.id.dialog_lay);
        TextView share_friend_tv = (TextView) popView.findViewById(R.id.share_friend_tv);
        TextView share_ciycle_tv = (TextView) popView.findViewById(R.id.share_ciycle_tv);

        // 初始化popupWindow的布局、宽、高
        popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true); // 设置PopupWindow可触摸
        popupWindow.setFocusable(true); // 设置弹出后获取焦点
        popupWindow.setOutsideTouchable(true);// 设置弹出后外部点击收回
        // A non-null background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        popupWindow.setHeight(Math.round(height));
        // 设置动画
        popupWindow.setAnimationStyle(R.style.pop_shop_anim);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        share_friend_tv.setOnClickListener(click);
        share_ciycle_tv.setOnClickListener(click);
        // Tapping the outer layout reaches the dialog_lay case, which only closes the popup.
        layout_dialog.setOnClickListener(click);
    }

    /**
     * Created with the instance, so it already exists when getPopupWindow attaches it. popupWindow
     * is always set by then, because only that method attaches this listener.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dialog_lay:
                    popupWindow.dismiss();
                    break;
                case R.id.share_friend_tv:
                    popupWindow.dismiss();
                    //分享到微信好友
                    shareFriend();
                    break;
                case R.id.share_ciycle_tv:
                    popupWindow.dismiss();
                    //分享到微信朋友圈
                    shareCircle();
                    break;
            }
        }
    };
}
