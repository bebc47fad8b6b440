/*
 * Runs at most one OMO token refresh at a time. A guarded flag drops calls made while a refresh is
 * pending, and the callback clears it on success or failure, storing the new token only on
 * success.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AuthPresenter;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

/**
 * Refreshes the OMO interface token after an answer with status "4", and stores the new one.
 */
public class RefreshOmoTokenUtil {

    private static final RefreshOmoTokenUtil INSTANCE = new RefreshOmoTokenUtil();

    // 正在刷新时不重复请求
    private volatile boolean refreshing;

    public static RefreshOmoTokenUtil get() {
        return INSTANCE;
    }

    /**
     * The test and the set share one synchronized block, so two threads cannot both see false and
     * both start a request.
     */
    public void getNewToken() {
        synchronized (this) {
            if (refreshing) return;
            refreshing = true;
        }
        new AuthPresenter().omoRefreshToken(CoreApp.getMainContext(), UserConfig.getOmoInterfaceToken(),
                new ResultCallback.ResultCallbackWithFailMsg<ShopLoginResp>() {
                    @Override
                    public void success(ShopLoginResp resp) {
                        // The flag is cleared before the token is stored, and the fail branch
                        // clears it too, keeping the old token so a later call can retry.
                        refreshing = false;
                        UserConfig.setOmoInterfaceToken(resp.getToken());
                    }

                    @Override
                    public void fail(String msg) {
                        refreshing = false;
                    }
                });
    }
}
