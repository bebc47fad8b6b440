/*
 * Static helpers that read and check text from TextView inputs, parse numbers with fallback
 * values, round and format decimals, build delimited strings, and walk, filter, match and convert
 * lists through the small callback interfaces declared at the end. Validation methods show a toast
 * on failure and return false, so callers only need to branch on the boolean. JSON goes through
 * one lazily created Gson instance that toJson and getObjFromJson share. The rest format times and
 * build cache file names from the current user ID, and no other state is kept between calls.
 */
package com.obmevio.bailuyiguan.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 转换工具类
 */
@SuppressWarnings("unused")
public class ConvertUtils {
    /**
     * Created on the first getGson call and reused after that; read it through getGson, not
     * directly.
     */
    private static Gson gson;

    /**
     * 获取控件的文本
     */
    public static String getString(TextView textView) {
        // Passing false keeps empty text as UiUtils.getStringEmpty returns it, instead of turning
        // it into "0".
        return getString(textView, false);
    }

    /**
     * 获取控件的文本
     */
    public static String getString(TextView textView, boolean isEmptyToZero) {
        String res;
        // A null view gives "0" or "", so callers can go on parsing without a null check of their
        // own.
        if (textView == null)
            res = isEmptyToZero ? "0" : "";
        else
            res = textView.getText().toString().trim();
        if (isEmptyToZero) {
            // With isEmptyToZero set, empty text becomes "0", which the number parsers then read
            // as zero.
            return !TextUtils.isEmpty(res) ? res.startsWith(".") ? res.replaceFirst(".", "") : res : "0";
        } else
            return UiUtils.getStringEmpty(res);
    }

    /**
     * 以整数方式获取控件的文本
     */
    public static int getInt(TextView textView) {
        String res = getString(textView);
        // Blank or non-integer text reaches getInt(String), which returns 0 for it.
        return getInt(res);
    }

