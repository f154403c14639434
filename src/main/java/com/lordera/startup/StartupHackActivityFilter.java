/*
 * Lets callers exempt activities from placeholder replacement during startup.
 */
package com.lordera.startup;

import android.content.Intent;

/**
 * 对于一些不希望被HACK启动的Activity，提供Filter进行过滤
 */
public interface StartupHackActivityFilter {

    boolean skipHack(String className, Intent intent);
}
