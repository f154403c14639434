/*
 * Shows one company in five swipeable tabs. initView reads the company id, starting tab, name,
 * work flag and lid from the launch intent, builds one fragment per tab with the same arguments,
 * and wires a ViewPager, tab strip and floating help dialog. Selecting a page updates currentPage,
 * tabType and the help dialog, and reports statistics only once initialization has ended. Bus
 * events update the unread count and each page's floating-button visibility. The static start
 * methods build the intent that initView reads, passing the mode as the starting tab.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.AnalyticsEvent;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.FloatingVisibilityEvent;
import com.melrotor.renlebex.app.manager.PageManager;
import com.melrotor.renlebex.app.module.adapter.TabFragmentAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.RasingHelpDialog;
import com.melrotor.renlebex.app.module.fragment.company.CompanyQAFragment;
import com.melrotor.renlebex.app.module.fragment.company.InterviewExperienceFragment;
import com.melrotor.renlebex.app.module.fragment.company.RecruitFragment;
import com.melrotor.renlebex.app.module.fragment.company.ReviewFragment;
import com.melrotor.renlebex.app.module.fragment.company.SalaryFragment;
import com.melrotor.renlebex.app.network.result.UnreadMessage;
import com.melrotor.renlebex.app.network.stat.FunctionStat;
import com.melrotor.renlebex.app.views.KZTabLayout;
import com.melrotor.renlebex.utils.display.ActivityInitializer;

import java.util.ArrayList;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tabLayout)
    KZTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.divider)
    View divider;

    /**
     * Read from the intent in initView; 0 when the extra is absent.
     */
    long companyId;

    TabFragmentAdapter pagerAdapter;
    /**
     * Selected page, 0 until onPageSelected runs; event 69 positions are compared against it.
     */
    private int currentPage;
    CompanyInfoHelper infoHelper;
    /**
     * Set true at the start of initView and false at its end; the page listener reads it.
     */
    private boolean initializing = false;
    RasingHelpDialog helpDialog;
    /**
     * Statistics code for the current tab; the initial 2 matches what mapTabType gives for tab 0.
     */
    int tabType = 2;
    private String kzLid;

    @Override
    public void handleEventOnMainThread(EventMessage msgEvent) {
        switch (msgEvent.code) {
            case 16:
                UnreadMessage unreadMessage = (UnreadMessage) msgEvent.data;
                // A null payload is ignored and the shown count stays unchanged.
                if (unreadMessage == null) return;
                // Sums system, comment and invite counts, e.g. 2 + 1 + 0 gives 3, widened to long
                // for the helper.
                int total = unreadMessage.getSystemCount() + unreadMessage.getCommentCount() + unreadMessage.getInviteCount();
                if (infoHelper != null) {
                    infoHelper.setUnreadCount((long) total);
                }
                break;
            case 69:
                if (msgEvent.data instanceof FloatingVisibilityEvent) {
                    final FloatingVisibilityEvent floatingWrapper = (FloatingVisibilityEvent) msgEvent.data;
                    // Only an event for the page now shown changes the visible button, but the map
                    // write below stores the state for every position so onPageSelected can
                    // restore it later.
                    if (floatingWrapper.getPosition() == currentPage) {
                        helpDialog.setFloatingVisible(floatingWrapper.getVisible());
                    }
                    helpDialog.getVisibleMap().put(floatingWrapper.getPosition(), floatingWrapper.getVisible());
                }
                break;
        }
    }

    @OnClick(R.id.ivFloatingGuru)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFloatingGuru:
                helpDialog.showHelp();

                // The click is reported with the tabType of the tab currently shown.
                FunctionStat.report(91, companyId, null, tabType);
                break;
            default:
                break;

        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    public void initView() {
        ActivityInitializer.init(this);
        initializing = true;

        infoHelper = new CompanyInfoHelper(this);
        infoHelper.init(0);
        companyId = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0L);
        int tabIndex = getIntent().getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0);
        kzLid = getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid");
        final String title = getIntent().getStringExtra("com.melrotor.renlebex.bundle_STRING");
        final boolean isInwork = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_BOOLEAN", false);

        String brief;

        // Titles longer than 10 chars are cut to their first 10 plus "...", e.g. a 14-char name
        // shows 10 chars and the ellipsis. A null, empty or short title is shown as is. Length
        // counts UTF-16 units.
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            brief = title.substring(0, 10) + "...";
        } else {
            brief = title;
        }
        tvTitle.setText(brief);

        divider.setVisibility(View.INVISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fragment order must match the title order below and the codes in mapTabType, since all
        // three are indexed by the same page position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ReviewFragment reviewFragment = createFragment(ReviewFragment.class, companyId, title, isInwork, kzLid);
        InterviewExperienceFragment interviewExperienceFragment = createFragment(InterviewExperienceFragment.class, companyId, title, isInwork, kzLid);
        SalaryFragment salaryFragment = createFragment(SalaryFragment.class, companyId, title, isInwork, kzLid);
        CompanyQAFragment QAFragment = createFragment(CompanyQAFragment.class, companyId, title, isInwork, kzLid);
        RecruitFragment recruitFragment = createFragment(RecruitFragment.class, companyId, title, isInwork, kzLid);

        fragments.add(reviewFragment);
        fragments.add(interviewExperienceFragment);
        fragments.add(salaryFragment);
        fragments.add(QAFragment);
        fragments.add(recruitFragment);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("点评");
        titles.add("面试");
        titles.add("工资");
        titles.add("问答");
        titles.add("招聘");
        // The dialog takes page positions offset by 2, here and in update below, e.g. tab 1 is
        // passed as 3.
        helpDialog = new RasingHelpDialog(this, tabIndex + 2, companyId);
        // Positions 3 and 4 start with a stored visible state. Other positions have none until an
        // event 69 stores one, so selecting them leaves the button as it was.
        helpDialog.getVisibleMap().put(3, true);
        helpDialog.getVisibleMap().put(4, true);
        pagerAdapter.setTitles(titles);
        tabLayout.bindViewPager(viewpager);

        // ViewPager raises a limit below 1 to 1, so adjacent pages are still kept alive.
        viewpager.setOffscreenPageLimit(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                CompanyInfoActivity.this.currentPage = position;

                mapTabType(position);

                helpDialog.update(position + 2, companyId, currentPage);
                if (helpDialog.getVisibleMap().containsKey(position)) {
                    helpDialog.setFloatingVisible(helpDialog.getVisibleMap().get(position));
                }
                // Page views are only reported for user-driven tab changes, not the initial selection
                if (!initializing) {
                    FunctionStat.report(51, companyId, null, tabType);

                    AnalyticsEvent.builder().action("ugc_list_home").id(companyId).type(tabType).lid(kzLid).build().report();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When tabIndex is 0 the pager is already on that item and no onPageSelected call occurs,
        // so tabType is set directly on the next line. For other tabs the listener runs too, while
        // initializing is still true.
        viewpager.setCurrentItem(tabIndex);
        mapTabType(tabIndex);

        // The single page-view report for the first tab, made here whichever tab was chosen.
        AnalyticsEvent.builder().action("ugc_list_home").id(companyId).type(tabType)
                .lid(kzLid).build().report();

        initializing = false;
    }

    // Maps the tab position to the type code used in statistics
    private void mapTabType(int tabIndex) {
        // E.g. tab 0 gives 2, 1 gives 3, 2 gives 4, 3 gives 1 and 4 gives 5; any other index also
        // falls back to 2.
        switch (tabIndex) {
            case 1:
                tabType = 3;
                break;
            case 2:
                tabType = 4;
                break;
            case 3:
                tabType = 1;
                break;
            case 4:
                tabType = 5;
                break;
            default:
                tabType = 2;
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPageStop in onStop, so each visible span of the screen is bracketed by the
        // two calls.
        PageManager.getInstance().onPageStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PageManager.getInstance().onPageStop();
    }

    @Override
    public void initData() {

    }

    /**
     * Opens the first tab (mode 0); the overloads default isInWork to false and lid to an empty
     * string.
     */
    public static void start(long companyId, String companyName) {
        start(companyId, companyName, false);
    }

    public static void start(long companyId, String companyName, boolean isInWork) {
        start(companyId, companyName, isInWork, "");
    }

    public static void start(long companyId, String companyName, boolean isInWork, String lid) {
        startWithMode(companyId, 0, companyName, isInWork, lid);
    }

    /**
     * Opens tab 1; startWithMode2 to startWithMode4 open tabs 2 to 4.
     */
    public static void startWithMode1(long companyId, String companyName) {
        startWithMode1(companyId, companyName, false);
    }

    public static void startWithMode1(long companyId, String companyName, boolean isInWork) {
        startWithMode1(companyId, companyName, isInWork, "");
    }

    public static void startWithMode1(long companyId, String companyName, boolean isInWork, String lid) {
        startWithMode(companyId, 1, companyName, isInWork, lid);
    }

    public static void startWithMode2(long companyId, String companyName, boolean isInWork, String lid) {
        startWithMode(companyId, 2, companyName, isInWork, lid);
    }

    public static void startWithMode3(long companyId, String companyName, boolean isInWork, String lid) {
        startWithMode(companyId, 3, companyName, isInWork, lid);
    }

    public static void startWithMode4(long companyId, String companyName, boolean isInWork, String lid) {
        startWithMode(companyId, 4, companyName, isInWork, lid);
    }

    /**
     * The mode becomes the starting tab index that initView reads back, so the extra keys must
     * match those read there.
     */
    public static void startWithMode(long companyId, int mode, String companyName, boolean isInWork, String lid) {
        // Falls back to the application context when this call yields none.
        Context context = com.blankj.utilcode.util.a_2.a();
        if (context == null) {
            context = App.Companion.getInstance().getApplicationContext();
        }
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", companyId);
        intent.putExtra("com.melrotor.renlebex.bundle_INTEGER", mode);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", companyName);
        intent.putExtra("com.melrotor.renlebex.bundle_BOOLEAN", isInWork);
        intent.putExtra("com.melrotor.renlebex.bundle_kz_lid", lid);
        // Android requires a new-task flag when an activity is started from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Creates the fragment through its public no-argument constructor and gives it the activity's
     * extras except the tab index. If either reflective exception is thrown, the stack trace is
     * printed and null is returned.
     */
    public static <T extends Fragment> T createFragment(Class<T> fragmentClass, long companyId, String title, boolean isInWork, String lid) {
        T fragment = null;
        try {
            fragment = fragmentClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putLong("com.melrotor.renlebex.bundle_LONG", companyId);
            bundle.putString("com.melrotor.renlebex.bundle_STRING", title);
            bundle.putBoolean("com.melrotor.renlebex.bundle_BOOLEAN", isInWork);
            bundle.putString("com.melrotor.renlebex.bundle_kz_lid", lid);
            fragment.setArguments(bundle);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
