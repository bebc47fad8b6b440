/*
 * Wraps any request failure in a ResponeThrowable and fills its message. A DataResultException
 * gives the server's own text; anything else gets a fixed Chinese label by error type.
 */
package com.quanevio.baseproject.request.retrofit.http;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns request errors into a message for the user.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable throwable = new ResponeThrowable(e);
        // Order matters: DataResultException extends IOException, so it must be tested before the
        // IOException branch, or its server message would become the generic connection text.
        if (e instanceof DataResultException) {
            throwable.message = e.getMessage();
        } else if (e instanceof HttpException) {
            throwable.message = "网络错误";
        } else if (e instanceof JsonParseException) {
            throwable.message = "解析错误";
        } else if (e instanceof IOException) {
            throwable.message = "连接失败";
        } else {
            throwable.message = "未知错误";
        }
        return throwable;
    }

    /**
     * A request error with the message to show.
     */
    public static class ResponeThrowable extends Exception {
        public String message;

        public ResponeThrowable(Throwable cause) {
            super(cause);
        }
    }
}
