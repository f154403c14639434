package com.melrotor.renlebex.app.kotlin.common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.ConfirmClickListener;
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.kotlin.webmodule.ui.WebActivityV3;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.PreferenceStore;
import app.push.AppConstants;

/**
 * The shared navigation and views, run in the app started from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class NavJobsTest {
    private AppHost host;

    @Before
    public void startApp() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    /** The help notice's confirm button goes through the comment navigator to the contact page. */
    @Test
    public void helpConfirmOpensTheContactPage() {
        View anyView = host.top().findViewById(android.R.id.content);
        ConfirmClickListener.INSTANCE.onClick(anyView);
        assertTrue("web screen", host.runUntil(() -> host.top() instanceof WebActivityV3, 10000));
        assertEquals(AppConstants.CONTACT_US, host.top().getIntent().getStringExtra("com_melrotor_renlebex_url_key"));
    }

    /** A one-button dialog hides its cancel button; a tap on ok runs the listener and closes it. */
    @Test
    public void singleButtonConfirmDialogRunsOkAndCloses() {
        AtomicInteger oks = new AtomicInteger();
        ConfirmDialog dialog = ConfirmDialog.Companion.newSingleButton()
                .setTitle("提示").setMessage("内容").setOkButton("好的", v -> oks.incrementAndGet());
        dialog.show(((FragmentActivity) host.top()).getSupportFragmentManager());
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("好的"), 5000));
        assertTrue(host.visibleTexts().contains("内容"));
        View root = dialog.getView();
        assertEquals(View.GONE, root.findViewById(R.id.cancel).getVisibility());
        assertTrue(host.click("好的"));
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("好的"), 5000));
        assertEquals(1, oks.get());
    }

    /** The list's load state: more data keeps load-more on, the last page turns it off, a refresh leaves it. */
    @Test
    public void refreshListLoadMoreFollowsTheLoadResult() {
        KZRefreshRecyclerView list = new KZRefreshRecyclerView(host.top());
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ((TextView) helper.itemView).setText(item);
                    }
                };
        list.setAdapter(adapter);
        list.setOnAutoLoadListener(() -> { });
        assertFalse("off until the first page is in", adapter.isLoadMoreEnable());

        list.updateLoadState(false, true, true);
        assertTrue(adapter.isLoadMoreEnable());
        list.updateLoadState(true, true, false);
        assertTrue("a refresh leaves load-more alone", adapter.isLoadMoreEnable());
        list.updateLoadState(false, true, false);
        assertFalse("the last page turns load-more off", adapter.isLoadMoreEnable());
    }
}
