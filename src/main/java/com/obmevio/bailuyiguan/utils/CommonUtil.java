package com.obmevio.bailuyiguan.utils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Common helpers: null-safe lists and calls, number/price/time formats, labels, phone calls and
 * a small serialized-object cache in the app's files directory.
 */
public class CommonUtil {
    /**
     * Two taps within this time (ms) make a double click.
     */
    private static final long DOUBLE_CLICK_TIME = 300;
    private static final Random RANDOM = new Random();
    private static CommonUtil instance;

    private final Handler clickHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingSingleClick;

    public interface ClickEvent {
        void onSingleClick(Object o1, Object o2);

        void onDoubleClick(Object o1, Object o2);
    }

    public static CommonUtil get() {
        if (instance == null) {
            instance = new CommonUtil();
        }
        return instance;
    }

    /**
     * Counts one tap: a second tap within {@link #DOUBLE_CLICK_TIME} reports a double click,
     * otherwise a single click is reported once the time has passed.
     */
    public void setOnDoubleClickListener(Object o1, Object o2, ClickEvent clickEvent) {
        if (pendingSingleClick != null) {
            clickHandler.removeCallbacks(pendingSingleClick);
            pendingSingleClick = null;
            clickEvent.onDoubleClick(o1, o2);
            return;
        }
        pendingSingleClick = () -> {
            pendingSingleClick = null;
            clickEvent.onSingleClick(o1, o2);
        };
        clickHandler.postDelayed(pendingSingleClick, DOUBLE_CLICK_TIME);
    }

    //------------------------- 集合 -------------------------

    /**
     * The list itself, or a new empty list for null. A list of unknown element type is taken as a
     * list of the type the caller expects.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> formatList(List<?> list) {
        return list == null ? new ArrayList<>() : (List<T>) list;
    }

    /**
     * function applied to obj, or defaultValue when obj or the result is null.
     */
    public static <T, R> R nonNullCall(T obj, R defaultValue, Function<T, R> function) {
        if (obj == null) {
            return defaultValue;
        }
        R result = function.apply(obj);
        return result == null ? defaultValue : result;
    }

    /**
     * True for null, an empty string, collection, map or array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        return false;
    }

    /**
     * Adds element when every element already in the list passes canAdd(existing, element).
     */
    public static <T> void addElement(List<T> list, T element, BiPredicate<T, T> canAdd) {
        for (T existing : list) {
            if (!canAdd.test(existing, element)) {
                return;
            }
        }
        list.add(element);
    }

    /**
     * Removes the elements for which same(existing, element) holds.
     */
    public static <T> void removeElement(List<T> list, T element, BiPredicate<T, T> same) {
        list.removeIf(existing -> same.test(existing, element));
    }

