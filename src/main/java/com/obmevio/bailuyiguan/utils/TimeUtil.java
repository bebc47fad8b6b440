/*
 * Formats epoch-millisecond values as date and time strings, parses two string patterns back into
 * millis, and works out calendar facts such as day distance from today, whole-year age, and
 * today's first and last instants. Each method builds its own SimpleDateFormat or Calendar per
 * call, so no state is shared between calls. All results follow the device's default time zone and
 * locale. Most formatters treat null and 0 as "no value" and return an empty string, and the
 * parsers return 0 for empty or unparseable input, so 0 acts as the empty marker in both
 * directions.
 */
package com.obmevio.bailuyiguan.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换
 */
public class TimeUtil {

    /**
     * 获取格式化的当前时间
     */
    public static String getCurTimeUseName() {
        // Produces a 14-digit stamp with no separators, so stamps of equal length sort in time
        // order as plain strings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getyMdHmsS(Long time) {
        // The formatters below share this guard: null or exactly 0 gives an empty string, and any
        // other value, negatives included, is formatted as millis since the epoch.
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SS");
        return simpleDateFormat.format(time);
    }

    public static String getyMdHms(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(time);
    }

    public static String getyMdDot(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDateFormat.format(time);
    }

    public static String getyMdHmDot(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return simpleDateFormat.format(time);
    }

    public static String getyMdHmsDot(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return simpleDateFormat.format(time);
    }

    public static String getyMd(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(time);
    }

    public static String getyHm(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(time);
    }

    public static String getyMdCn(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(time);
    }

    public static String getyMdhmCn(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return simpleDateFormat.format(time);
    }

    public static String getDoubleyMd(Long startTime, Long endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        StringBuilder sb = new StringBuilder();
        // Either end may be missing: start only gives "a", end only gives " - b" with its leading
        // separator, both give "a - b", and neither gives an empty string.
        if (startTime != null && startTime != 0)
            sb.append(simpleDateFormat.format(startTime));
        if (endTime != null && endTime != 0)
            sb.append(" - ").append(simpleDateFormat.format(endTime));
        return sb.toString();
    }

    public static String getDoubleyMdhms(Long startTime, Long endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        StringBuilder sb = new StringBuilder();
        if (startTime != null && startTime != 0)
            sb.append(simpleDateFormat.format(startTime));
        if (endTime != null && endTime != 0)
            sb.append(" - ").append(simpleDateFormat.format(endTime));
        return sb.toString();
    }

    /**
     * String类型转化为时间
     */
    public static long getyMdhmsTimestamp(String yMdhms) {
        // Empty input and input that fails to parse both return 0. The pattern is read in the
        // default time zone, and SimpleDateFormat.parse(String) ignores any text after a valid
        // prefix.
        if (TextUtils.isEmpty(yMdhms)) return 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(yMdhms);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    public static long getyMdTimestamp(String yMd) {
        // Yields local midnight of the given day, and 0 for empty or unparseable input, the same
        // value the formatters treat as empty.
        if (TextUtils.isEmpty(yMd)) return 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(yMd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    public static String getyDotM(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM");
        return simpleDateFormat.format(time);
    }

    public static String getyMdBias(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDateFormat.format(time);
    }

    /**
     * Maps a time to a bucket code by day-of-year difference within the current year: 0 today, 1
     * yesterday, 2 two days back, 3 three days back, 4 exactly seven days back, 5 any other day
     * that year including future days, and 365 when the year differs.
     */
    public static int rangToday(long subscriptTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar tradecalendar = Calendar.getInstance();
        tradecalendar.setTime(new Date(subscriptTime));
        if (tradecalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            // Negative means the past, so a time from yesterday gives -1 and returns 1. Only
            // same-year values reach this line, so a time on the last day of the previous year
            // returns 365.
            int day = tradecalendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR); //日期做差
            if (day == 0) {
                return 0; //"今天";
            } else if (day == -1) {
                return 1; //"昨天";
            } else if (day == -2) {
                return 2; // "前天";
            } else if (day == -3) {
                return 3; //"3天前";
            } else if (day == -7) {
                return 4; //"一周前";
            } else {
                return 5; //其他
            }
        } else {
            return 365; //不在同一年
        }
    }

    /**
     * Returns how many calendar days ago the time was, positive for the past and negative for the
     * future, or 365 when the year differs. For example, today on day 40 and the time on day 37
     * gives 3.
     */
    public static int rangTodayResult(long subscriptTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar tradecalendar = Calendar.getInstance();
        tradecalendar.setTime(new Date(subscriptTime));
        if (tradecalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int day = today.get(Calendar.DAY_OF_YEAR) - tradecalendar.get(Calendar.DAY_OF_YEAR); //日期做差
            return day;
        } else {
            //不在同一年
            return 365;
        }
    }

    private static boolean isSameYear(long subscriptTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar tradecalendar = Calendar.getInstance();
        tradecalendar.setTime(new Date(subscriptTime));
        return tradecalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR);
    }

    private static int getWeekOfDate(long subscriptTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(subscriptTime));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result is 0 for Sunday through
        // 6 for Saturday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return w < 0 ? 0 : w;
    }


