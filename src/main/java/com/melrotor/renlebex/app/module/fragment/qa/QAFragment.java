/*
 * Shows the question-and-answer screen: a daily sign header, a tab bar with pager, and an ask
 * button. initView compares a stored day of month with today to decide whether the large sign
 * header still applies, adjusts the header views, and then asks the presenter to load data; a
 * network reload repeats that load. A click on the ask button opens the ask-question screen. A
 * click on either sign view opens the diary tag screen when signInfo is set. Tapping the large
 * header also stores today's day, so the large header is hidden for the rest of that day.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator;
import com.melrotor.renlebex.app.module.activity.guru.DiaryTagActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.BaseCompatFragment;
import com.melrotor.renlebex.app.module.view.PresenterView;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.DaysignInfo;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.ArrayList;
import java.util.Calendar;

public class QAFragment extends BaseCompatFragment implements PresenterView {
    private DaysignInfo signInfo;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    @BindView(R.id.ivSignHeader)
    FastImageView ivSignHeader;
    @BindView(R.id.rlSmallSign)
    View rlSmallSign;
    @BindView(R.id.tvSignDay)
    TextView tvSignDay;
    @BindView(R.id.tvSignTips)
    TextView tvSignTips;
    @BindView(R.id.tvSignWeek)
    TextView tvSignWeek;
    @BindView(R.id.id_viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rlAsk)
    RelativeLayout rlAsk;

    /**
     * True when the stored day differs from today. In that case the header views keep the
     * visibility given by the layout. False hides the large header and shows the small sign view.
     */
    private boolean signHeadExpired = false;
    private ArrayList<com.flyco.tablayout.a.a_2> tabs = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public QAPresenter createPresenter() {
        return new QAPresenter();
    }

    @Override
    public void initView() {
        // the large sign header is shown at most once per day of month
        signHeadExpired = PreferenceStore.getInt("com.melrotor.renlebex.bundle_show_sign_head", 0) != Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Example: a tap on the 14th stores 14, so opening the screen on the 14th gives false and
        // on the 15th gives true. The default 0 never equals a real day of month, so the first run
        // gives true.
        updateSignHeader();
        ((QAPresenter) presenter).loadData();
    }

    private void updateSignHeader() {
        // The parent check skips hiding a header that is no longer attached. When signHeadExpired
        // is true, neither branch runs.
        if (!signHeadExpired && ivSignHeader.getParent() != null) {
            ivSignHeader.setVisibility(View.GONE);
        }
        if (!signHeadExpired) {
            rlSmallSign.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ivSignHeader, R.id.rlSmallSign, R.id.rlAsk})
    public void onClick(View v) {
        // Calls come from the view binding's debounced listeners, one for each of the three ids
        // named in @OnClick.
        switch (v.getId()) {
            case R.id.rlAsk:
                EventTracker.builder().action("question_ask").param(1).build().report();
                AppNavigator.toAskQuestion(0L, "", 3, false);
                break;
            case R.id.ivSignHeader:
                // Tracked before the signInfo check, so the tap is recorded even when nothing
                // opens.
                ActionTracker.track(237, null, null, null);
                if (signInfo != null) {
                    // Storing today's day makes the check in initView give false for the rest of
                    // the day. Updating the header here hides it at once instead of waiting for
                    // the next initView.
                    PreferenceStore.putInt("com.melrotor.renlebex.bundle_show_sign_head", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    DiaryTagActivity.start(signInfo);
                    signHeadExpired = false;
                    updateSignHeader();
                }
                break;
            case R.id.rlSmallSign:
                // As with the large header, the tap is tracked even when signInfo is null.
                ActionTracker.track(238, null, null, null);
                if (signInfo != null) {
                    DiaryTagActivity.start(signInfo);
                }
                break;
        }
    }

    @Override
    public void onNetReload(View reloadView) {
        // The base class handles the reload view first, then the presenter fetches the data again.
        super.onNetReload(reloadView);
        ((QAPresenter) presenter).loadData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_qa;
    }


    /**
     * Events are deliberately ignored by this fragment.
     */
    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }




}
