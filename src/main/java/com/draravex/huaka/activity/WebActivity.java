/*
 * Shows one in-app web page chosen by the "type" extra; each type from "1" to "6" sets a title and
 * loads a URL from string resources. The WebView is built in code with the application context and
 * placed in a FrameLayout, with JavaScript and DOM storage turned on. The chrome client drives a
 * progress bar, downloads are handed to another app, and certificate errors cancel the request.
 * onDestroy detaches the WebView and tears it down.
 */
package com.draravex.huaka.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;

public class WebActivity extends BaseActivity {
    private WebView wv;
    private TextView titleTv;
    /**
     * Overwritten by the "type" extra in onCreate. When the extra is absent it becomes null, no
     * branch in initview matches, and nothing is loaded.
     */
    private String type="1";//用户协议1//隐私政策2//工作原理3//如何写好描述4//其他问题5//会员协议6
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //设置状态栏透明
        setContentView(R.layout.activity_web);
        RelativeLayout toBackLay=findViewById(R.id.back_lay);
        FrameLayout frameLayout=findViewById(R.id.id_web_wv_lay);
        // Built with the application context rather than declared in the layout, so it is added to
        // the frame here and removed from it in onDestroy.
        wv=new WebView(getApplicationContext());
        titleTv=findViewById(R.id.page_title);
        frameLayout.addView(wv);
        progressBar=findViewById(R.id.webview_progressbar);
        // Must be read before initview, which picks the page from it.
        type=getIntent().getStringExtra("type");
        initview();
        toBackLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    private void initview() {
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Clearing the cache each time the page opens makes pages load from the network rather
        // than from earlier copies.
        wv.clearCache(true);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格
        wv.setOverScrollMode(View.OVER_SCROLL_NEVER);// 取消webview中滚动或拖动到顶部、底部时的阴影
        wv.setWebViewClient(webViewClient);
        wv.setWebChromeClient(mWebChromeClientBase);
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // Lets HTTPS pages load HTTP sub-resources.
        wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        ws.setBlockNetworkImage(false);
        wv.requestFocusFromTouch();
        wv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Downloads are not handled in the WebView. The URL is offered to any app that can
                // view it, and if none exists the exception is only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Each type maps to a fixed title and string resource. An unknown value leaves the
        // layout's title and an empty WebView.
        if ("1".equals(type)) {
            titleTv.setText("用户协议");
            wv.loadUrl(getString(R.string.yonghuxieyi));
        } else if ("2".equals(type)) {
            titleTv.setText("隐私政策");
            wv.loadUrl(getString(R.string.yinsizhengce));
        } else if ("3".equals(type)) {
            titleTv.setText("工作原理");
            wv.loadUrl(getString(R.string.use_h5));
        } else if ("4".equals(type)) {
            titleTv.setText("如何写好描述");
            wv.loadUrl(getString(R.string.miaoshuci));
        } else if ("5".equals(type)) {
            titleTv.setText("其他问题");
            wv.loadUrl(getString(R.string.wenti_more));
        }else if ("6".equals(type)) {
            titleTv.setText("会员及自动续费服务协议");
            wv.loadUrl(getString(R.string.buy_xieyi));
        }
    }
    WebViewClient webViewClient = new WebViewClient() {
        //页面开始加载的时候。
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        //页面加载完成的时候
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // Makes the WebView visible after a load if it was hidden. Nothing in this class hides
            // it.
            if (wv.getVisibility() == View.GONE) {
                wv.setVisibility(View.VISIBLE);
            }
        }
        //页面加载所有的资源都要走这个方法
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
        //页面加载出现异常的时候
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
        // 遇到证书错误时的处理
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书错误时取消请求
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // The mixed content setting above does not change the outcome; the request with the
            // certificate error is cancelled either way.
            handler.cancel();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning super's result lets the WebView load links itself instead of handing them
            // elsewhere.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    private WebChromeClientBase mWebChromeClientBase =new WebChromeClientBase();
    /**
     * Most overrides here only call super; onProgressChanged is the one that adds behavior.
     */
    private class WebChromeClientBase extends WebChromeClient{
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is shown on every progress update and hidden only at 100, so a load that
            // never reaches 100 leaves it visible.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            if (newProgress==100){
                progressBar.setVisibility(View.GONE);
            }
        }
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            super.onPermissionRequest(request);
        }
        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv != null) {
            //先清理并从父布局移除，再销毁
            wv.setWebViewClient(null);
            wv.setWebChromeClient(null);
            // Replaces the current page with empty HTML before the view is removed and destroyed.
            wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv.clearHistory();
            ((ViewGroup) wv.getParent()).removeView(wv);
            wv.destroy();
            // Clearing the field makes the null check skip the teardown if this code runs again.
            wv = null;
        }
        // Swaps in the view_null layout after the WebView has been removed from its parent.
        setContentView(R.layout.view_null);
    }
}
