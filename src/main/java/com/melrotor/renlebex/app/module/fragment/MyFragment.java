/*
 * Drives the signed-in user's profile screen: the header, points, wallet balance, certification
 * status, the daily sign-in button and a server-configured list of menu rows. createPresenter
 * builds three presenters. The user-info one becomes the base presenter, and the sign-in and menu
 * ones are attached in onActivityCreated and detached in onDestroyView. onRefresh asks all three
 * to load; it runs on every resume, on pull-to-refresh, after a successful sign-in and on some bus
 * events. Results come back through the view callbacks, which fill the bound views and cache
 * values in preferences and AppTokenHelper, while every click goes through one id switch in
 * onClick.
 */
package com.melrotor.renlebex.app.module.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.account.AppTokenHelper;
import com.melrotor.renlebex.app.analytics.AnalyticsEvent;
import com.melrotor.renlebex.app.databinding.ViewMyFragmentItemBinding;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.UserDetailActivity;
import com.melrotor.renlebex.app.module.activity.auth.AuthHelper;
import com.melrotor.renlebex.app.module.activity.personal.MyAppealClaimActivity;
import com.melrotor.renlebex.app.module.activity.personal.MyChatListActivity;
import com.melrotor.renlebex.app.module.activity.personal.MyFocusActivity;
import com.melrotor.renlebex.app.module.activity.personal.MyOldCompanyActivity;
import com.melrotor.renlebex.app.module.activity.personal.MyPublishActivity;
import com.melrotor.renlebex.app.module.activity.personal.my_answer.MyQAActivity;
import com.melrotor.renlebex.app.module.activity.personal.personal_center.UserCenterActivity;
import com.melrotor.renlebex.app.module.activity.personal.set_account.SettingActivity;
import com.melrotor.renlebex.app.module.activity.personal.wallet.MyWalletActivity;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseFragment;
import com.melrotor.renlebex.app.module.contract.MenuConfigView;
import com.melrotor.renlebex.app.module.contract.SignInView;
import com.melrotor.renlebex.app.module.contract.UserInfoView;
import com.melrotor.renlebex.app.module.presenter.MenuConfigPresenter;
import com.melrotor.renlebex.app.module.presenter.SignInPresenter;
import com.melrotor.renlebex.app.module.presenter.UserInfoPresenter;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.network.log.ActionLogger;
import com.melrotor.renlebex.app.network.result.MenuConfigResult;
import com.melrotor.renlebex.app.network.result.SignInBean;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.WorkExperience;
import com.melrotor.renlebex.app.utils.display.DisplayUtils;
import com.melrotor.renlebex.app.utils.format.DateUtils;
import com.melrotor.renlebex.app.utils.format.MoneyFormatUtils;
import com.melrotor.renlebex.app.utils.preference.PreferenceUtils;
import com.melrotor.renlebex.app.utils.track.TrackUtils;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the three presenter view interfaces plus the pull listener, so all three presenters
 * and the refresh layout call back into this same fragment instance.
 */
