// Stand-in for Tencent AAI's ServerException (com.tencent.aai, not served).
package com.tencent.aai.exception;

/** A failure reported by the recognition server. */
public class ServerException extends Exception {
    public final int code;
    public final String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
