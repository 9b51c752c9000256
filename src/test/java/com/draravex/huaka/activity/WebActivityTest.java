/*
 * Starts WebActivity once for each type from "1" to "6" and checks its title and loaded URL. It
 * then hands an SSL error to the last page's WebViewClient and checks the load is cancelled.
 * page() is shared with JiaochengActivityTest to find the WebView.
 */
package com.draravex.huaka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.draravex.huaka.AppTest;
import com.draravex.huaka.R;

import org.junit.Test;

/** Each document type loads its page from the string resources; a certificate error cancels the load. */
public class WebActivityTest extends AppTest {

    static WebView page(android.app.Activity a) {
        FrameLayout frame = a.findViewById(R.id.id_web_wv_lay);
        // Takes the WebView as the last child of id_web_wv_lay, so it must be the frame's
        // last-added child.
        return (WebView) frame.getChildAt(frame.getChildCount() - 1);
    }

    @Test
    public void eachTypeLoadsItsDocumentAndCertificateErrorsCancel() {
        // titles and urls are parallel, and index i serves type i + 1; for example i = 0 starts
        // type "1" and expects the yonghuxieyi resource.
        String[] titles = {"用户协议", "隐私政策", "工作原理", "如何写好描述", "其他问题", "会员及自动续费服务协议"};
        int[] urls = {R.string.yonghuxieyi, R.string.yinsizhengce, R.string.use_h5, R.string.miaoshuci, R.string.wenti_more, R.string.buy_xieyi};
        WebActivity web = null;
        for (int i = 0; i < titles.length; i++) {
            web = start(WebActivity.class, new Intent().putExtra("type", String.valueOf(i + 1)));
            assertEquals(titles[i], text(web.getWindow().getDecorView(), R.id.page_title));
            assertEquals(web.getString(urls[i]), shadowOf(page(web)).getLastLoadedUrl());
        }
        // A one-element array lets the anonymous handler record the call, because a local captured
        // by an inner class must be effectively final.
        boolean[] cancelled = {false};
        // Only cancel() is overridden, so the handler records a cancel. The error argument is
        // null, so this test passes only if the client's handler does not read it.
        shadowOf(page(web)).getWebViewClient().onReceivedSslError(page(web), new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }
}
