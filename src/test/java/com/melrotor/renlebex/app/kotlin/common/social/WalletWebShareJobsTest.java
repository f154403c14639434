package com.melrotor.renlebex.app.kotlin.common.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicSquareActivity;
import com.melrotor.renlebex.app.kotlin.webmodule.ui.SimpleWebActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import app.share3.ShareChannel;

/**
 * Sharing and web page jobs, run from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class WalletWebShareJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startApp() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void shareSheetShowsTheServersChannelsAndWeChatIsNotInstalled() {
        Router.startUri(host.top(), "/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 10000));
        // What a topic card's share icon calls: the stand-in's config offers WeChat friends and moments only.
        ((TopicSquareActivity) host.top()).shareTopicCallback("第一份工作", null);
        String friends = host.top().getString(R.string.wechat_cricle);
        String moments = host.top().getString(R.string.wechat_circle_of_friends);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(friends) && host.visibleTexts().contains(moments), 10000));
        assertFalse(host.visibleTexts().contains(host.top().getString(R.string.weibo)));

        List<View> windows = host.windows();
        GridView platforms = windows.get(windows.size() - 1).findViewById(R.id.gv_platforms);
        for (int i = 0; i < platforms.getCount(); i++) {
            if (platforms.getAdapter().getItem(i) == ShareChannel.WECHAT) {
                platforms.performItemClick(platforms.getChildAt(i), i, i);
            }
        }
        assertTrue(host.runUntil(() -> toasts().contains("尚未安装微信"), 5000));
    }

    @Test
    public void fileLinkFromAPushOpensTheSimpleWebPage() {
        String page = "file:///android_asset/terms.html";
        PushRouter.INSTANCE.handleScheme(page);
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleWebActivity
                && host.visibleTexts().contains("用户协议及隐私政策"), 10000));
        android.webkit.WebView web = host.top().findViewById(R.id.webView);
        assertEquals(page, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The texts on the screen and of the toasts shown so far (plain or with their own view). */
    private String toasts() {
        StringBuilder out = new StringBuilder(host.visibleTexts().toString());
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(host.application()).getShownToasts()) {
            out.append(ShadowToast.getTextOfLatestToast());
            if (toast.getView() != null) {
                out.append(texts(toast.getView()));
            }
        }
        return out.toString();
    }

    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder(view instanceof android.widget.TextView ? String.valueOf(((android.widget.TextView) view).getText()) : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
