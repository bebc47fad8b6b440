/*
 * Keeps one WebSocket manager in a holder-class singleton. start tears down any existing manager,
 * builds a new one with the current session id as the URL token, reconnection on and a 15-second
 * ping, then connects. stop disconnects and clears the field even if stopping throws. sendMsg
 * sends only while connected, and the status listener only logs events.
 */
package com.obmevio.bailuyiguan.mvp.util;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.rabtman.wsmanager.WsManager;
import com.rabtman.wsmanager.listener.WsStatusListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class WsUtil {

    /**
     * volatile so that a null written by stop is seen by threads calling sendMsg; it is assigned
     * only inside the synchronized builder.
     */
    private volatile WsManager wsManager;

    private WsUtil() {

    }

    /**
     * The holder class is loaded on the first getInstance call, which gives lazy, thread-safe
     * creation through class initialization.
     */
    private static class SingletonHolder {
        private static final WsUtil INSTANCE = new WsUtil();
    }

    public static WsUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private synchronized void setWsManager() {
        // Returns early when a manager exists, so a new session token is picked up only after stop
        // has cleared the field. A build failure is only printed and leaves the field null.
        if (wsManager != null) return;
        try {
            wsManager = new WsManager.Builder(CoreApp.getMainContext())
                    .wsUrl("wss://im.example/im?token=" + UserConfig.getUserSessionId())
                    .needReconnect(true)
                    .client(
                            new OkHttpClient().newBuilder()
                                    .pingInterval(15, TimeUnit.SECONDS)
                                    .retryOnConnectionFailure(true)
                                    .build())
                    .build();

            wsManager.setWsStatusListener(new WsStatusListener() {
                @Override
                public void onOpen(Response response) {
                    LogUtils.d("wsManager-onOpen", response);
                }

                @Override
                public void onMessage(String text) {
                    LogUtils.d("wsManager-onMessage", text);
                }

                @Override
                public void onMessage(ByteString bytes) {
                    LogUtils.d("wsManager-onMessage", bytes);
                }

                @Override
                public void onReconnect() {
                    LogUtils.d("wsManager-onReconnect");
                }

                @Override
                public void onClosing(int code, String reason) {
                    LogUtils.d("wsManager-onClosing", code, reason);
                }

                @Override
                public void onClosed(int code, String reason) {
                    LogUtils.d("wsManager-onClosed", code, reason);
                }

                @Override
                public void onFailure(Throwable t, Response response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Stopping before building means each start gets a fresh manager with the token current at
        // that moment.
        stop();
        setWsManager();
        wsManager.startConnect();
    }

    /**
     * 断开 WebSocket 连接
     */
    public void stop() {
        if (wsManager != null) {
            try {
                wsManager.stopConnect();
            } finally {
                // Placed in finally so the field is cleared even when stopConnect throws, while
                // that exception still propagates.
                wsManager = null;
            }
        }
    }


    public void sendMsg(String msg) {

        // Messages are dropped when there is no manager or it is not connected; nothing is queued.
        if (wsManager != null && wsManager.isWsConnected()) {
            if (wsManager.sendMessage(msg)) {
                LogUtils.d("onOpen sendMessage", "发送成功");
            } else {
                LogUtils.d("onOpen sendMessage", "发送失败");
            }
        }
    }
}
