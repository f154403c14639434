package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melrotor.renlebex.app.kotlin.common.PreferenceKeys;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import com.melrotor.renlebex.app.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    public void restoreInstrumentation() {
        new AppHost().close();
    }

    private static void login(long userId) {
        UserManagerV2.INSTANCE.updateLoginUser(new Gson().fromJson("{\"userId\":" + userId + ",\"appTicket\":\"t\"}", UserInfo.class));
    }

    @Test
    public void deviceKeysLiveInTheDefaultFileOtherKeysInTheLoggedInUsersFile() {
        // before login: the agreement is kept, a user's tip has nowhere to go
        PreferenceStore.putBoolean(PreferenceKeys.HAS_AGREE_PRIVACY_AGREEMENT, true);
        PreferenceStore.putString(PreferenceKeys.ASSISTANT_TIPS, "tip");
        assertEquals("none", PreferenceStore.getString(PreferenceKeys.ASSISTANT_TIPS, "none"));

        login(42);
        PreferenceStore.putString(PreferenceKeys.ASSISTANT_TIPS, "tip");
        PreferenceStore.put(PreferenceKeys.LAST_FOLLOW_UGC_TIME, 5L);
        assertEquals("tip", PreferenceStore.getStringData(PreferenceKeys.ASSISTANT_TIPS, "none"));
        assertEquals(5L, (long) PreferenceStore.get(PreferenceKeys.LAST_FOLLOW_UGC_TIME, 0L));

        login(43);
        assertEquals("none", PreferenceStore.getString(PreferenceKeys.ASSISTANT_TIPS, "none"));
        assertTrue(PreferenceStore.getBoolean(PreferenceKeys.HAS_AGREE_PRIVACY_AGREEMENT, false));
    }
}
