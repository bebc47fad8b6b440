package com.obmevio.bailuyiguan.mvp.util;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * Finds the index of a list element, e.g. the one to preselect in a picker. Gives 0 when no
 * element matches, so the result can always be used as a list position.
 */
public class IndexGetter<T> {

    /**
     * Index of the first element that passes the filter.
     */
    public static <E> int getFilteredIndex(List<E> list, Predicate<E> filter) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (filter.test(list.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Index of the first element that matches the key.
     */
    public static <E, K> int getIndexByName(List<E> list, K key, BiPredicate<E, K> matches) {
        return getFilteredIndex(list, element -> matches.test(element, key));
    }
}
