package com.melrotor.renlebex.app.views;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Views kept by key for a list adapter (LBaseAdapter), dropped all at once when its data changes.
 */
public class ViewCache {
    private final Map<String, View> views = new HashMap<>();

    public void put(String key, View view) {
        views.put(key, view);
    }

    public View get(String key) {
        return views.get(key);
    }

    public void remove(String key) {
        views.remove(key);
    }

    public void removeAll() {
        views.clear();
    }
}
