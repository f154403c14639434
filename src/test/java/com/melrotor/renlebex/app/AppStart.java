package com.melrotor.renlebex.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import chatbroker.ChatBroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): starts the app from its launcher activity through its own
 * Application and startup chain, prints the texts of the screen it reaches and writes a PNG.
 * It starts the API server stand-in and the chat broker stand-in on this machine and stores the app's
 * own host settings (the user-defined host DEFINE) before the launcher starts, as the tests do.
 * Options: -Dstart.api=http://127.0.0.1:8090 uses an API server stand-in already running;
 * -Dstart.click=text1,text2 clicks the views showing those texts in turn (e.g. the privacy
 * agreement's buttons; a tap on a text reaches the view around it that takes clicks, as a finger's does; "text@2" taps the second view showing it,
 * those on the screen first); a step may
 * also be "/kz/..." (opens that route), "link:url" (a tapped link or push, e.g. demoapp://...?target=176&params=...),
 * "#id" (taps the view with that resource id, e.g. an input, which then has the focus), "type:text" (types at the cursor of the
 * focused or first empty input), "code:phone" (types the SMS code the stand-in sent to that phone, as its log shows it)
 * "<scroll>" (a swipe up on the top screen's lists) or "<back>";
 * -Dstart.route=/kz/... opens a route of the app's router afterwards;
 * -Dstart.png=path (default target/screen.png); -Dstart.wait=ms to let each step settle; -Dstart.screen=w360dp-h1600dp
 * a taller screen (Robolectric qualifiers), so a long list lays out its rows further down;
 * -Dstart.log=true prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        long wait = Long.getLong("start.wait", 4000L);
        if (!System.getProperty("start.screen", "").isEmpty()) {
            org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("start.screen"));
        }
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        String api = System.getProperty("start.api", "");
        ApiServer server = null;
        if (api.isEmpty()) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
            api = server.getUrl();
        }
        ChatBroker broker = new ChatBroker();
        try {
            broker.start("127.0.0.1", ChatBroker.PORT);
        } catch (IOException | RuntimeException e) {
            broker = null; // one runs already on this machine (moquette reports a taken port unchecked)
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", api);
        PreferenceStore.putString2("com.melrotor.renlebex.host_mqtt_key", "127.0.0.1");
        HostManager.INSTANCE.initDefaultHost();
        System.out.println("API server stand-in: " + api);
        AppHost host = new AppHost().startFromLauncher();
        host.runUntil(() -> false, wait);
        String clicks = System.getProperty("start.click", "");
        for (String text : clicks.split(",")) {
            if (!text.isEmpty()) {
                System.out.println(text + ": " + (step(host, text, server) ? "done" : "not on screen"));
                host.runUntil(() -> false, wait);
            }
        }
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            com.sankuai.waimai.router.Router.startUri(host.top(), route);
            host.runUntil(() -> false, wait);
        }
        Activity top = host.top();
        System.out.println("screen: " + (top == null ? "(none)" : top.getClass().getName()));
        for (String text : host.visibleTexts()) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        host.screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
        if (Boolean.getBoolean("start.threads")) {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                System.out.println("THREAD " + e.getKey().getName());
                for (StackTraceElement el : e.getValue()) System.out.println("    at " + el);
            }
        }
        host.close();
        if (server != null) {
            server.stop();
        }
        if (broker != null) {
            broker.stop();
        }
    }

    /** One step of -Dstart.click: a route, typed text, an SMS code, the back key or a tap on a shown text. */
    private static boolean step(AppHost host, String step, ApiServer server) {
        if (step.startsWith("/")) {
            com.sankuai.waimai.router.Router.startUri(host.top(), step);
            return true;
        }
        if (step.startsWith("link:")) {
            app.push.PushRouter.INSTANCE.handleScheme(step.substring(5));
            return true;
        }
        if (step.startsWith("#")) {
            Activity top = host.top();
            View view = top.findViewById(top.getResources().getIdentifier(step.substring(1), "id", top.getPackageName()));
            if (view == null || !view.isShown()) {
                return false;
            }
            view.requestFocus();
            view.performClick();
            host.step();
            return true;
        }
        if (step.equals("<scroll>")) {
            // a finger's swipe up: each list on the top screen that can go further down moves by most of its height
            List<View> lists = new ArrayList<>();
            scrollables(host.top().getWindow().getDecorView(), lists);
            for (View list : lists) {
                list.scrollBy(0, list.getHeight() * 2 / 3);
            }
            return !lists.isEmpty();
        }
        if (step.equals("<back>")) {
            host.top().onBackPressed();
            return true;
        }
        if (step.startsWith("type:") || step.startsWith("code:")) {
            String text = step.substring(5);
            if (step.startsWith("code:")) {
                text = server == null ? null : server.getStore().smsCodeOf(text);
            }
            EditText input = input(host);
            if (input == null || text == null) {
                return false;
            }
            // typed where the cursor stands, as a keyboard does
            int from = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
            int to = Math.max(from, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
            input.getText().replace(from, to, text);
            return true;
        }
        // "text@2": the second view showing the text, where several do
        int nth = step.matches(".*@[0-9]+") ? Integer.parseInt(step.substring(step.lastIndexOf('@') + 1)) : 1;
        String text = nth > 1 || step.matches(".*@1") ? step.substring(0, step.lastIndexOf('@')) : step;
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text, nth);
            if (view != null) {
                tap(view);
                host.step();
                return true;
            }
        }
        return false;
    }

    private static void scrollables(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.canScrollVertically(1) && onScreen(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollables(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether some of the view lies inside each view around it (a scrolled-away row or an unturned pager page does not). */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect shown = new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View around = (View) p;
            around.getLocationInWindow(at);
            if (!shown.intersect(at[0], at[1], at[0] + around.getWidth(), at[1] + around.getHeight())) {
                return false;
            }
        }
        return true;
    }

    /** A tap on the view: the nearest view around it that takes clicks gets it, as under a finger. */
    private static void tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target == null ? view : target).performClick();
    }

    /** The focused input of the topmost window with inputs, else its first empty one, else its first one. */
    private static EditText input(AppHost host) {
        List<View> windows = host.windows();
        List<EditText> inputs = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0 && inputs.isEmpty(); i--) {
            collect(windows.get(i), inputs);
        }
        for (EditText e : inputs) {
            if (e.isFocused()) {
                return e;
            }
        }
        for (EditText e : inputs) {
            if (e.getText().length() == 0) {
                return e;
            }
        }
        return inputs.isEmpty() ? null : inputs.get(0);
    }

    private static void collect(View view, List<EditText> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view showing the text, one on the screen first (not scrolled away or on a pager's page not turned to). */
    private static View find(View view, String text, int nth) {
        List<View> found = new ArrayList<>();
        collectShowing(view, text, found);
        found.sort(java.util.Comparator.comparing(v -> !onScreen(v)));
        return found.size() < nth ? null : found.get(nth - 1);
    }

    private static void collectShowing(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShowing(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

}
