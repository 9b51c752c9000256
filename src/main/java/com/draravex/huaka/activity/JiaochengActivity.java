/*
 * Shows a tutorial web page inside a WebView that is built in code rather than in the layout, with
 * its address taken from the jiaocheng string resource. onCreate sets the layout and calls
 * initView, which attaches the WebView to a FrameLayout; initWeb then configures it, installs the
 * two clients and loads the page. The WebViewClient sends every link tap to WebActivity instead of
 * navigating here, and the chrome client drives the progress bar. Downloads are handed to an
 * external app, and onDestroy detaches and destroys the WebView.
 */
package com.draravex.huaka.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.draravex.huaka.R;
import com.draravex.huaka.base.BaseActivity;

public class JiaochengActivity extends BaseActivity {

    /**
     * Set to this in onCreate before initView runs, because initView and both clients use it for
     * view lookups and intents.
     */
    private Activity activity;
    private WebView wv;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_jiaocheng);
        activity = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, so the layout no longer holds a
        // destroyed view.
        if (wv != null) {
            ViewGroup parent = (ViewGroup) wv.getParent();
            if (parent != null) {
                parent.removeView(wv);
            }
            wv.destroy();
        }
        super.onDestroy();
    }


    private void initView() {

        FrameLayout fl = (FrameLayout) activity.findViewById(R.id.id_web_wv_lay);
        progressBar = (ProgressBar) activity.findViewById(R.id.webview_progressbar);
        // Created from the activity context and added to the id_web_wv_lay container below. wv
        // must exist before initWeb, which configures it and loads the page.
        wv = new WebView(activity);

        ((RelativeLayout) findViewById(R.id.back_lay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fl.addView(wv);
        initWeb();
    }



    private void initWeb() {
        wv.setLayerType(View.LAYER_TYPE_HARDWARE,null);//启用硬件加速
        // Clearing the cache, disk files included, makes each visit fetch the page again.
        wv.clearCache(true);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        wv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        wv.setWebViewClient(webViewClient);
        wv.setWebChromeClient(mWebChromeClientBase);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This mode lets http resources load inside an https page.
        wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        wv.requestFocusFromTouch();

        // Any download link becomes an ACTION_VIEW intent in the browsable category. If no app can
        // handle it, the exception is only printed and the user sees nothing.
        wv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        wv.loadUrl(getString(R.string.jiaocheng));
    }


    /**
     * 页面内的链接不在当前WebView中加载，而是打开WebActivity显示对应页面
     */
    WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every case, so the WebView never navigates itself. A non-empty URL
            // containing "miaoshu" opens WebActivity with type "4", and one containing "wenti"
            // gets type "5". miaoshu is checked first, so a URL with both gets "4". Any other URL
            // opens WebActivity with no type extra, and an empty URL opens nothing.
            if (!TextUtils.isEmpty(url)){
                Intent intent = new Intent(activity,WebActivity.class);
                if (url.contains("miaoshu")){
                    intent.putExtra("type","4");
                }else if (url.contains("wenti")){
                    intent.putExtra("type","5");
                }
                startActivity(intent);
            }
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Makes the WebView visible when a page finishes, if it had been hidden.
            if(wv.getVisibility() == View.GONE) {
                wv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Cancelling the handler stops loading a page that has a certificate error.
            handler.cancel();
        }
    };

    private WebChromeClientBase mWebChromeClientBase = new WebChromeClientBase();
    private class WebChromeClientBase extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100. The bar is made visible on each update and hidden at
            // 100, so it appears again when a new load starts.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            if (newProgress == 100){
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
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

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }
}
