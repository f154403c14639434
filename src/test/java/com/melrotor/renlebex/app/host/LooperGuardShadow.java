package com.melrotor.renlebex.app.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric the test thread drives the main looper, so MainLooperGuard's nested
 * Looper.loop() (its crash guard) would take that thread over and never return: the guard is not
 * started here.
 */
@Implements(className = "com.melrotor.renlebex.app.base.MainLooperGuard", isInAndroidSdk = false)
public class LooperGuardShadow {

    @Implementation
    protected static void startLooper() {
    }
}
