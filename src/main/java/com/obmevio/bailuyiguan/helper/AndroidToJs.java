/*
 * Exposes methods to JavaScript running in a WebView: three getters return the current user id,
 * session id and token from RCUtils and UserConfig, and onAction wraps a flag and parameter into
 * an ActionContent event posted on RxBus for subscribers.
 */
package com.obmevio.bailuyiguan.helper;

import android.webkit.JavascriptInterface;

import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

public class AndroidToJs {
    /**
     * Non-static inner class, so each event keeps a reference to the AndroidToJs instance that
     * created it.
     */
    public class ActionContent {
        private final String flag;
        private final String param;

        ActionContent(String flag, String param) {
            this.flag = flag;
            this.param = param;
        }

        public String getFlag() {
            return flag;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * 获取医生ID
     */
    @JavascriptInterface
    public String getDoctorId() {//获取医生ID
        return RCUtils.getCurrentUserId();
    }

    /**
     * 获取sessionId
     */
    @JavascriptInterface
    public String getSessionId() {
        return UserConfig.getUserSessionId();
    }


    /**
     * 获取用户token
     */
    @JavascriptInterface
    public String getShopToken() {
        return UserConfig.getUserToken();
    }


    @JavascriptInterface
    public void onAction(String flag, String param) {
        //在这里通过bus与activity进行通信
        RxBus.get().post(new ActionContent(flag, param));
    }
}
