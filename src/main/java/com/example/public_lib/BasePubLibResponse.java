/*
 * Holds three strings fixed at construction and hands them out through getters; nothing is
 * checked, so a null status or message reaches readers unchanged.
 */
package com.example.public_lib;

/**
 * Event of {@link RxPubLibBus}: a status and two message values.
 */
public class BasePubLibResponse {
    private final String status;
    private final String message1;
    private final String message2;

    public BasePubLibResponse(String status, String message1, String message2) {
        this.status = status;
        this.message1 = message1;
        this.message2 = message2;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }
}
