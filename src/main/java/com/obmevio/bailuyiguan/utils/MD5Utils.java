/*
 * Returns the lowercase 32-character hex MD5 of a string's UTF-8 bytes. A null or empty input, or
 * any exception during hashing, gives back the input unchanged.
 */
package com.obmevio.bailuyiguan.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * MD5 32位 加密
     */
    public static String encryption(String str) {
        if (TextUtils.isEmpty(str)){
            return str;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

            byte[] digest=messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuffer stringBuffer=new StringBuffer();
            for (int i=0;i<digest.length;i++){
                // &0xFF turns a negative byte into 0–255, then the high nibble is written before
                // the low one: 0xAB becomes "a" then "b".
                stringBuffer.append(hexDigits[(digest[i] &0xFF) / 16]);
                stringBuffer.append(hexDigits[(digest[i] &0xFF) %16]);
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            return str;
        }
    }
}
