/*
 * Wraps one HashMap of request parameters that callers fill with put or set, read with get, and
 * remove from. The map is created once and never replaced, so the map getParams returns is the
 * live one, and edits made through it show in every other method. toString gives HashMap's own
 * format, while getString builds a brace-wrapped key=value list.
 */
package com.melrotor.renlebex.app.network.parmas;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 多参数封装类
 */
public class Params<K, V> implements Serializable {

    private static final String EQUAL = "=";

    private HashMap<K, V> params = new HashMap<K, V>();

    public void clear() {
        params.clear();
    }

    public V get(K key) {
        return params.get(key);
    }

    public HashMap<K, V> getParams() {
        return params;
    }

    /**
     * Yields "{}" for an empty map and "{a=1,b=2}" for two entries, in HashMap iteration order;
     * null keys or values print as null.
     */
    public String getString() {
        StringBuilder builder = new StringBuilder();
        Set<Map.Entry<K, V>> set = params.entrySet();
        builder.append("{");
        if (!params.isEmpty()) {
            // entries still to be written; no separator after the last one
            int remaining = set.size();
            for (Map.Entry<K, V> entry : set) {
                builder.append(entry.getKey());
                builder.append(EQUAL);
                builder.append(entry.getValue());
                if (--remaining > 0) {
                    builder.append(",");
                }
            }
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * put under the name Kotlin's indexing assignment (params[key] = value) calls.
     */
    public void set(K key, V value) {
        put(key, value);
    }

    public void put(K key, V values) {
        params.put(key, values);
    }

    public void remove(K key) {
        params.remove(key);
    }

    @Override
    public String toString() {
        return params.toString();
    }

}
