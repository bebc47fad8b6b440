package com.obmevio.bailuyiguan.mvp.mvp_m.http;

import java.util.HashMap;

/**
 * Form fields of a request. A null value is left out, as Retrofit does for a null @Field.
 */
public class ApiHashMap extends HashMap<String, Object> {

    @Override
    public Object put(String key, Object value) {
        if (value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }
}
