package com.melrotor.renlebex.app.analytics;

import android.app.Activity;

import analytics.ActiveLogRequest;

/**
 * Analytics events under the names the screens use: each entry point starts an ActiveLogRequest
 * ("appActiveLog"), and the one-call forms send an action (a name or a numeric code) with its
 * values as p1, p2... in order.
 */
public class EventTracker {
    public static ActiveLogRequest.ActiveLogRequestBuilder builder() {
        return ActiveLogRequest.builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder getInstance() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder instance() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder get() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder create() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder newEvent() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder newBuilder() {
        return builder();
    }

    public static ActiveLogRequest.ActiveLogRequestBuilder obtain() {
        return builder();
    }

    public static void track(Object action, Object... params) {
        ActiveLogRequest.ActiveLogRequestBuilder builder = builder().action(action);
        if (params != null) {
            for (int i = 0; i < params.length; i++) builder.putParam("p" + (i + 1), params[i]);
        }
        builder.build().send();
    }

    public static void onEvent(Object action, Object... params) {
        track(action, params);
    }

    public static void trackEvent(Object action, Object... params) {
        track(action, params);
    }

    public static void trackMessageEvent(Object action, Object... params) {
        track(action, params);
    }

    public static void trackWithExtra(Object action, Object... params) {
        track(action, params);
    }

    public static void report(Object action, Object... params) {
        track(action, params);
    }

    public static void send(Object action, Object... params) {
        track(action, params);
    }

    /**
     * A page opened: its name is the action.
     */
    public static void trackCreate(Object page, Object... params) {
        track(page, params);
    }

    /**
     * Page time belongs to the analytics SDK, which is not part of the app; nothing is sent.
     */
    public static void trackResume(Activity activity) {
    }

    public static void trackPause(Activity activity) {
    }
}
