/*
 * Static helpers for JSON text: formatJson re-indents a JSON string with newlines and tabs for
 * display, decodeUnicode turns backslash escapes into real characters, and getJson reads an asset
 * file into one string. analysisJson ties these together by reading an asset (or taking a string),
 * parsing it as a JSON array and mapping each element to a bean with Gson. None of the methods
 * keep state between calls.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    /**
     * 处理字符串,为了在TextView里整齐的显示Json
     *
     * @param json
     * @return
     */
    public static String formatJson(String json) {

        // A null or empty input gives an empty string rather than an exception.
        if (json == null || "".equals(json)) return "";
        StringBuilder sb = new StringBuilder();
        // last holds the previous character so the comma case can tell an escaped comma from a
        // separator.
        char last = '\0';
        char current = '\0';
        int indent = 0;

        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            // Example: {"a":1,"b":[2]} becomes {, then tab "a":1, and a newline after the comma,
            // then tab "b":[, then two tabs 2, then tab ], then } on its own line. Quotes are not
            // tracked, so braces or commas inside string values are indented too.
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Extra closing brackets drive indent below zero, and addIndentBlank then adds
                    // no tabs.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash is kept on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    /**
     * 添加space
     *
     * @param sb
     * @param indent
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 将要处理的字符串中的unicode字符转换为中文
     *
     * @param str
     * @return
     */
    public static String decodeUnicode(String str) {
        int len = str.length();
        StringBuffer sb = new StringBuffer(len);
        for (int i = 0; i < len; ) {
            char a1 = str.charAt(i++);
            if (a1 == '\\') {
                char a2 = str.charAt(i++);
                if (a2 == 'u') {
                    int value = 0;
                    for (int i1 = 0; i1 < 4; i1++) {
                        char aChar = str.charAt(i++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                // Any non-hex character inside the four digits aborts the whole
                                // decode.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    sb.append((char) value);
                } else {
                    // Only t, r, n and f are mapped to control characters. Any other escaped
                    // character, such as \", is appended without its backslash.
                    if (a2 == 't')
                        a2 = '\t';
                    else if (a2 == 'r')
                        a2 = '\r';
                    else if (a2 == 'n')
                        a2 = '\n';
                    else if (a2 == 'f')
                        a2 = '\f';
                    sb.append(a2);
                }
            } else {
                sb.append(a1);
            }
        }
        return sb.toString();
    }

    /**
     * 从Asset中读取json字符文件
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), StandardCharsets.UTF_8));
            String line;
            // readLine strips line terminators, so the lines are joined with no separator.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析json--Asset
     *
     * @param context
     * @param fileName
     * @param <T>      自动转换类型
     * @return
     */
    public static <T> List<T> analysisJson(Context context, String fileName, Class<T> beanClass) {
        String json = getJson(context, fileName);
        return analysisJson(json, beanClass);
    }

    /**
     * 解析json
     *
     * @param json
     * @param <T>  自动转换类型
     * @return
     */
    public static <T> List<T> analysisJson(String json, Class<T> beanClass) {
        List<T> beanList = new ArrayList<>();
        try {
            // The whole text must be a JSON array. Any parse or conversion error is swallowed, so
            // the caller gets the elements converted before the failure, possibly an empty list,
            // and never null.
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement userBean : jsonArray) {
                beanList.add(new Gson().fromJson(userBean, beanClass));
            }
        } catch (Exception ignored) {

        }
        return beanList;
    }

}
