/*
 * Null-safe list checks; isNullOrEmpty tests for null first, so isEmpty never runs on null.
 */
package app.util3;

import java.util.List;

public class ListUtils {

    public static <E> boolean isNullOrEmpty(List<E> list) {
        return isNull(list) || list.isEmpty();
    }

    public static <E> boolean isNull(List<E> list) {
        return list == null;
    }
}
