package com.obmevio.bailuyiguan;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendStandIn;

/**
 * Starts the backend stand-in (stubs/backend) with its seed on a free port, points the app's base URL setting at it,
 * and reads back what the app sent.
 */
public final class TestBackend {
    /** The setting ApiClient takes its base URL from. */
    public static final String BASE_URL_PROPERTY = "bailu.api.base";
    public static final File SEED = new File("stubs/backend/seed.json");

    private TestBackend() {
    }

    /** Starts the stand-in with the seed file and sets the base URL setting; returns the base URL. */
    public static String start() throws IOException {
        String base = "http://127.0.0.1:" + BackendStandIn.start(0, SEED) + "/";
        System.setProperty(BASE_URL_PROPERTY, base);
        ApiClient.BASE_URL = base;
        return base;
    }

    public static void stop() {
        BackendStandIn.stop();
        System.clearProperty(BASE_URL_PROPERTY);
    }

    /** Every request so far, in order: {"method", "path", "fields"}. */
    public static JsonArray log() throws IOException {
        return JsonParser.parseString(call("GET", "__log", null)).getAsJsonArray();
    }

    /** The fields of the last request to the path, or null when the app sent none. */
    public static JsonObject lastRequest(String path) throws IOException {
        JsonArray log = log();
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject entry = log.get(i).getAsJsonObject();
            if (path.equals(entry.get("path").getAsString())) return entry.getAsJsonObject("fields");
        }
        return null;
    }

    /** Sets the answer for the path from now on (e.g. {"status":"2","message":"..."}). */
    public static void seed(String path, String json) throws IOException {
        call("POST", "__seed/" + path, json);
    }

    private static String call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendStandIn.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
