/*
 * Builds a login profile from a string map, copying six values at construction and keeping the map
 * itself for the gender lookup. Missing keys leave the matching fields null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import java.util.Map;

public class WxLoginResp implements Serializable {

    private final String unionid;
    private final String openid;
    private final String name;
    private final String iconurl;
    private final String city;
    private final String province;
    private final Map<String, String> mMap;
    private int gender;

    /**
     * A null map throws NullPointerException at the first get.
     */
    public WxLoginResp(Map<String, String> map) {
        mMap = map;
        unionid = map.get("unionid");
        openid = map.get("openid");
        name = map.get("name");
        iconurl = mMap.get("iconurl");
        city = mMap.get("city");
        province = mMap.get("province");
    }

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    /**
     * Reads the map on every call: one recognised value sets 1 and the other sets 2. Anything
     * else, including a missing key, returns the previously stored gender, which is 0 if nothing
     * was ever matched.
     */
    public int getGender() {
        String g = mMap.get("gender");
        switch (g == null ? "" : g) {
            case "男":
                gender = 1;
                break;
            case "女":
                gender = 2;
                break;
        }
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
