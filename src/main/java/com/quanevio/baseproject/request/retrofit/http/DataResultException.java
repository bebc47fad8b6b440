package com.quanevio.baseproject.request.retrofit.http;

import java.io.IOException;

/**
 * A response whose status tells of a failure; carries the server's message and status.
 */
public class DataResultException extends IOException {
    private final int status;

    public DataResultException(String message, int status) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
