/*
 * Shows the user's chats in two ViewPager tabs, each one a MyChatListFragment, with a tab strip
 * that can mark the first tab with a red point. The point's starting state comes from a stored
 * preference, and later changes arrive as events on the main thread. start opens the screen from
 * anywhere on a chosen tab. It passes the index as an intent extra, which initView reads after the
 * pager and tab strip are connected.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.adapter.FocusPagerAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.fragment.my.MyChatListFragment;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.views.ColorTrackTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class MyChatListActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.tl_title)
    ColorTrackTabLayout tabLayout;
    @BindView(com.melrotor.renlebex.app.R.id.vp_chat_list)
    ViewPager viewpager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Titles follow the same order as the fragments in createAdapter, so index 0 is
     * newInstance(false) and index 1 is newInstance(true).
     */
    String[] tabTitles = new String[]{"我的开聊", "我的被聊"};

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_my_chat_list;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        tvTitle.setText(com.melrotor.renlebex.app.R.string.my_chat_list);

        boolean showPoint = PreferenceStore.getBoolean(
                "com.melrotor.renlebex.bundle_show_wait_appraise_red_point", false);
        tabLayout.showRedPoint(showPoint, 0);

        FocusPagerAdapter adapter = createAdapter();
        adapter.setTitles(Arrays.asList(tabTitles));
        viewpager.setAdapter(adapter);
        // With two tabs the limit is 2, which keeps both fragments loaded while switching.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setupWithViewPager(viewpager);
        // Only the upper bound is checked against the adapter count. For example, an extra of 1
        // opens the second tab, while 2 or more is ignored and the pager stays on tab 0.
        int tabIndex = getIntent().getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0);
        if (tabIndex < adapter.getCount()) {
            viewpager.setCurrentItem(tabIndex);
        }
    }

    private FocusPagerAdapter createAdapter() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyChatListFragment.newInstance(false));
        fragments.add(MyChatListFragment.newInstance(true));
        return new FocusPagerAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
        // event 38 hides and event 40 shows the red point on the first tab
        if (message.type == 38) {
            tabLayout.showRedPoint(false, 0);
        }
        if (message.type == 40) {
            tabLayout.showRedPoint(true, 0);
        }
    }

    @Override
    public void initData() {

    }

    public static void start(int tabIdx) {
        // Falls back to the application context when no activity is on the stack.
        Context c = ActivityStack.getInstance().getTopActivity();
        if (c == null) {
            c = App.get().getApplicationContext();
        }
        Intent intent = new Intent(c, MyChatListActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not an Activity, such as the application fallback above.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", tabIdx);
        c.startActivity(intent);
    }
}
