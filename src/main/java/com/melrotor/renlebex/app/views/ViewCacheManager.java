/*
 * Keeps an LRU cache of views keyed by string, limited to 10 entries because each view counts as
 * size 1. clearCache evicts everything when the cache is not empty.
 */
package com.melrotor.renlebex.app.views;

import android.view.View;

import androidx.collection.LruCache;

import java.util.Objects;

public class ViewCacheManager {
    private LruCache<String, View> cache = new LruCache<String, View>(10) {
        @Override
        protected int sizeOf(String key, View value) {
            if (value == null) {
                return 0;
            }
            return 1;
        }
    };

    /**
     * 清理布局缓存
     */
    public void clearCache() {
        Objects.requireNonNull(cache, "请调用init方法进行初始化");
        if (cache.size() > 0) {
            cache.evictAll();
        }
    }

}
