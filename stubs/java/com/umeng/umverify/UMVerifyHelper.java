// Stand-in for Umeng U-Verify's UMVerifyHelper (com.umeng.umverify; the real SDK asks the carrier): answers as the carrier would for a phone with a SIM.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Plain stand-in for one-key login: the phone is taken to have a SIM of one carrier, so pre-fetches
 * succeed and a token request reports the page as shown ("600001") and then a fresh token ("600000").
 * The app sends that token to its backend. No authorization page is drawn; its settings are kept.
 */
public class UMVerifyHelper {

    private static final String VENDOR = "CMCC";
    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMTokenResultListener tokenListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean protocolChecked;
    private String verifyId;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        main.post(() -> {
            if (preLoginListener != null) preLoginListener.onTokenSuccess(VENDOR);
        });
    }

    public void accelerateVerify(int timeout, UMPreLoginResultListener listener) {
        accelerateLoginPage(timeout, listener);
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    /** Reports the page as shown, then the login token. */
    public void getLoginToken(Context context, int timeout) {
        main.post(() -> {
            if (tokenListener != null) {
                tokenListener.onTokenSuccess(new UMTokenRet("600001", "唤起授权页成功", VENDOR, null, newId()).toJsonString());
            }
        });
        postToken();
    }

    /** Reports a token for checking this phone's number. */
    public void getVerifyToken(int timeout) {
        postToken();
    }

    private void postToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        main.post(() -> {
            if (tokenListener != null) {
                tokenListener.onTokenSuccess(new UMTokenRet("600000", "获取token成功", VENDOR, token, newId()).toJsonString());
            }
        });
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    public String getVerifyId(Context context) {
        if (verifyId == null) verifyId = newId();
        return verifyId;
    }

    public String getCurrentCarrierName() {
        return VENDOR;
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
