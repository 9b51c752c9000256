/*
 * Builds a WeChat Pay request from the server's prepay id and nonce plus the stored merchant id
 * and key, signs it with MD5 and sends it to the installed WeChat client.
 */
package com.draravex.huaka.wxpay;

import android.content.Context;

import com.draravex.huaka.R;
import com.draravex.huaka.base.MyApp;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.draravex.huaka.utils.baseutil.ToastHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * WeChat Pay (APP). The result arrives in wxapi.WXPayEntryActivity.
 */
public class WXPayUtils {

    /**
     * orderNo 为服务端下单返回的 prepay id；用 getWxConfig 存下的商户号和商户密钥签名
     */
    public static void Pay(String orderNo, String nonceStr) {
        Context context = MyApp.getContext();
        String appId = context.getString(R.string.wx_id);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Without the WeChat client installed, a centred toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastHelper.showCenterToast("您的设备未安装\n微信客户端", 0);
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = SharePManager.getWX_SHANGHU_ID();
        req.prepayId = orderNo;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        // Unix time in seconds: milliseconds divided by 1000, truncated.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Fields are joined in ASCII order of their keys with the merchant key appended last, the
        // form WeChat Pay's MD5 signing uses; any change of order or value breaks the signature.
        req.sign = md5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + SharePManager.getWX_ZHIFU_KEY());
        api.sendReq(req);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02X gives two uppercase hex digits per byte, so the 16-byte digest becomes 32
                // characters; byte -1 becomes FF.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
