/*
 * Reads the three strings an Alipay payment returns under fixed keys and prints them for logging;
 * a null map leaves every field null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map the pay SDK returns.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A key missing from the map also leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, for example
        // resultStatus={null};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
