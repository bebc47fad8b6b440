// Stand-in for WsManager (com.rabtman.wsmanager, not served): a reconnecting WebSocket on the served OkHttp.
package com.rabtman.wsmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rabtman.wsmanager.listener.WsStatusListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** Connects to wsUrl; when needReconnect, a lost connection is retried with a growing delay. Listener calls run on the main thread. */
public class WsManager {

    private static final long RECONNECT_BASE_MS = 1000, RECONNECT_MAX_MS = 60_000;

    private final String wsUrl;
    private final boolean needReconnect;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private WsStatusListener listener;
    private WebSocket webSocket;
    private boolean connected;
    private boolean manualClose;
    private int reconnectCount;
    private final Runnable reconnectRunnable = this::connect;

    private WsManager(Builder builder) {
        this.wsUrl = builder.wsUrl;
        this.needReconnect = builder.needReconnect;
        this.client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isWsConnected() {
        return connected;
    }

    public void startConnect() {
        manualClose = false;
        connect();
    }

    public synchronized void stopConnect() {
        manualClose = true;
        main.removeCallbacks(reconnectRunnable);
        if (webSocket != null) {
            webSocket.close(1000, "normal close");
            webSocket = null;
        }
        connected = false;
    }

    public synchronized boolean sendMessage(String msg) {
        return connected && webSocket != null && webSocket.send(msg);
    }

    public synchronized boolean sendMessage(ByteString bytes) {
        return connected && webSocket != null && webSocket.send(bytes);
    }

    private synchronized void connect() {
        if (connected || manualClose) return;
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (WsManager.this) {
                    connected = true;
                    reconnectCount = 0;
                }
                main.post(() -> { if (listener != null) listener.onOpen(response); });
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                main.post(() -> { if (listener != null) listener.onMessage(text); });
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                main.post(() -> { if (listener != null) listener.onMessage(bytes); });
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                main.post(() -> { if (listener != null) listener.onClosing(code, reason); });
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                synchronized (WsManager.this) {
                    connected = false;
                }
                main.post(() -> { if (listener != null) listener.onClosed(code, reason); });
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                synchronized (WsManager.this) {
                    connected = false;
                }
                main.post(() -> {
                    if (listener != null) listener.onFailure(t, response);
                    tryReconnect();
                });
            }
        });
    }

    private synchronized void tryReconnect() {
        if (!needReconnect || manualClose) return;
        if (listener != null) listener.onReconnect();
        long delay = Math.min(RECONNECT_MAX_MS, RECONNECT_BASE_MS * (1L << Math.min(reconnectCount, 6)));
        reconnectCount++;
        main.postDelayed(reconnectRunnable, delay);
    }

    /** Settings of a WsManager. */
    public static final class Builder {
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        /**
         * The context is ignored in this stub, so reconnects are scheduled whatever the network
         * state, unlike the library, which uses the context to check for a network before it tries
         * to reconnect.
         */
        public Builder(Context context) {
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
