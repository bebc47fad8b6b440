/*
 * Builds hour labels from start to end inclusive for a time picker, returning null for
 * out-of-range or empty ranges.
 */
package com.obmevio.bailuyiguan.mvp.util;

import java.util.ArrayList;
import java.util.List;

public class PickTimeUtil {

    public static List<String> getHomeBrewTime(int start,int end){
        if (start<0){
            return null;
        }
        if (end>24){
            return null;
        }
        // Null is also returned when start equals end, so at least two entries are always
        // produced.
        if (start>end||start==end){
            return null;
        }
        List<String> homeBrewTimes = new ArrayList<>();
        // Example: start 8, end 10 gives "08:00", "09:00", "10:00". Hour 24 is written as "23:59".
        for (int i = 0; i < end-start+1; i++) {
            int time = i + start;
            String s;
            if (time<10){
                s = String.format("0%s:00",time);
            }else if (time==24){
                s = "23:59";
            }else {
                s = String.format("%s:00",time);
            }
            homeBrewTimes.add(s);
        }
        return homeBrewTimes;
    }
}
