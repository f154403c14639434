package com.melrotor.renlebex.utils.collection;

import java.util.Collection;
import java.util.Map;

import app.util3.ListUtils;

/** Null-safe emptiness checks for collections and maps (with ListUtils' list checks). */
public class CollectionUtils extends ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
