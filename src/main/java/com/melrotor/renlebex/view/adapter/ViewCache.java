/*
 * Stores views by string key in an LRU cache capped at ten entries. Each non-null view counts as
 * one, so adding an eleventh key evicts the least recently used one. get falls back to a caller
 * default on a miss, and removeAll skips eviction when the cache is already empty.
 */
package com.melrotor.renlebex.view.adapter;

import android.view.View;

import androidx.collection.LruCache;

import java.util.Objects;

public class ViewCache {

    private LruCache<String, View> mLruCache;

    public ViewCache() {
        this.mLruCache = new LruCache<String, View>(10) {

            @Override protected int sizeOf(String key, View value) {
                return null == value ? 0 : 1;
            }
        };
    }

    public void put(String key, View value) {
        Objects.requireNonNull(mLruCache, "请调用init方法进行初始化");
        mLruCache.put(key, value);
    }

    public View get(String key) {
        return get(key, null);
    }

    /**
     * A key that is missing or was evicted yields defaultValue, which is null when called through
     * the one-argument get.
     */
    public View get(String key, View defaultValue) {
        Objects.requireNonNull(mLruCache, "请调用init方法进行初始化");
        View v = mLruCache.get(key);
        if (v != null) {
            return v;
        }
        return defaultValue;
    }

    public void remove(String key) {
        Objects.requireNonNull(mLruCache, "请调用init方法进行初始化");
        mLruCache.remove(key);
    }

    public void removeAll() {
        Objects.requireNonNull(mLruCache, "请调用init方法进行初始化");
        if (mLruCache.size() > 0) {
            mLruCache.evictAll();
        }
    }
}
