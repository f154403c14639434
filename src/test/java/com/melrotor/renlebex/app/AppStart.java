package com.melrotor.renlebex.app;

import android.app.Activity;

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

/**
 * The start command (see README): starts the app from its launcher activity through its own
 * Application and startup chain, prints the texts of the screen it reaches and writes a PNG.
 * It starts the API server stand-in and the chat broker stand-in on this machine and stores the app's
 * own host settings (the user-defined host DEFINE) before the launcher starts, as the tests do.
 * Options: -Dstart.api=http://127.0.0.1:8090 uses an API server stand-in already running;
 * -Dstart.click=text1,text2 clicks the views showing those texts in turn (e.g. the privacy
 * agreement's buttons); -Dstart.route=/kz/... opens a route of the app's router afterwards;
 * -Dstart.png=path (default target/screen.png); -Dstart.wait=ms to let each step settle;
 * -Dstart.log=true prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        long wait = Long.getLong("start.wait", 4000L);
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
                System.out.println("click \"" + text + "\": " + (host.click(text) ? "done" : "not on screen"));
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
}
