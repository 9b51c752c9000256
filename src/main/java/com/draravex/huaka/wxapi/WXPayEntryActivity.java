/*
 * Receives WeChat's pay response, turns its error code into a status string, writes it to shared
 * storage, then closes at once.
 */
package com.draravex.huaka.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.CacheShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the pay result here. It is stored for the pay screens, which read it in onResume.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_id));
        // handleIntent passes the WeChat response carried in the intent to onReq or onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent instead of the one the activity
        // started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK maps to "succesful", ERR_USER_CANCEL to "cancle" and any other code to
            // "fail"; these exact strings are what gets stored.
            String result = resp.errCode == BaseResp.ErrCode.ERR_OK ? "succesful"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "cancle" : "fail";
            CacheShare.putValue(this, "payhuaka", "payreshk", result);
        }
        // Finishes after every response, pay or not, so the screen closes once a response is
        // handled.
        finish();
    }
}
