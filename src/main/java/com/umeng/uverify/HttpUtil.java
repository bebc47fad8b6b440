/*
 * Sends one JSON POST over HttpURLConnection with 10-second connect and read timeouts and reads
 * the whole reply as UTF-8 text. Any exception ends in null, including an error status that makes
 * getInputStream throw. The connection is always disconnected in finally.
 */
package com.umeng.uverify;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP for the number-verification demo. Call it off the main thread.
 */
public class HttpUtil {
    private static final int TIMEOUT_MILLIS = 10000;

    /**
     * POSTs the JSON body and gives the response text, or null when the request fails.
     */
    public static String postRequest(String url, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // Writing the body and closing the stream come first, since getInputStream below
                // is what waits for the reply.
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    result.write(buffer, 0, read);
                }
                // Bytes are collected first and decoded once, so a multibyte character split
                // across two reads stays intact.
                return result.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
