package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.app.Activity;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.MapActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;

/**
 * Company pages (jobs 14-25), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyJobsTest {

    private AppHost startHome() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    /** Job 25: the map route shows the address and hands the route to an installed map app only. */
    @Test
    public void mapRouteHandsTheRouteToAnInstalledMapApp() {
        AppHost host = startHome();
        KzRouter.intentMap(116.40, 39.90, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof MapActivity, 10000));
        Activity map = host.top();
        assertTrue(host.visibleTexts().contains("星河科技"));

        // No map app on this machine: nothing is started.
        map.findViewById(R.id.tvMapAmap).performClick();
        assertNull(shadowOf(map).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new android.content.pm.ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(map.getPackageManager()).installPackage(amap);
        map.findViewById(R.id.tvMapAmap).performClick();
        Intent sent = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", sent.getPackage());
        assertTrue(sent.getDataString(), sent.getDataString().startsWith("amapuri://route/plan?"));
        assertTrue(sent.getDataString(), sent.getDataString().contains("dlat=39.9&dlon=116.4&dname=星河科技"));
        host.close();
    }
}
