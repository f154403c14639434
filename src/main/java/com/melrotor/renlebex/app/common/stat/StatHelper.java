package com.melrotor.renlebex.app.common.stat;

import com.melrotor.renlebex.app.analytics.EventTracker;

/**
 * Counts an event with one key and its value, through the app's event log.
 */
public class StatHelper {
    public static void onEvent(String event, String key, String value) {
        EventTracker.builder().action(event).param1(key).param2(value).build().send();
    }
}