    /**
     * Index of the first element for which same(existing, element) holds, or -1.
     */
    public static <T> int containElement(List<T> list, T element, BiPredicate<T, T> same) {
        for (int i = 0; i < list.size(); i++) {
            if (same.test(list.get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    public static <T> int count(List<T> list, Predicate<T> predicate) {
        int count = 0;
        for (T t : CommonUtil.<T>formatList(list)) {
            if (predicate.test(t)) {
                count++;
            }
        }
        return count;
    }

    /**
     * A new list holding the elements of both lists (null counts as empty).
     */
    public static <T> List<T> formatListAddAll(List<T> first, List<T> second) {
        List<T> all = new ArrayList<>(formatList(first));
        all.addAll(formatList(second));
        return all;
    }

    /**
     * The entries joined with "，"; "" for an empty or null list.
     */
    public static String convertList2String(List<String> list) {
        List<String> parts = new ArrayList<>();
        for (String s : CommonUtil.<String>formatList(list)) {
            if (!TextUtils.isEmpty(s)) {
                parts.add(s);
            }
        }
        return TextUtils.join("，", parts);
    }

    /**
     * Both texts joined with "，", leaving out an empty one.
     */
    public static String formatStringAddAll(String first, String second) {
        List<String> parts = new ArrayList<>();
        parts.add(first);
        parts.add(second);
        return convertList2String(parts);
    }

    public static boolean stringArrayContains(String[] array, String value) {
        if (array == null) {
            return false;
        }
        for (String s : array) {
            if (TextUtils.equals(s, value)) {
                return true;
            }
        }
        return false;
    }

    //------------------------- 数字、价格、时间 -------------------------

    /**
     * A number without trailing zeros: "12.50" gives "12.5", "3.0" gives "3". Text that is no
     * number is returned as it is ("" for null).
     */
    public static String formatValueWithoutDoZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A price with two decimals: 12.5 gives "12.50".
     */
    public static String formatDouble2Price(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }

    public static String formatDouble2Price(String price) {
        return formatDouble2Price(parseDouble(price));
    }

    /**
     * A price rounded to two decimals, without trailing zeros: "12.50" gives "12.5".
     */
    public static String formatDouble2Price2(String price) {
        return formatValueWithoutDoZero(formatDouble2Price(price));
    }

    /**
     * The number in the text, or 0.
     */
    public static long formatString2Long(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return (long) parseDouble(value);
        }
    }

    /**
     * A timestamp in ms; a timestamp in seconds (as the server sends) is turned into ms.
     */
    public static long formatTimestamp(long timestamp) {
        return timestamp > 0 && timestamp < 100000000000L ? timestamp * 1000 : timestamp;
    }

    public static long formatTimestamp(String timestamp) {
        return formatTimestamp(formatString2Long(timestamp));
    }

    /**
     * Milliseconds as "mm:ss".
     */
    public static String millisSecToMS(long millis) {
        return secToMS(millis / 1000);
    }

    /**
     * Seconds as "mm:ss" (minutes may pass 59).
     */
    public static String secToMS(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "HH:mm".
     */
    public static String millisSecToHM(long millis) {
        long minutes = millis / 1000 / 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static int getRandomInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    //------------------------- 文字与资源 -------------------------

    /**
     * Dosage type name by id ({@link Constant#titles}); "" for an unknown id.
     */
    public static String titles(int recipeType) {
        return recipeType >= 0 && recipeType < Constant.titles.length ? Constant.titles[recipeType] : "";
    }

    /**
     * Short dosage type name by id ({@link Constant#titles2}); "" for an unknown id.
     */
    public static String titles2(int recipeType) {
        return recipeType >= 0 && recipeType < Constant.titles2.length ? Constant.titles2[recipeType] : "";
    }

    public static int getColor(int resId) {
        return UiUtils.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return UiUtils.getDrawable(resId);
    }

    /**
     * A Chinese name: at least two Chinese characters (a middle dot allowed).
     */
    public static boolean verifyNickname(TextView textView) {
        return textView.getText().toString().trim().matches("^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]$");
    }

    /**
     * Since 5.1 complaint and present history are taken over into a prescription only from the
     * consultations that carry a medical record: telephone (8) and video (9).
     */
    public static boolean notImportDiseaseDescAndPresentHistoryV51(int fromId) {
        return fromId != 8 && fromId != 9;
    }

    /**
     * The query parameters of a URL.
     */
    public static HashMap<String, String> url2map(String url) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    //------------------------- 操作 -------------------------

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void call(String phoneNumber) {
        dial(phoneNumber);
    }

    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CoreApp.getMainContext().startActivity(intent);
    }

    public static void runOnUIThread(Runnable runnable) {
        UiUtils.postTaskSafely(runnable);
    }

    /**
     * Writes a serializable object to the file named key in the app's files directory.
     */
    public static boolean saveSerializeData(Object data, String key) {
        File file = new File(CoreApp.getMainContext().getFilesDir(), key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            AppLogger.e("CommonUtil", "saveSerializeData " + key + ": " + e);
            return false;
        }
    }

    /**
     * The object saved under key, or null.
     */
    public static Object readSerializeData(String key) {
        File file = new File(CoreApp.getMainContext().getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            AppLogger.e("CommonUtil", "readSerializeData " + key + ": " + e);
            return null;
        }
    }

    private static double parseDouble(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
