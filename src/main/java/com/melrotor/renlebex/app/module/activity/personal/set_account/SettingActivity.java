/*
 * Shows the settings screen and wires each row to a click that opens another screen or a web page.
 * Only company users get an auto-claim switch, which is kept in step with the server. initView
 * sets up the listeners once. A switch toggle goes through onCheckedChanged to updateAutoClaim,
 * whose callback either stores the new status in PreferenceStore or flips the switch back. The
 * revertingAutoClaim flag is shared between that callback and the listener so that a rollback is
 * not sent again, and the static start method opens the screen from whatever context is available.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.base.ActivityTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.user.AppTokenHelper;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.melrotor.renlebex.app.analytics.EventTracker;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.module.activity.personal.AboutKanZActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.module.webview.WebUrlProvider;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.stat.StatReporter;

import common.config.CustomConfigActivity;

import mqtt.bussiness.utils.L;

/**
 * Clicks from the back button and from each settings row all arrive in onClick, which tells them
 * apart by view id.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.titleDivider)
    View titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.rlMyAccountSetting)
    RelativeLayout rlMyAccountSetting;
    @BindView(com.melrotor.renlebex.app.R.id.rlUserFeedBack)
    RelativeLayout rlUserFeedBack;
    @BindView(com.melrotor.renlebex.app.R.id.rlMyAboutKZ)
    RelativeLayout rlMyAboutKZ;
    @BindView(com.melrotor.renlebex.app.R.id.rlTerms)
    RelativeLayout rlTerms;
    @BindView(com.melrotor.renlebex.app.R.id.rl_privacy_setting)
    RelativeLayout privacySetting;
    @BindView(com.melrotor.renlebex.app.R.id.sc_auto_claim)
    SwitchCompat mScAutoClaim;
    @BindView(com.melrotor.renlebex.app.R.id.rl_auto_claim_appeal)
    RelativeLayout mRlAutoClaimAppeal;

    /**
     * 切换环境入口
     */
    @BindView(com.melrotor.renlebex.app.R.id.rlChangeEnv)
    RelativeLayout rlChangeEnv;

    // Set while the switch is reverted after a failed request, so the revert is not sent again
    private boolean revertingAutoClaim;

    /**
     * The base class inflates this layout, and it must contain every id bound in the view binding,
     * or binding throws.
     */
    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.setting_activity;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvTitle.setText("设置");
        rlMyAccountSetting.setOnClickListener(this);
        rlMyAboutKZ.setOnClickListener(this);
        rlUserFeedBack.setOnClickListener(this);
        rlTerms.setOnClickListener(this);
        // The privacy settings row is shown only to users who are not company users.
        privacySetting.setVisibility(AppTokenHelper.isCompanyUser() ? View.GONE : View.VISIBLE);
        privacySetting.setOnClickListener(this);
        mScAutoClaim.setTrackResource(com.melrotor.renlebex.app.R.drawable.switch_track_selector);
        mScAutoClaim.setThumbResource(com.melrotor.renlebex.app.R.drawable.switch_thumb_selector);
        // Auto-claim is set up only for company users; for other users the switch gets no listener
        // and no drawables beyond those set above.
        if (AppTokenHelper.isCompanyUser()) {
            PreferenceStore.putBoolean("com_renlebex_SHOWED_AUTO_CLAIM_RED_POINT", true);
            mRlAutoClaimAppeal.setVisibility(View.VISIBLE);
            // A stored value of 1 means on, and anything else, including the default 0 when
            // nothing is stored, means off. The value is applied before the listener is attached,
            // so setting the initial state sends no server request.
            mScAutoClaim.setChecked(PreferenceStore.getInt("com.melrotor.renlebex.bundle_auto_claim_status", 0) == 1);
            mScAutoClaim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A rollback from a failed request must not be reported or sent again, or a
                    // failure would make the switch bounce back and forth.
                    if (revertingAutoClaim) {
                        return;
                    }
                    // Example: turning the switch on gives status 1, which is reported and then
                    // sent through updateAutoClaim(true).
                    int status = isChecked ? 1 : 0;
                    StatReporter.report(228, null, status, null);
                    updateAutoClaim(isChecked);
                }
            });
        }
    }

    /**
     * Sends the chosen state to the server. The switch already shows the new state, so the
     * callbacks only confirm it by saving it locally or undo it.
     */
    private void updateAutoClaim(boolean isOn) {
        Params<String, Object> params = new Params<>();
        final int status = isOn ? 1 : 0;
        params.put("status", status);
        ApiClient.getInstance().request("autoclaim.set", params, new HttpCallback<ApiResult>() {
            @Override
            public void onHttpFail(int errorCode, String message) {
                // Setting the flag around setChecked makes the listener return early, because
                // setChecked calls it synchronously when the state changes. For example, a failed
                // turn-on sets the switch back to off without sending a new request.
                revertingAutoClaim = true;
                mScAutoClaim.setChecked(!isOn);
                revertingAutoClaim = false;
                L.i("renlebex", errorCode + "reason:" + message);
            }

            @Override
            public void onHttpSuccess(ApiResult result) {
                // Only a successful request updates the stored status, so the next time the screen
                // opens it shows the last state the server accepted.
                PreferenceStore.putInt("com.melrotor.renlebex.bundle_auto_claim_status", status);
                L.i("renlebex", result.code + "");
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
    }

    @Override
    public void onClick(View v) {
        // Each row opens its own screen. Rows that call EventTracker log a tracking event before
        // navigating.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case com.melrotor.renlebex.app.R.id.rlTerms:
                Intent it = new Intent(this, TermsActivity.class);
                startActivity(it);
                break;
            case com.melrotor.renlebex.app.R.id.rlMyAboutKZ:
                EventTracker.track("user_main_setting_about", null, null);
                Intent intent = new Intent(this, AboutKanZActivity.class);
                startActivity(intent);
                break;
            case com.melrotor.renlebex.app.R.id.rlMyAccountSetting:
                EventTracker.track("user_main_setting_user", null, null);
                Intent accountSetting = new Intent(SettingActivity.this, AccountSettingActivity.class);
                startActivity(accountSetting);
                break;
            case com.melrotor.renlebex.app.R.id.rl_privacy_setting:
                // This reuses the accountSetting variable declared in the previous case, which
                // works because all switch cases share one scope.
                accountSetting = new Intent(SettingActivity.this, PrivacySettingActivity.class);
                startActivity(accountSetting);
                break;
            case com.melrotor.renlebex.app.R.id.rlUserFeedBack:
                EventTracker.track("user_feedback", null, null);
                WebActivity.start(WebUrlProvider.FEEDBACK_URL);
                AppLogger.log("反馈地址 = " + WebUrlProvider.FEEDBACK_URL);
                break;
            case com.melrotor.renlebex.app.R.id.rlChangeEnv:
                CustomConfigActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the settings screen without needing a caller context, starting it from the top
     * activity when there is one.
     */
    public static void start() {
        Context context = ActivityTracker.getInstance().getTopActivity();
        if (context == null) {
            // When no activity is on top, the application context is used instead.
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, SettingActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application-context fallback above.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