    /**
     * 以整数方式获取字符串内容
     */
    public static int getInt(String str) {
        int status;
        try {
            // Null, empty, decimal or out-of-range input throws and is turned into 0, so a real 0
            // cannot be told apart from a failed parse.
            status = Integer.parseInt(str);
        } catch (Exception e) {
            status = 0;
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 以整数方式获取字符串内容
     */
    public static int getInt(String str, int defVal) {
        int status;
        try {
            // Works like getInt(String), but a failure returns defVal instead, e.g. getInt("abc",
            // -1) gives -1.
            status = Integer.parseInt(str);
        } catch (Exception e) {
            status = defVal;
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 以双精度方式获取控件的文本
     */
    public static double getDouble(TextView textView) {
        String res = getString(textView);
        return getDouble(res);
    }

    /**
     * 以双精度方式获取字符串内容
     */
    public static double getDouble(String str) {
        double status;
        // Empty or null input returns 0 before parsing, so the common blank case logs no
        // exception.
        if (TextUtils.isEmpty(str)) return 0;
        try {
            // Text that does not parse, e.g. "1.2.3", gives 0.
            status = Double.parseDouble(str);
        } catch (Exception e) {
            status = 0;
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 判断用户输入的内容是否为数字
     */
    public static boolean isNumeric(TextView textView) {
        return isNumeric(textView.getText().toString().trim());
    }

    /**
     * 判断用户输入的内容是否为数字
     */
    public static boolean isNumeric(String strValue) {
        // Only int values count: "-3" passes, while "1.5", "1e3" and digit strings beyond the int
        // range fail.
        if (TextUtils.isEmpty(strValue)) return false;
        try {
            //noinspection ResultOfMethodCallIgnored
            Integer.parseInt(strValue);
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 带 n 位小数转双精度方式
     */
    public static double getDouble(double number, int decimalNumber) {
        // The inner format builds the pattern, with "%%" as a literal percent sign, so 2 gives
        // "%.2f"; 3.14159 then formats to "3.14" and parses back to 3.14. Locale.US keeps the dot
        // as separator so parseDouble accepts the text.
        return Double.parseDouble(String.format(Locale.US, String.format("%%.%sf", decimalNumber), number));
    }

    /**
     * 带 n 位小数转双精度浮点型，并移除多余的小数点0
     */
    public static String getStringByDecimalPos(double number, int decimalNumber) {
        // The regex removes the fraction only when it is all zeros: (3.0, 2) gives "3.00" and then
        // "3", while (2.5, 2) stays "2.50". Formatting here uses the default locale.
        return String.format(String.format("%%.%sf", decimalNumber), number).replaceAll("\\.0*$", "");
    }

    /**
     * 带 n 位小数转双精度方式
     */
    public static double getDouble(String number, int decimalNumber) {
        double status;
        try {
            // Text that does not parse becomes 0, which is then formatted to the requested places
            // and gives 0.0.
            status = Double.parseDouble(number);
        } catch (Exception e) {
            status = 0;
            e.printStackTrace();
        }
        return Double.parseDouble(String.format(Locale.US, "%." + decimalNumber + "f", status));
    }

    /**
     * 判断用户输入的号码是否有效
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        // Matches exactly 11 digits where the first is 1; spaces, dashes or a leading plus sign
        // fail.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        return p.matcher(phoneNumber).matches();
    }

    /**
     * 输入的手机号是否可用
     */
    public static boolean isPhoneAvailable(TextView phoneNumberEt) {
        // getString trims the text, so spaces around the number do not cause a failure.
        String phoneNumber = getString(phoneNumberEt);

        // 判断手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
            // The empty check runs first so blank input gets its own message rather than the
            // "invalid" one.
            ToastUtil.showToast("手机号不能为空");
            return false;
        }
        //验证手机号
        if (!checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("无效的手机号");
            return false;
        }

        return true;
    }

    /**
     * 输入的手机号是否可用
     */
    public static boolean isPhoneAvailable(TextView phoneNumberEt, boolean isDoctorNumber) {
        String phoneNumber = getString(phoneNumberEt);

        // 判断手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
            // isDoctorNumber only picks the message wording; the checks match the one-argument
            // version.
            ToastUtil.showToast(isDoctorNumber ? "医生电话号码不能为空" : "患者电话号码不能为空");
            return false;
        }
        //验证手机号
        if (!checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(isDoctorNumber ? "医生电话号码无效" : "患者电话号码无效");
            return false;
        }

        return true;
    }

    /**
     * 输入的手机号是否可用
     */
    public static boolean isPhoneAvailable(String phoneNumber, boolean isDoctorNumber) {
        // 判断手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
            // The number is taken as given and is not trimmed here, so spaces around it fail the
            // pattern.
            ToastUtil.showToast(isDoctorNumber ? "医生电话号码不能为空" : "患者电话号码不能为空");
            return false;
        }
        //验证手机号
        if (!checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(isDoctorNumber ? "医生电话号码无效" : "患者电话号码无效");
            return false;
        }

        return true;
    }

    /**
     * 输入的验证码是否可用
     */
    public static boolean isCodeAvailable(TextView codeEt, int codeLength, String prompt) {
        String code = getString(codeEt);

        // 判断验证码是否为空
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(String.format("请输入%s", prompt));
            return false;
        }
        //验证验证码
        if (code.length() < codeLength) {
            // Only a minimum length is checked, so longer codes and non-digit characters pass;
            // prompt fills in both messages.
            ToastUtil.showToast(String.format("无效的%s", prompt));
            return false;
        }

        return true;
    }

    /**
     * 拼接字符串，并在每个字符串结尾添加间隔符，一般间隔符为逗号
     *
     * @param list      需要拼接的字符串列表
     * @param delimiter 间隔符
     * @return 拼接好的字符串
     */
    public static StringBuilder toSbWithDelimiter(List<String> list, String delimiter) {
        // Empty or null entries are skipped, and every kept entry, the last one too, is followed
        // by delimiter; toStrWithoutLastComma then removes the trailing one.
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (!TextUtils.isEmpty(s))
                sb.append(String.format("%s%s", s, delimiter));
        }

        return sb;
    }

    /**
     * 拼接字符串，并去除最后一个间隔符
     *
     * @param sb 要处理的字符串
     */
    public static String toStrWithoutLastComma(StringBuilder sb) {
        // Removes exactly one trailing character, so it undoes only single-character delimiters:
        // "a,b," becomes "a,b".
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    /**
     * 拼接字符串，并去除最后一个间隔符
     *
     * @param list 要处理的字符串集合
     */
    public static String toStrWithoutLastComma(List<String> list) {
        StringBuilder ids = new StringBuilder();
        for (String id : list) {
            // Entries are not filtered here, so a null item shows up as "null" and an empty one
            // leaves an empty slot between commas.
            ids.append(id + ",");
        }
        return toStrWithoutLastComma(ids);
    }

    /*
     * 仿照Javascript的join方法
     */
    public static <T> String join(String delimiter, List<T> list, Joinable<T> callback) {
        // Passing a null filter keeps every element.
        return join(delimiter, list, null, callback);
    }

    /*
     * 仿照Javascript的join方法
     */
    public static <T> String join(String delimiter, List<T> list, Filter<T> filter, Joinable<T> callback) {
        if (list == null) return "";

        StringBuilder sb = new StringBuilder();
        List<T> tmpList = new ArrayList<>();

        //筛选列表
        for (T obj : list) {
            // Filtering happens before joining so delimiters fall only between kept items; here
            // the filter sees the element itself.
            if (filter != null && !filter.apply(obj))
                continue;
            tmpList.add(obj);
        }

        //拼接字符串
        for (int i = 0; i < tmpList.size(); i++) {
            T obj = tmpList.get(i);
            // E.g. items "a", "b", "c" with "," give "a,b,c"; a single item gets no delimiter.
            if (i > 0) sb.append(delimiter);
            sb.append(callback.getProperty(obj));
        }

        return sb.toString();
    }

    /**
     * 快速地将列表L转换为T，并输出
     */
    public static <L, T> List<T> convertList(List<L> list, ConversionDelegator<L, T> delegator) {
        return convertList(list, null, delegator);
    }

    /**
     * 快速地将列表L转换为T，并输出
     */
    public static <L, T> List<T> convertList(List<L> list, Filter<Integer> filter, ConversionDelegator<L, T> delegator) {
        List<T> tList = new ArrayList<>();
        // A null list gives a new empty list rather than null.
        if (list == null) return tList;

        for (int i = 0; i < list.size(); i++) {
            L p = list.get(i);
            // Unlike join, the filter gets the index, not the element, so callers can keep items
            // by position.
            if (filter == null || filter.apply(i))
                tList.add(delegator.getProperty(p));
        }
        return tList;
    }

    /**
     * 字符串转List
     *
     * @param str 目标字符串
     * @param ch  分隔符
     */
    public static List<String> convert2List(String str, String ch) {
        // Each character of ch is placed in a regex character class, so each one is a separator
        // and a run of them counts as one: ",a,,b," with "," gives [a, b]. Trimming the ends first
        // keeps the list from starting with an empty item. Arrays.asList gives a fixed-size list.
        return Arrays.asList(str.replaceAll(String.format("^[%s]*|[%s]*$", ch, ch), "").split(String.format("[%s]+", ch)));
    }

    /**
     * 快速地将列表L转换为T，并输出
     */
    public static <Y, X> Y convertListTo(List<X> list, Y listTo, ConvertCallback<X, Y> convertable) {
        return convertListTo(list, listTo, null, convertable);
    }

    /**
     * 快速地将列表L转换为T，并输出
     */
    public static <Y, X> Y convertListTo(List<X> list, Y listTo, Filter<Integer> filter, ConvertCallback<X, Y> convertable) {
        // A null list returns listTo unchanged.
        if (list == null) return listTo;

        for (int i = 0; i < list.size(); i++) {
            X p = list.get(i);
            // The callback gets the element, its index and listTo, and writes into listTo itself.
            if (filter == null || filter.apply(i))
                convertable.onConvert(p, i, listTo);
        }
        return listTo;
    }

    /**
     * 快速转换数据类型
     */
    public static <T, V> T convertType(V from, ConvertType<T, V> to) {
        return to.convert(from);
    }

    /*
     * 根据列表内容修改对象
     */
    public static <L, O> O modifyObjByList(List<L> list, O object, Modifier<L, O> modifier) {
        for (L e : list) {
            // Every element is applied to the same object in list order, so later elements can
            // overwrite changes made by earlier ones.
            modifier.modify(e, object);
        }
        return object;
    }

    /**
     * 判断某个对象是否存在于集合中
     * 若存在则返回对应位置
     * 否则返回 -1
     */
    public static <A, B> int contains(List<A> list, B obj, Comparator<A, B> comparator) {
        if (list == null) return -1;

        for (int i = 0; i < list.size(); i++) {
            A a = list.get(i);
            // Returns the first matching index; the comparator gets the list element first and obj
            // second.
            if (comparator.onCompare(a, obj))
                return i;
        }
        return -1;
    }

    /**
     * 判断某个列表是否有某个对象同时存在于另一个列表中
     * 若存在则返回对应位置
     * 否则返回 -1
     */
    public static <A, B> int contains(List<A> list, List<B> listB, ListComparator<A, B> comparator) {
        if (list == null || listB == null) return -1;

        for (int i = 0; i < list.size(); i++) {
            A a = list.get(i);

            for (int i1 = 0; i1 < listB.size(); i1++) {
                // Only compare is called here, never the inherited onCompare; the result is the
                // index in list of the first element that matches anything in listB.
                if (comparator.compare(a, listB.get(i1)))
                    return i;
            }
        }
        return -1;
    }

    /**
     * 判断某个列表是否有某个对象同时存在于另一个列表中
     * 若存在则通过回调返回两个列表各自的位置
     */
    public static <A, B> void contains(List<A> list, List<B> listB, ListComparator2<A, B> comparator) {
        if (list == null || listB == null) return;

        for (int i = 0; i < list.size(); i++) {
            A a = list.get(i);

            find_obj:
            for (int i1 = 0; i1 < listB.size(); i1++) {
                // Each element of list gets at most one onMatch call, for its first match in
                // listB, and the value onMatch returns is ignored.
                if (comparator.onCompare(a, listB.get(i1))) {
                    comparator.onMatch(list, listB, i, i1);
                    break find_obj;
                }
            }
        }
    }

    /**
     * 判断某个列表是否有某个对象同时存在于另一个列表中
     * 若存在则通过回调返回两个列表各自的位置，onMatch 返回 false 时停止遍历
     */
    public static <A, B> void contains(List<A> list, List<B> listB, ListComparator3<A, B> comparator) {
        if (list == null || listB == null) return;
        find_list:
        for (int i = 0; i < list.size(); i++) {
            A a = list.get(i);

            find_obj:
            for (int i1 = 0; i1 < listB.size(); i1++) {
                // onCompareFinish fires for each non-matching pair checked before a match, and not
                // for the pairs after it.
                if (!comparator.onCompare(a, listB.get(i1))) {
                    comparator.onCompareFinish(list, listB, i, i1);
                    continue;
                }
                // A false return ends both loops at once, which also skips onFinish.
                if (!comparator.onMatch(list, listB, i, i1)) break find_list;

                break find_obj;
            }

            // onFinish fires once the last element of list has been handled, so it never fires for
            // an empty list or after an early stop.
            if (i == list.size() - 1) comparator.onFinish();
        }
    }

    /**
     * 根据传入的条件过滤某个列表的对象
     */
    public static <T, Y> List<T> filterList(List<T> list, Comparator<T, Y> comparator) {
        // Passes null as the comparator's second argument, so the comparator must judge each
        // element on its own.
        return filterList(list, null, comparator);
    }

    /**
     * 根据传入的条件过滤某个列表的对象
     */
    public static <T, Y> List<T> filterList(List<T> list, Y obj, Comparator<T, Y> comparator) {
        List<T> filteredList = new ArrayList<>();
        if (list == null) return filteredList;

        for (int i = 0; i < list.size(); i++) {
            T e = list.get(i);
            // Keeps the elements the comparator accepts, in their original order.
            if (comparator.onCompare(e, obj)) filteredList.add(e);
        }

        return filteredList;
    }

    /**
     * 根据传入的条件编辑两个列表中匹配的对象
     */
    public static <A, B> void editList(List<A> list, List<B> listB, Comparator<A, B> comparator, ListEditor<A, B> listEditor) {
        for (int i = 0; i < list.size(); i++) {
            A a = list.get(i);

            find_obj:
            for (int ib = 0; ib < listB.size(); ib++) {
                // For each element of list only its first match in listB is edited; the editor
                // gets both lists and indexes so it can change them in place.
                if (comparator.onCompare(a, listB.get(ib))) {
                    listEditor.edit(list, listB, i, ib);
                    break find_obj;
                }
            }
        }
    }

    /**
     * 将某个列表中的某些对象编辑到另一个目标对象中
     */
    public static <T, Y> void editObj(T target, List<Y> list, ObjFactory<T, Y> factory) {
        for (Y e : list) {
            factory.make(target, e);
        }
    }

    /**
     * 遍历列表，回调返回 true 时停止
     */
    public static <T> void list(List<T> list, ListDispatcher<T> callback) {
        if (list == null) return;

        for (T e : list) {
            // Returning true from the callback stops the loop, and false goes on to the next
            // element.
            if (callback.list(e)) break;
        }
    }

    /**
     * 列表去重
     */
    public static <T> List<T> deduplication(List<T> list, Comparator<T, T> comparator) {
        List<T> target = new ArrayList<>();

        for (T e : list) {
            // Keeps the first of each group of equal items in original order; each check scans all
            // kept items, so the cost grows with the square of the list size.
            if (contains(target, e, comparator) == -1)
                target.add(e);
        }

        return target;
    }

    /**
     * 将json对象解析成指定对象
     */
    public static <T> boolean getObjFromJson(String json, Class<T> t, JsonParseCallback<T> callback) {
        if (json == null || json.isEmpty()) return false;

        try {
            // The callback runs inside the try, so an exception it throws is logged too and makes
            // the method return false.
            T bean = getGson().fromJson(json, t);
            callback.onParseSuccess(bean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 移除指定的字符
     */
    public static String removeSpecifiedSymbol(String src, String symbol) {
        if (src == null || symbol == null)
            return "";

        // split takes a regex, so symbol is quoted to be matched as literal text.
        String[] spl = src.split(Pattern.quote(symbol));
        // Joining the pieces drops every copy of symbol: "1-2-3" with "-" gives "123".
        StringBuilder text = new StringBuilder();
        for (String s : spl) {
            text.append(s);
        }

        return text.toString();
    }

    /**
     * 判断输入的参数是否为null或为空字符串
     */
    public static boolean isNotNullStr(String str, String prompt) {
        boolean isEmpty = str == null || str.isEmpty();
        // Returns true when str has text; otherwise it shows prompt as a toast and returns false.
        if (isEmpty) UiUtils.showToast(prompt);
        return !isEmpty;
    }

    /**
     * 判断所传的的数字是否等于0
     */
    public static boolean isNotDefVal(int num, String prompt) {
        // Treats 0 as unset: returns false with a toast for 0 and true for any other value,
        // negatives included.
        boolean isDefault = num == 0;
        if (isDefault) UiUtils.showToast(prompt);
        return !isDefault;
    }

    /**
     * 将对象转换为Json
     *
     * @param obj 需要转换的对象
     */
    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    /**
     * 获取Gson对象
     */
    public static Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    /**
     * 获取当前时间(秒)
     */
    public static int getCurSecond() {
        String res = String.valueOf(System.currentTimeMillis());
        // Cutting the last three digits of the millisecond string is integer division by 1000,
        // e.g. 12345678 ms becomes 12345.
        return Integer.parseInt(res.substring(0, res.length() - 3));
    }

    /**
     * 格式化时间
     */
    public static String formatTime(String format, long targetTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(targetTime);
        // A new SimpleDateFormat is built on each call with the default locale; an invalid pattern
        // makes its constructor throw IllegalArgumentException.
        return new SimpleDateFormat(format).format(cal.getTime());
    }

    /**
     * 获取病例信息缓存的文件名称
     *
     * @param extra       后缀
     * @param caseType    病例类型(0-按名字, 1-电话, 其他-微信)
     * @param doctorName  名字
     * @param source_id   记录ID
     * @param isAgentPick 是否为代办
     */
    public static String getCaseCacheFileName(String extra, int caseType, String doctorName, long source_id, boolean isAgentPick) {
        // caseType 0 names the file by doctorName and ignores isAgentPick and source_id. Any other
        // type checks isAgentPick first, then 1 means phone and anything else wechat. E.g.
        // caseType 1, source_id 42, extra "draft" gives "<user>_phone_42_draft.txt".
        String fileName = caseType == 0 ? String.format("%s_%s",
                RCUtils.getCurrentUserId(), doctorName) : String.format("%s_%s_%s",
                RCUtils.getCurrentUserId(), isAgentPick ? "agentPay" : caseType == 1 ? "phone" : "wechat", source_id);
        return String.format("%s_%s.txt", fileName, extra);
    }

    /**
     * 将int[]转List<String>
     */
    public static List<String> getStringsFromInts(int[] from) {
        List<String> ret = new ArrayList<>();
        for (int i : from) {
            ret.add(String.valueOf(i));
        }
        return ret;
    }

    /**
     * 根据时间毫秒值获取时间字符串
     *
     * @param format    格式化字符串
     * @param timeMills 时间的毫秒值
     * @return 时间字符串
     */
    public static String getFormatStrByMills(String format, long timeMills) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMills);
        // Gives the same result as formatTime for the same arguments.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 包装的对象
     *
     * @param <T> 泛型
     */
    public static class Obj<T> {
        /**
         * A mutable slot: a callback can capture a final Obj and still change the value through
         * set.
         */
        private T t;

        public Obj(T t) {
            this.t = t;
        }

        public T get() {
            return t;
        }

        public void set(T t) {
            this.t = t;
        }
    }

    /**
     * Maps each element to the text that join appends.
     */
    public interface Joinable<T> {
        String getProperty(T obj);
    }

    /**
     * Returning true keeps the item; join passes elements, while convertList and convertListTo
     * pass indexes.
     */
    public interface Filter<T> {
        boolean apply(T obj);
    }

    public interface ConversionDelegator<L, T> {
        T getProperty(L obj);
    }

    /**
     * This project's own two-argument matcher, not java.util.Comparator; it returns whether the
     * two match, not an ordering.
     */
    public interface Comparator<T, Y> {
        boolean onCompare(T c1, Y c2);
    }

    public static abstract class JsonParseCallback<R> {
        public abstract void onParseSuccess(R bean);
    }

    /**
     * Implementations must supply both compare and onCompare, though the contains overload that
     * takes this type only calls compare.
     */
    public interface ListComparator<T, Y> extends Comparator<T, Y> {
        boolean compare(T t, Y y);
    }

    public interface ListComparator2<T, Y> extends Comparator<T, Y> {
        boolean onMatch(List<T> list, List<Y> y, int pos1, int pos2);
    }

    public interface ListComparator3<T, Y> extends ListComparator2<T, Y> {
        void onCompareFinish(List<T> list, List<Y> y, int pos1, int pos2);

        void onFinish();
    }

    public interface ObjFactory<T, Y> {
        void make(T target, Y src);
    }

    public interface Modifier<L, O> {
        void modify(L s, O m);
    }

    /**
     * Returning true stops the traversal in list.
     */
    public interface ListDispatcher<T> {
        boolean list(T t);
    }

    public interface ConvertCallback<X, Y> {
        void onConvert(X x, int position, Y export);
    }

    public interface DumplicationChecker {
        boolean check();
    }

    public interface ListEditor<A, B> {
        void edit(List<A> a, List<B> b, int ia, int ib);
    }

    public interface ConvertType<T, V> {
        T convert(V from);
    }
}
