/*
 * Null-tolerant emptiness checks: null and zero-length arrays or collections both count as empty.
 */
package com.quanevio.baseproject.utils;

import java.util.Collection;

/**
 * Emptiness checks.
 */
public class StringUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
