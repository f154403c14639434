package com.melrotor.renlebex.app;

import android.app.Activity;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the app from its launcher activity through its own
 * Application and startup chain, prints the texts of the screen it reaches and writes a PNG.
 * Options: -Dstart.click=text1,text2 clicks the views showing those texts in turn (e.g. the privacy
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
    }
}
