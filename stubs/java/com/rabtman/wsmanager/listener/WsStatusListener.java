// Stand-in for WsManager's WsStatusListener (com.rabtman.wsmanager, not served).
package com.rabtman.wsmanager.listener;

import okhttp3.Response;
import okio.ByteString;

/** Told of the WebSocket's state and messages; override what you need. */
public abstract class WsStatusListener {

    public void onOpen(Response response) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
