/*
 * Shows five follow lists as tab pages in a ViewPager under a simple header, and reports each tab
 * switch to two analytics loggers. initView builds the page fragments and their titles, hands them
 * to a TitleFragmentPagerAdapter, links the tab strip to the pager and registers a page listener.
 * initData and the event handler do nothing here.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.adapter.TitleFragmentPagerAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.fragment.focus.FocusCommentFragment;
import com.melrotor.renlebex.app.module.fragment.focus.FocusCompanyFragment;
import com.melrotor.renlebex.app.module.fragment.focus.FocusInterviewFragment;
import com.melrotor.renlebex.app.module.fragment.focus.FocusQAFragment;
import com.melrotor.renlebex.app.module.fragment.focus.FocusTopicFragment;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.util.stats.StatsLogger;
import com.melrotor.renlebex.app.views.KZTabLayout;

import java.util.ArrayList;

public class MyFocusActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.tabLayout)
    KZTabLayout tabLayout;
    @BindView(com.melrotor.renlebex.app.R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titleDivider)
    View titleDivider;
    /**
     * Holds the five page fragments in tab order; kept as a field so the titles can be set on it
     * after it is attached to the pager.
     */
    TitleFragmentPagerAdapter fragmentAdapter;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_my_focus;
    }

    @Override
    public void initView() {
        // The header divider is hidden and the back arrow shown; the arrow goes through
        // onBackPressed so the normal back handling of the activity applies.
        titleDivider.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitle.setText(com.melrotor.renlebex.app.R.string.my_focus_restore);
        // The order of adds fixes page positions 0 to 4, and the titles list below is filled in
        // the same order, one title per page.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new FocusCompanyFragment());
        list.add(new FocusQAFragment());
        list.add(new FocusCommentFragment());
        list.add(new FocusInterviewFragment());
        list.add(new FocusTopicFragment());
        fragmentAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(fragmentAdapter);
        ArrayList<String> listtitle = new ArrayList<>();
        listtitle.add("公司");
        listtitle.add("问答");
        listtitle.add("点评");
        listtitle.add("面试");
        listtitle.add("话题");
        fragmentAdapter.setTitles(listtitle);
        // Linked only after the adapter has both its pages and its titles, so the tabs are built
        // from a complete adapter.
        tabLayout.setupWithViewPager(viewpager);
        // With five pages, a limit of 5 keeps every other page alive on either side of the current
        // one, so switching tabs does not rebuild any fragment.
        viewpager.setOffscreenPageLimit(5);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab is reported as a 1-based number, so selecting the third page (position
                // 2) sends 3.
                EventTracker.getInstance().event("user_focus_tab").param(position + 1).build().report();
                // A second, named event is logged per tab; positions 0 to 3 each map to their own
                // event name.
                switch (position) {
                    case 0:
                        StatsLogger.logEvent("user_follow_company", null, null);
                        break;
                    case 1:
                        StatsLogger.logEvent("user_follow_question", null, null);
                        break;
                    case 2:
                        StatsLogger.logEvent("user_follow_review", null, null);
                        break;
                    case 3:
                        StatsLogger.logEvent("user_follow_interview", null, null);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
    }

}
