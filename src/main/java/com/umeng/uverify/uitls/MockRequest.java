package com.umeng.uverify.uitls;

import com.umeng.uverify.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The demo's request to its own server, which checks a verify token against the typed number.
 */
public class MockRequest {
    private static final String VERIFY_URL = "http://verify.example/api/demo/verify";

    /**
     * The server's answer, or null when the request fails. Call it off the main thread.
     */
    public static String verifyNumber(String token, String phoneNumber) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", token);
            body.put("phoneNumber", phoneNumber);
        } catch (JSONException e) {
            return null;
        }
        return HttpUtil.postRequest(VERIFY_URL, body);
    }
}
