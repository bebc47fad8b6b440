/*
 * Checked exception that only passes its message on to Exception.
 */
package com.obmevio.bailuyiguan.utils;

/**
 * 自定义异常
 */
@SuppressWarnings("unused")
public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
