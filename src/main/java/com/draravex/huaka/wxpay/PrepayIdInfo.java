package com.draravex.huaka.wxpay;

/**
 * The server's prepay answer for a WeChat order: the prepay order number and its nonce.
 */
public class PrepayIdInfo {
    private String orderNo;
    private String nonce_str;

    public String getOrderNo() {
        return orderNo;
    }

    public String getNonce_str() {
        return nonce_str;
    }
}
