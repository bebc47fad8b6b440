/*
 * Receives WeChat's callback intent and lets the WeChat API decode it into a response. It posts
 * that response object on RxBus for whichever subscriber handles pay results, then closes itself
 * at once.
 */
package com.obmevio.bailuyiguan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by WeChat with the pay result; passes it on RxBus to the screen waiting for it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CoreApp.getWxAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when WeChat reuses this
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //支付结果
        RxBus.get().post(baseResp);
        // Finishing right after posting keeps this screen off the back stack.
        finish();
    }
}