    public static String getYear(Long time) {
        // Only null is rejected here, so 0 yields the epoch's year in the local time zone.
        if (time == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    public static String getMonth(Long time) {
        if (time == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, with no zero padding, unlike
        // getDay.
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    public static String getDay(Long time) {
        if (time == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int i = calendar.get(Calendar.DATE);
        // Pads single digits, so 5 becomes "05".
        if (i < 10) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    /**
     * 毫秒转化时分秒毫秒
     */
    public static String getSecond2TimeHour(long ms) {
        // Removes whole days and returns only the hour within the day, zero-padded. For example,
        // 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives "01". Zero or negative input gives "00".
        if (ms <= 0) return "00";
        long day = ms / (1000 * 60 * 60 * 24);
        ms = ms - day * (1000 * 60 * 60 * 24);
        long hour = ms / (1000 * 60 * 60);
        return unitFormat(hour);
    }

    /**
     * 毫秒转化时分秒毫秒
     */
    public static String getSecond2TimeMinute(long ms) {
        if (ms <= 0) return "00";
        long day = ms / (1000 * 60 * 60 * 24);
        // Removes days and then hours. The same 90,061,000 ms leaves 60,000 ms, so the result is
        // "01".
        ms = ms - day * (1000 * 60 * 60 * 24);
        long hour = ms / (1000 * 60 * 60);
        ms = ms - hour * (1000 * 60 * 60);
        long minute = ms / (1000 * 60);
        return unitFormat(minute);
    }

    /**
     * 毫秒转化时分秒毫秒
     */
    public static String getSecond2TimeSecond(long ms) {
        if (ms <= 0) return "00";
        long day = ms / (1000 * 60 * 60 * 24);
        ms = ms - day * (1000 * 60 * 60 * 24);
        long hour = ms / (1000 * 60 * 60);
        ms = ms - hour * (1000 * 60 * 60);
        long minute = ms / (1000 * 60);
        // Removes days, hours and minutes. 90,061,000 ms leaves 1,000 ms and returns "01". Any
        // remainder below one second is dropped.
        ms = ms - minute * (1000 * 60);
        long second = ms / (1000);
        return unitFormat(second);
    }

    private static String unitFormat(long i) {
        // Pads only 0 to 9 to two digits; larger and negative values are printed as they are.
        if (i >= 0 && i < 10) {
            return "0" + Long.toString(i);
        } else {
            return "" + i;
        }
    }

    /**
     * 获取当前时间所在天的结束点（23:59:59）
     *
     * @param date 当前时间
     * @return 当天结束点时间戳
     */
    public static long getCurDayLastTimestamp(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the input's date and milliseconds and moves only hour, minute and second to
        // 23:59:59 in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    public static String getyMdHms00(Long time) {
        if (time == null || time == 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Formats to the minute and appends ":00", so seconds in the input are dropped; 10:15:42
        // becomes "10:15:00".
        return String.format("%s:00",simpleDateFormat.format(time));
    }
    /**
     * 判断两个日期相差的年数
     * @param birthdayStr  生日
     */
    public static int ageOfNow(String birthdayStr) {
        // An empty or unparseable birthday string becomes 0, so the age is measured from the
        // epoch.
        return age(getyMdTimestamp(birthdayStr), new Date().getTime());
    }
    /**
     * 判断两个日期相差的年数
     * @param birthday  生日
     * @param dateToCompare  对比时间，为空表示与今天对比
     */
    public static int age(Date birthday, Date dateToCompare) {
        // A null comparison date means now. The birthday must be non-null, because getTime() is
        // called on it.
        if(dateToCompare == null){
            dateToCompare = new Date();
        }
        return age(birthday.getTime(), dateToCompare.getTime());
    }
    /**
     * 判断两个日期相差的年数
     * @param birthdayMilli  生日
     * @param currentMilli  对比日期
     */
    protected static int age(long birthdayMilli, long currentMilli) {
        // Rejects a birthday later than the comparison instant, so the result is never negative.
        if (birthdayMilli > currentMilli) {
            throw new IllegalArgumentException("Birthday is after dateToCompare!");
        }

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentMilli);
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        // Captured before the calendar is reused for the birthday, because getActualMaximum
        // depends on the month currently set.
        boolean isLastDayOfMonthNow = dayOfMonthNow == now.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused, so from here on it holds the birthday. The later
        // day-of-month read therefore gets the birthday's day.
        now.setTimeInMillis(birthdayMilli);
        int yearBirthday = now.get(Calendar.YEAR);
        int monthBirthday = now.get(Calendar.MONTH);

        int age = yearNow - yearBirthday;

        // A birthday in the same calendar year always counts as 0 completed years.
        if(age == 0)
            return 0;

        if (monthNow == monthBirthday) {
            int dayOfMonthBirthday = now.get(Calendar.DAY_OF_MONTH);
            boolean isLastDayOfMonthBirthday = dayOfMonthBirthday == now.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A birthday on a month's last day counts as reached on the comparison month's last
            // day. For example, born on the 29th of a 29-day February and compared on the 28th of
            // a 28-day February counts the year as complete. Otherwise the comparison day must be
            // later than the birthday's day: born on the 15th, compared 10 years later on the 20th
            // gives 10, and on the 10th gives 9.
            if((isLastDayOfMonthNow && isLastDayOfMonthBirthday) || dayOfMonthNow > dayOfMonthBirthday) {
                return age;

            } else {
                return age -1;
            }

        } else if (monthNow >= monthBirthday) {
            return age;

        } else {
            return age -1;
        }
    }

    public static boolean isToday(Long millis) {
        // Null and 0 both count as not today. Otherwise year, month and day of month must all
        // match in the default time zone.
        if (millis != null && millis != 0){
            Calendar today = Calendar.getInstance();
            today.setTime(new Date());

            Calendar mCal = Calendar.getInstance();
            mCal.setTimeInMillis(millis);

            if (today.get(Calendar.YEAR) == mCal.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == mCal.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == mCal.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        }
        return false;
    }

    public static Long getStartTimeToday() {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // 将小时至0
        today.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟至0
        today.set(Calendar.MINUTE, 0);
        // 将秒至0
        today.set(Calendar.SECOND,0);
        // Milliseconds are cleared too, so the result is exactly local midnight.
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    public static Long getEndTimeToday() {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // 将小时至23
        today.set(Calendar.HOUR_OF_DAY, 23);
        // 将分钟至59
        today.set(Calendar.MINUTE, 59);
        // 将秒至59
        today.set(Calendar.SECOND,59);
        // Milliseconds are not reset, so the result keeps the current milliseconds within
        // 23:59:59.
        return today.getTimeInMillis();
    }
}