public class MyFragment extends MvpBaseFragment implements View.OnClickListener, UserInfoView, SignInView, MenuConfigView,
OnPullRefreshListener {
    /**
     * Assigned only in createPresenter, alongside signInPresenter; both must exist before
     * onActivityCreated calls attach on them.
     */
    private MenuConfigPresenter menuPresenter;

    @BindView(R.id.rlEditInfo)
    View rlEditInfo;
    @BindView(R.id.ivVip)
    ImageView ivVip;
    @BindView(R.id.rlMyAnswer)
    RelativeLayout rlMyAnswer;
    @BindView(R.id.swipeRefreshLayout)
    KZRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rlMyWallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.llSignIn)
    LinearLayout llSignIn;
    @BindView(R.id.tvSignInAlready)
    CTextView tvSignInAlready;
    @BindView(R.id.flHeader)
    FrameLayout flHeader;
    @BindView(R.id.tvEditInfo)
    TextView tvEditInfo;
    @BindView(R.id.rlMyOldCompany)
    RelativeLayout rlMyOldCompany;
    @BindView(R.id.tvWallet)
    CTextView tvWallet;
    /**
     * Its visibility is recomputed only in onResume, and only while a user is logged in.
     */
    @BindView(R.id.red_point_setting)
    View mSettingRedPoint;
    @BindView(R.id.tvCertificate)
    CTextView tvCertificate;
    @BindView(R.id.my_chat_red_point)
    View myChatRedPoint;
    @BindView(R.id.rlMyAccountSetting)
    RelativeLayout rlMyAccountSetting;
    @BindView(R.id.red_point_edit_info)
    View red_point_edit_info;
    @BindView(R.id.rlMyContent)
    RelativeLayout rlMyContent;
    @BindView(R.id.rl_my_chat_list)
    RelativeLayout rlMyChatList;
    @BindView(R.id.rlCertificateGuru)
    RelativeLayout rlCertificateGuru;
    @BindView(R.id.rlMyAppealAndClaim)
    RelativeLayout rlMyAppealAndClaim;
    @BindView(R.id.ivCertificate)
    ImageView ivCertificate;
    @BindView(R.id.ivWallet)
    ImageView ivWallet;
    @BindView(R.id.rlMyAttention)
    RelativeLayout rlMyAttention;
    @BindView(R.id.rlInternetOfficer)
    View rlInternetOfficer;
    @BindView(R.id.llLastContainer)
    LinearLayout llLastContainer;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.ivPraise)
    View ivPraise;
    @BindView(R.id.clCompleteData)
    View clCompleteData;
    @BindView(R.id.ivCompleteDataClose)
    View ivCompleteDataClose;
    @BindView(R.id.tvCompleteData)
    View tvCompleteData;

    /**
     * Its only assignment here is in createPresenter, so any path that skips createPresenter
     * leaves the attach, load and dettach calls on it with null.
     */
    SignInPresenter signInPresenter;

    /**
     * Copy of the latest certification reason, also written to preferences on each showUserInfo.
     */
    private String caReason;
    /**
     * First entry of the user's work experience list; an empty or null list keeps whatever was
     * stored before instead of clearing it.
     */
    WorkExperience workExperience;
    /**
     * Formatted balance handed to the wallet screen; it stays null until the first showUserInfo,
     * so an early tap sends a null extra.
     */
    String walletMoney;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.ivHeader)
    FastImageView ivHeader;

    @Override
    public BasePresenter initPresenter() {
        // Delegates to createPresenter, which also replaces both secondary presenters as a side
        // effect, so every call yields fresh instances of all three.
        return createPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching here pairs with the dettach calls in onDestroyView, so callbacks only arrive
        // while the view hierarchy exists.
        signInPresenter.attach(this);
        menuPresenter.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out the settings dot keeps its previous visibility; the preference flag
        // decides it only for a signed-in user.
        if (AppTokenHelper.isLoggedIn()) {
            // the settings red point goes away once the auto-claim hint has been shown
            boolean showed = PreferenceUtils.getBoolean("com_renlebex_SHOWED_AUTO_CLAIM_RED_POINT", false);
            mSettingRedPoint.setVisibility(showed ? View.GONE : View.VISIBLE);
        }
        // Reloading on every resume means returning from any screen launched below, such as
        // settings or the wallet, refreshes the profile data.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall to default; clCompleteData has this listener but no case, so
        // tapping the prompt container itself does nothing.
        switch (v.getId()) {
            case R.id.rlEditInfo:
                TrackUtils.trackEvent("user_main_profile", null, null);
                ActionLogger.log(152, null, null, null);
                UserDetailActivity.start(AppTokenHelper.getUserId(), AppTokenHelper.getUserIdentity());
                break;
            case R.id.llSignIn:
                ActionLogger.log(94, null, null, null);
                // Disabled so repeated taps cannot start parallel sign-ins; onSignInSuccess,
                // showSignInState and onSignInFailed each enable it again.
                llSignIn.setEnabled(false);
                signInPresenter.signIn();
                break;
            case R.id.tvCompleteData:
                AnalyticsEvent.builder().action("user_edit_new").build().report();
                UserCenterActivity.start();
                break;
            case R.id.ivCompleteDataClose:
                // Stores today's date string; updateCompleteDataLayout compares it with today, so
                // the prompt stays hidden for the rest of the day and can show again on a later
                // day.
                PreferenceUtils.putString("com.melrotor.renlebex.bundle_HAS_CLOSE_COMPLETE_DATA_LAYOUT",
                        DateUtils.today());
                clCompleteData.setVisibility(View.GONE);
                break;
            case R.id.rlCertificateGuru:
                // The logged flag is 0 when the auth status is 0 and 1 for any other status.
                if (AppTokenHelper.getAuthStatus() == 0) {
                    ActionLogger.log(153, null, null, 0, null);
                } else {
                    ActionLogger.log(153, null, null, 1, null);
                }
                // The certification fields come from the cached user info that showUserInfo stores
                // through AppTokenHelper.saveUserInfo.
                AuthHelper.startAuth(getActivity(), AppTokenHelper.getAuthStatus(),
                        AppTokenHelper.getUserInfo().getCaIdCard(), AppTokenHelper.getUserInfo().getCaPosition());
                break;
            case R.id.rlMyWallet:
                ActionLogger.log(154, null, null, null);
                Intent intent = new Intent(getContext(), MyWalletActivity.class);
                intent.putExtra("com.melrotor.renlebex.bundle_STRING", walletMoney);
                startActivity(intent);
                break;
            case R.id.rlMyAppealAndClaim:
                ActionLogger.log(161, null, null, null);
                startActivity(new Intent(getContext(), MyAppealClaimActivity.class));
                break;
            case R.id.rl_my_chat_list:
                ActionLogger.log(214, null, null, null);
                startActivity(new Intent(getContext(), MyChatListActivity.class));
                break;
            case R.id.rlMyAttention:
                TrackUtils.trackEvent("user_follow", null, null);
                ActionLogger.log(277, null, null, null);
                startActivity(new Intent(getContext(), MyFocusActivity.class));
                break;
            case R.id.rlMyAnswer:
                ActionLogger.log(278, null, null, null);
                TrackUtils.trackEvent("user_question", null, null);
                startActivity(new Intent(getContext(), MyQAActivity.class));
                break;
            case R.id.rlMyContent:
                ActionLogger.log(279, null, null, null);
                TrackUtils.trackEvent("user_ugc", null, null);
                // Starts the activity through the context rather than the fragment, unlike the
                // other rows; getContext() is null once the fragment is detached.
                getContext().startActivity(new Intent(getContext(), MyPublishActivity
                        .class));
                break;
            case R.id.rlMyOldCompany:
                ActionLogger.log(280, null, null, null);
                TrackUtils.trackEvent("user_company", null, null);
                startActivity(new Intent(getContext(), MyOldCompanyActivity.class));
                break;
            case R.id.rlMyAccountSetting:
                ActionLogger.log(281, null, null, null);
                TrackUtils.trackEvent("user_main_setting_user", null, null);
                startActivity(new Intent(getContext(), SettingActivity
                        .class));
                break;
            case R.id.rlInternetOfficer:
                WebActivity.start("http://survey.example/web/index.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Every clickable view is routed to the shared onClick switch; the refresh layout gets
        // this fragment as its pull listener.
        rlEditInfo.setOnClickListener(this);
        rlMyAnswer.setOnClickListener(this);
        rlMyContent.setOnClickListener(this);
        rlMyOldCompany.setOnClickListener(this);
        rlMyAccountSetting.setOnClickListener(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);
        rlMyAttention.setOnClickListener(this);
        rlCertificateGuru.setOnClickListener(this);
        rlMyWallet.setOnClickListener(this);
        rlMyAppealAndClaim.setOnClickListener(this);
        rlMyChatList.setOnClickListener(this);
        llSignIn.setOnClickListener(this);
        rlInternetOfficer.setOnClickListener(this);
        ivCompleteDataClose.setOnClickListener(this);
        clCompleteData.setOnClickListener(this);
        tvCompleteData.setOnClickListener(this);
        // Initial state of the chat dot; afterwards events 38 and 40 hide and show it.
        boolean isShow = PreferenceUtils.getBoolean("com.melrotor.renlebex.bundle_show_wait_appraise_red_point", false);
        myChatRedPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
        // Ids 1, 2, 6, 24 and 27 all trigger a full reload of user info, sign-in state and menu.
        switch (event.id) {
            case 1:
            case 2:
            case 6:
            case 24:
            case 27:
                onRefresh();
                break;
            case 38:
                myChatRedPoint.setVisibility(View.GONE);
                break;
            case 40:
                myChatRedPoint.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView lets no presenter callback reach views that are
        // being torn down.
        signInPresenter.dettach();
        menuPresenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        ((UserInfoPresenter) presenter).loadUserInfo(AppTokenHelper.getUserId());
        signInPresenter.loadSignInState();
        menuPresenter.loadMenuConfig();
    }

    public UserInfoPresenter createPresenter() {
        signInPresenter = new SignInPresenter();
        menuPresenter = new MenuConfigPresenter();
        return new UserInfoPresenter();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Ends the pull-to-refresh spinner on success; onLoadFailed does the same on failure, so
        // the spinner stops either way.
        swipeRefreshLayout.stopRefresh();
        ivHeader.setUrl(
                userInfo.getTinyAvatar());
        // Avatar URL cached in preferences under its own key for reuse outside this screen.
        PreferenceUtils.putString("USER_AVATAR", userInfo.getTinyAvatar());
        tvName.setText(userInfo.getNickName());
        tvScore.setVisibility(View.VISIBLE);
        caReason = userInfo.getCaReason();
        PreferenceUtils.putString("com.melrotor.renlebex.bundle_CA_REASON", caReason);
        // The integral is concatenated with a fixed suffix, e.g. 120 gives "120积分".
        tvScore.setText(userInfo.getIntegral() + "积分");
        if (userInfo.getAuth() == 1) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // Level 1 shows the edit text and its dot and posts event 48 with true. Level 2 hides the
        // dot and posts false. Any other level leaves both views and the bus untouched.
        if (userInfo.getDetailCompleteLevel() == 1) {
            tvEditInfo.setText(getString(R.string.edit_info));
            tvEditInfo.setVisibility(View.VISIBLE);
            red_point_edit_info.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EventMessage(true, 48));
        } else if (userInfo.getDetailCompleteLevel() == 2) {
            tvEditInfo.setText(getString(R.string.edit_info));
            red_point_edit_info.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventMessage(false, 48));
        }
        // The formatted balance is cached in the field for the wallet tap, written to preferences
        // and shown, all from the same string.
        walletMoney = MoneyFormatUtils.format(userInfo.getMoney());
        PreferenceUtils.putString("com.melrotor.renlebex.bundle_WALLET_MONEY", walletMoney);
        tvWallet.setText(walletMoney);
        List<WorkExperience> workExperiences = userInfo.getWorkExps();
        // Guards against a null or empty list before taking index 0.
        if (workExperiences != null && workExperiences.size() > 0) {
            workExperience = workExperiences.get(0);
        }

        // For auth 1 the caIdCard value picks the label: 0, 2 or 3 gives the first text, 1 gives
        // the second, and 4 or more gives the third.
        if (userInfo.getAuth() == 1) {
            if (userInfo.getCaIdCard() < 4
                    && userInfo.getCaIdCard() != 1) {
                tvCertificate.setText("补充实名认证");
            } else if (userInfo.getCaIdCard() == 1) {
                tvCertificate.setText("实名认证审核中");
            } else {
                tvCertificate.setText("已认证");
            }
        } else if (userInfo.getAuth() == 0) {
            if (userInfo.getCaIdCard() == 0 && userInfo.getCaPosition() == 0) {
                tvCertificate.setText("认证后可收费聊天");
            } else if (userInfo.getCaIdCard() == 0) {
                tvCertificate.setText("实名认证待完善");
            } else {
                tvCertificate.setText("职位认证待完善");
            }
        } else if (userInfo.getAuth() == 2) {
            tvCertificate.setText("审核中");
        } else if (userInfo.getAuth() == 3) {
            tvCertificate.setText("重新认证");
        }
        // The certification row is shown only for identity 1 and hidden for every other identity.
        if (userInfo.getIdentity() == 1) {
            rlCertificateGuru.setVisibility(View.VISIBLE);
        } else {
            rlCertificateGuru.setVisibility(View.GONE);
        }

        // Saved after the views are filled, so the click handlers that read
        // AppTokenHelper.getUserInfo see this latest data.
        AppTokenHelper.saveUserInfo(userInfo);
        updateCompleteDataLayout(userInfo);
    }

    private void updateCompleteDataLayout(UserInfo userInfo) {
        // A null user info leaves the prompt's visibility as it was.
        if (userInfo != null) {
            String key = PreferenceUtils.getString("com.melrotor.renlebex.bundle_HAS_CLOSE_COMPLETE_DATA_LAYOUT",
                    "");
            // the prompt stays hidden while the stored close marker matches the current one
            boolean hasClosed = DateUtils.today().equals(key);
            // Example: level 1 with the stored date equal to today keeps it hidden; level 1 with
            // an empty stored value shows it; any other level hides it.
            if (userInfo.getDetailCompleteLevel() == 1 && !hasClosed) {
                clCompleteData.setVisibility(View.VISIBLE);
            } else {
                clCompleteData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        // Only the spinner is reset; every view keeps the values from the last successful load.
        swipeRefreshLayout.stopRefresh();
    }

    @Override
    public void onSignInSuccess(SignInBean signInBean) {
        // Re-enabled even for a null bean, so the button never stays locked after a reply.
        llSignIn.setEnabled(true);
        if (signInBean != null) {
            llSignIn.setVisibility(View.GONE);
            tvSignInAlready.setVisibility(View.VISIBLE);
            // The refresh also reloads the sign-in state, whose showSignInState reply may later
            // replace the text set just below.
            onRefresh();
            tvSignInAlready.setText("已经连续签到" + signInBean.getConsecutiveDays()
                    + "天 明天+" + signInBean.getIntegral() + "积分");
        }
    }

    @Override
    public void showSignInState(SignInBean signInBean) {
        llSignIn.setEnabled(true);
        if (signInBean != null) {
            // Type 0 shows the sign-in button with its reward; any other type is shown as already
            // signed in with the streak and tomorrow's reward.
            if (signInBean.getType() == 0) {
                llSignIn.setVisibility(View.VISIBLE);
                tvSignInAlready.setVisibility(View.GONE);
                tvIntegral.setText("签到 积分+" + signInBean.getIntegral());
                // The extra view appears only when scratchPopup is 1.
                ivPraise.setVisibility(signInBean.getScratchPopup() == 1 ? View.VISIBLE : View
                        .GONE);
            } else {
                llSignIn.setVisibility(View.GONE);
                tvSignInAlready.setVisibility(View.VISIBLE);
                tvSignInAlready.setText("已经连续签到" + signInBean.getConsecutiveDays()
                        + "天 明天+" + signInBean.getIntegral() + "积分");
            }
        }
    }

    @Override
    public void onSignInFailed() {
        llSignIn.setEnabled(true);
    }

    @Override
    public void addMenuItem(MenuConfigResult.MenuConfig data, int index) {
        // Inflated with no parent and not attached, so no layout params are generated; they are
        // set explicitly before the row is added.
        ViewMyFragmentItemBinding mb = (ViewMyFragmentItemBinding)
                DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_my_fragment_item, null, false);

        mb.ivArrow.setVisibility(View.VISIBLE);
        mb.fivIcon.setUrl(data.getIcon());
        mb.tvText.setText(data.getTitle());
        mb.tvDesc.setText(data.getDescription());
        // The menu id as a string is the preference key; the dot shows until the row is tapped
        // once, which stores true under that key.
        String menuKey = data.getMenuId() + "";
        boolean read = PreferenceUtils.getBoolean(menuKey, false);
        mb.vRedPoint.setVisibility(read ? View.GONE : View.VISIBLE);

        mb.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(data.getUrl());
                PreferenceUtils.putBoolean(menuKey, true);
            }
        });
        // Each row fills the width and is 60dp tall, converted to pixels for the current screen
        // density.
        mb.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, DisplayUtils.dp2px(getContext(), 60.0F)));
        // The presenter's index is the insert position; LinearLayout.addView throws if it exceeds
        // the current child count, so rows must arrive in order from 0.
        llLastContainer.addView(mb.getRoot(), index);
    }

    @Override
    public void clearMenuItems() {
        // Removes every child of the container, including any that the layout file itself placed
        // there, before the presenter adds rows again.
        llLastContainer.removeAllViews();
    }
}
