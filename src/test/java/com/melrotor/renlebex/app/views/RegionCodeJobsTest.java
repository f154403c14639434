package com.melrotor.renlebex.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.CountryListActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.views.indexview.IndexBar.widget.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;

/**
 * Job 62's region code: the login screen's code opens the region list, whose letter index holds
 * the hot tag and the letters; a picked region's code comes back onto the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class RegionCodeJobsTest {

    @Test
    public void loginScreenPicksARegionCodeFromTheIndexedList() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue("login screen", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));
        InputPhoneActivity input = (InputPhoneActivity) host.top();

        input.findViewById(R.id.tv_country_phone_code).performClick();
        assertTrue("region list", host.runUntil(() -> host.top() instanceof CountryListActivity
                && host.visibleTexts().contains("中国香港"), 10000));
        IndexBar indexBar = host.top().findViewById(R.id.indexBar);
        assertEquals("热", indexBar.getIndexTags().get(0));
        assertTrue(indexBar.getIndexTags().contains("A"));

        RecyclerView list = host.top().findViewById(R.id.rvCountry);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("中国香港".equals(((TextView) row.findViewById(R.id.tv_country_name)).getText().toString())) {
                row.findViewById(R.id.rl_country_container).performClick();
            }
        }
        assertTrue("code back on the login screen", host.runUntil(() -> host.top() == input
                && "+852".equals(((TextView) input.findViewById(R.id.tv_country_phone_code)).getText().toString()), 10000));
        host.close();
    }
}
