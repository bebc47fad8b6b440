// Stand-in for Tencent AAI's ClientException (com.tencent.aai, not served).
package com.tencent.aai.exception;

/** A failure on the client side of speech recognition. */
public class ClientException extends Exception {
    public final int code;
    public final String message;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
