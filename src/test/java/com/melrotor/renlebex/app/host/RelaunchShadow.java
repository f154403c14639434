package com.melrotor.renlebex.app.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Activity.recreate() as the system does it: relaunched through AppHost, so the new instance is
 * created through the Instrumentation for the intent's component.
 */
@Implements(Activity.class)
public class RelaunchShadow extends ShadowActivity {

    @Implementation
    @Override
    protected void recreate() {
        if (AppHost.current() != null) {
            AppHost.current().relaunch(realActivity);
        } else {
            super.recreate();
        }
    }
}
