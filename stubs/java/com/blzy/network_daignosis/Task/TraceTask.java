// Stand-in for the network-diagnosis module's TraceTask (com.blzy.network_daignosis, not served): checks DNS and reachability of a host.
package com.blzy.network_daignosis.Task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Resolves the host, then times a TCP connect (port 443, else 80) to each address. Each step is
 * appended to the result view; the whole report goes to the callback when done. Runs on a worker thread.
 */
public class TraceTask {

    private static final int TIMEOUT_MS = 3000;

    private final String host;
    private final TextView resultView;
    private final NetCheckCallBack callBack;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final StringBuilder report = new StringBuilder();

    public TraceTask(Context context, String host, TextView resultView, NetCheckCallBack callBack) {
        this.host = host;
        this.resultView = resultView;
        this.callBack = callBack;
    }

    public void doTask() {
        if (resultView != null) resultView.setText("");
        new Thread(() -> {
            line("诊断域名: " + host);
            try {
                long start = System.currentTimeMillis();
                InetAddress[] addresses = InetAddress.getAllByName(host);
                line("DNS解析: " + (System.currentTimeMillis() - start) + "ms");
                for (InetAddress address : addresses) {
                    line("IP: " + address.getHostAddress());
                    line(connect(address, 443) || connect(address, 80) ? "" : "连接失败: " + address.getHostAddress());
                }
            } catch (IOException e) {
                line("DNS解析失败: " + e.getMessage());
            }
            String result = report.toString();
            main.post(() -> {
                if (callBack != null) callBack.onNetCheckFinish(result);
            });
        }, "TraceTask").start();
    }

    private boolean connect(InetAddress address, int port) {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            line("连接 " + port + " 端口: " + (System.currentTimeMillis() - start) + "ms");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void line(String text) {
        if (text.isEmpty()) return;
        synchronized (report) {
            report.append(text).append('\n');
        }
        main.post(() -> {
            if (resultView != null) resultView.append(text + "\n");
        });
    }

    /** Given the whole report when the check ends. */
    public interface NetCheckCallBack {
        void onNetCheckFinish(String result);
    }
}
