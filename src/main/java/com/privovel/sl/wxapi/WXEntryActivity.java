/*
 * Receives WeChat SDK callbacks. Each launch or new intent is handed to the IWXAPI, which calls
 * back onReq or onResp, and the activity finishes after either one. Responses are left in the
 * static APPVariables.RESP field for another screen to pick up later.
 */
package com.privovel.sl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privovel.sl.APPVariables;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信回调页面：接收微信登录/分享的结果
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与LoginActivity使用同一个微信APP_ID
        api = WXAPIFactory.createWXAPI(this, "<WECHAT_APP_ID>", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one the activity
        // was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not acted on; the screen just closes.
        finish();
    }

    // 保存微信返回结果，LoginActivity在onResume中读取
    @Override
    public void onResp(BaseResp resp) {
        APPVariables.RESP = resp;
        finish();
    }
}
