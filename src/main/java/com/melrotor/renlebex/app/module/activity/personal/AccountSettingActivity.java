/*
 * Shows the user's account settings: a masked phone number, whether an email is bound, and rows
 * that open the email-binding and password-change screens. initView wires the click handlers and
 * initData asks the presenter to load account info. The presenter answers through onAccountInfo or
 * showError. onAccountInfo keeps email and emailValidateStatus, which onClick later passes to
 * BindEmailActivity as intent extras, and handleEvent reloads the data when event type 5 arrives.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.common.statistics.StatisticsEventAiUtils;
import com.melrotor.renlebex.app.common.utils.EmailUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.presenter.AccountSettingPresenter;
import com.melrotor.renlebex.app.module.view.AccountSettingView;
import com.melrotor.renlebex.app.navigation.ActivityNavigator;
import com.melrotor.renlebex.app.network.result.AccountInfo;

public class AccountSettingActivity extends MvpBaseActivity implements View.OnClickListener, AccountSettingView {

    public static String STATE_OFF = "0";
    public static String STATE_ON = "1";

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.tvUserPhone)
    TextView tvUserPhone;
    @Bind(R.id.rlUserPhone)
    RelativeLayout rlUserPhone;
    @Bind(R.id.tvUserEmail)
    TextView tvUserEmail;
    @Bind(R.id.ivUserEmailArrow)
    ImageView ivUserEmailArrow;
    @Bind(R.id.rlUserEmail)
    RelativeLayout rlUserEmail;
    @Bind(R.id.ivEditAccountCodeArrow)
    ImageView ivEditAccountCodeArrow;
    @Bind(R.id.rlEditAccountCode)
    RelativeLayout rlEditAccountCode;
    @Bind(R.id.tvBaiDuAccount)
    TextView tvBaiDuAccount;
    @Bind(R.id.ivBaiDuSwitch)
    ImageView ivBaiDuSwitch;
    @Bind(R.id.rlBaiDuAccount)
    RelativeLayout rlBaiDuAccount;
    @Bind(R.id.tvWeChatAccount)
    TextView tvWeChatAccount;
    @Bind(R.id.ivWeChatSwitch)
    ImageView ivWeChatSwitch;
    @Bind(R.id.rlWeChatAccount)
    RelativeLayout rlWeChatAccount;
    @Bind(R.id.tvQQAccount)
    TextView tvQQAccount;
    @Bind(R.id.ivQQSwitch)
    ImageView ivQQSwitch;
    @Bind(R.id.rlQQAccount)
    RelativeLayout rlQQAccount;
    /**
     * Both fields are filled only by onAccountInfo, so they stay null until the first successful
     * load. A tap on the email row before that passes null extras.
     */
    String emailValidateStatus;
    String email;

    AccountSettingPresenter presenter = new AccountSettingPresenter();

    /**
     * Gives the base class the same AccountSettingPresenter instance that is held in presenter.
     */
    @Override public BasePresenter getBasePresenter() {
        return getPresenter();
    }

    public AccountSettingPresenter getPresenter() {
        return presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    /**
     * Event types other than 5 are ignored.
     */
    @Override public void handleEvent(BaseEvent event) {
        switch (event.type) {
            // posted by BindEmailActivity once an email is bound; reload the account info
            case 5:
                ((AccountSettingPresenter) basePresenter).loadAccountInfo();
                break;
        }
    }

    /**
     * Only the back icon, the email row and the password row get the click listener, so the phone
     * row and the linked-account rows do nothing when tapped.
     */
    @Override public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(R.string.my_account_setting));
        ivBack.setOnClickListener(this);
        rlUserEmail.setOnClickListener(this);
        rlEditAccountCode.setOnClickListener(this);
    }

    @Override public void initData() {
        presenter.loadAccountInfo();
    }

    /**
     * The email and password branches log a statistics event before they start the next screen;
     * the back branch logs nothing.
     */
    @Override public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rlUserEmail:
                StatisticsEventAiUtils.onEvent("user_setting_email", null, null);
                intent = new Intent(AccountSettingActivity.this, BindEmailActivity.class);
                // These two extra keys must match the keys that BindEmailActivity.initData reads,
                // or that screen receives null.
                intent.putExtra("com_techowlf_renlebex_email_key", email);
                intent.putExtra("com_techowlf_renlebex_email_bind_state_key", emailValidateStatus);
                startActivity(intent);
                break;
            case R.id.rlEditAccountCode:
                StatisticsEventAiUtils.onEvent("user_setting_changepassowrd", null, null);
                startActivity(new Intent(AccountSettingActivity.this, EditCodeActivity.class));
                break;
            case R.id.ivBack:
                new ActivityNavigator(AccountSettingActivity.this).goBack();
                break;
        }
    }

    @Override public void showError(int code, String msg) {
        showToast(msg);
    }

    @Override public void onAccountInfo(AccountInfo data) {
        // show the phone number with its middle digits masked
        String accountOne = StringUtils.subString(data.getMobile(), 0, 3);
        // Example: for mobile "13812345678", characters 0–3 give "138" and characters 7–11 give
        // "5678", so the label reads "138****5678".
        String accountTwo = StringUtils.subString(data.getMobile(), 7, 11);
        tvUserPhone.setText(accountOne + "****" + accountTwo);
        emailValidateStatus = data.getEmailValidateStatus();
        // The label depends only on whether the email is present and well formed.
        // emailValidateStatus is stored but does not change the text.
        if (TextUtils.isEmpty(data.getEmail()) || !EmailUtils.isValidEmail(data.getEmail())) {
            tvUserEmail.setText(R.string.unBind_email);
        } else {
            tvUserEmail.setText(R.string.also_bind_email);
        }
        // The email is stored even when it is invalid. BindEmailActivity then receives a non-empty
        // value and opens in edit mode.
        email = data.getEmail();
    }
}
