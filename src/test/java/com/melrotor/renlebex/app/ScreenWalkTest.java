package com.melrotor.renlebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The start on a phone of 360 by 740 dp, followed by touch from the first screen: the agreement,
 * the daily ad's close, the tabs, the home feed's search box and the sign-in. Each control the walk touches must have a
 * size, lie on the screen and take the touch at its centre (nothing covers it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        ApiServer server = ApiServer.start(0, new File("stubs/server/seed.json"));
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        AppHost host = new AppHost().startFromLauncher();
        try {
            assertTrue("agreement", host.runUntil(() -> shown(host, "同意") != null, 20000));
            touch(host, "同意");
            assertTrue("home feed", host.runUntil(() -> host.top() instanceof MainActivity && shown(host, "星河科技") != null, 60000));
            assertTrue("the daily ad over the home", host.runUntil(() -> byId(host, R.id.ivClose) != null, 20000));
            touch(host, byId(host, R.id.ivClose));
            touch(host, "新手村");
            assertTrue("novice tab", host.runUntil(() -> shown(host, "制定学习计划") != null, 20000));
            touch(host, "首页");
            touch(host, "Search company");
            assertTrue("search page", host.runUntil(() -> host.top() instanceof SearchActivityV4, 20000));
            touch(host, "取消");
            assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 20000));
            touch(host, "我的");
            assertTrue("sign-in", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 20000));
            View phone = host.top().findViewById(R.id.etPhone);
            touch(host, phone);
            assertTrue("the phone input takes the focus", phone.isFocused());
            ((TextView) phone).setText("13800000001");
            touch(host, "下一步");
            assertTrue("the SMS code is sent", host.runUntil(() -> server.getStore().smsCodeOf("13800000001") != null, 20000));
        } finally {
            host.close();
            server.stop();
        }
    }

    /** The view showing the text, topmost window first; null when none shows it. */
    private static View shown(AppHost host, String text) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with the id in the topmost window that has one. */
    private static View byId(AppHost host, int id) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void touch(AppHost host, String text) {
        View view = shown(host, text);
        assertNotNull(text + " shown", view);
        touch(host, view);
    }

    /**
     * A finger's tap at the centre of the view, dispatched to its window, which must be the topmost: the
     * view must have a size and lie on the screen, and it (or the view around it that takes clicks) must
     * get the click or the focus.
     */
    private static void touch(AppHost host, View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        String name = view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getResources().getResourceEntryName(view.getId());
        List<View> windows = host.windows();
        assertEquals(name + " in the topmost window", windows.get(windows.size() - 1), window);
        assertTrue(name + " has a size: " + rect, rect.width() > 0 && rect.height() > 0);
        assertTrue(name + " on the screen: " + rect, rect.left >= 0 && rect.top >= 0
                && rect.right <= window.getWidth() && rect.bottom <= window.getHeight());
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        boolean[] clicked = new boolean[1];
        boolean[] focused = new boolean[1];
        View.AccessibilityDelegate before = target.getAccessibilityDelegate();
        View receiver = target;
        target.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                focused[0] |= eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED;
                if (before != null) {
                    before.sendAccessibilityEvent(host, eventType);
                } else {
                    super.sendAccessibilityEvent(host, eventType);
                }
            }
        });
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0);
        window.dispatchTouchEvent(press);
        window.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        receiver.setAccessibilityDelegate(before);
        assertTrue(name + " reached by the touch", clicked[0] || focused[0]);
        host.step();
    }
}
