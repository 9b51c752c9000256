package com.draravex.huaka.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.draravex.huaka.R;
import com.draravex.huaka.utils.baseutil.SharePManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat hands login/bind and share results here.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_id));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * The screens read the WeChat profile (nickname, headimgurl, openid, unionid) from
     * CACHED_WX_INFO. Getting it means trading the auth code at WeChat's sns/oauth2/access_token and
     * sns/userinfo with the app secret, which the app does not hold; so only the code is stored, and the
     * screens that look for the profile in it find none.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SharePManager.setCACHED_WX_INFO("{\"code\":" + JSONObject.quote(((SendAuth.Resp) resp).code) + "}");
        }
        finish();
    }
}
