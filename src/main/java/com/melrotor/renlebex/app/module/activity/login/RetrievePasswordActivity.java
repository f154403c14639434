/*
 * Runs password recovery: the user enters a phone number or email and a verification code,
 * requests the code, then validates it to get a token for setting a new password. One text field
 * serves both account modes, and a toggle swaps its contents between them. textWatcher copies the
 * trimmed inputs into inputAccount and inputCode and enables Next only for valid input. Code
 * requests go through the base presenter (BindPhonePresenter); validation goes through a
 * separately attached RetrievePasswordPresenter. isSendingCode stops repeat requests until a
 * request fails, a voice code succeeds, or the 60-second countdown ends.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.common.format.EmailUtils;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.common.stats.AnalyticsTracker;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.PasswordLoginActivity;
import com.melrotor.renlebex.app.module.activity.personal.CountryListActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.BindPhoneView;
import com.melrotor.renlebex.app.module.contract.RegionCodeListener;
import com.melrotor.renlebex.app.module.presenter.BindPhonePresenter;
import com.melrotor.renlebex.app.module.presenter.RetrievePasswordPresenter;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class RetrievePasswordActivity extends MvpBaseActivity<BindPhoneView, BindPhonePresenter> implements View.OnClickListener,
        BindPhoneView, RegionCodeListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.RlPhone)
    View RlPhone;
    @BindView(R.id.etCode)
    DeleteEditText etCode;
    @BindView(com.huawei.updatesdk.R.id.divider)
    View divider;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.RlCode)
    View RlCode;
    @BindView(R.id.tvNext)
    SuperTextView tvNext;
    @BindView(R.id.llCountryPhoneCode)
    RelativeLayout llCountryPhoneCode;
    @BindView(R.id.rl_region_code)
    RelativeLayout rlRegionCode;
    @BindView(R.id.tvCountryPhoneCode)
    TextView tvCountryPhoneCode;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.etPhone)
    DeleteEditText etPhone;
    @BindView(R.id.tvChangeAction)
    TextView tvChangeAction;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    RetrievePasswordPresenter retrievePresenter;
    /**
     * True means etPhone holds a phone number and the country-code row is visible; false means it
     * holds an email.
     */
    private boolean loginByPhone = true;
    /**
     * Holds the etPhone text captured when leaving email mode; switchToEmailMode puts it back into
     * the field.
     */
    private String savedPhone;
    /**
     * Holds the etPhone text captured by switchToEmailMode; it is put back into the field when
     * switching to phone mode.
     */
    private String savedEmail;
    /**
     * Trimmed copies of the two fields, updated only by textWatcher, so they are null until the
     * first text change.
     */
    String inputAccount;
    String inputCode;
    /**
     * Created on a successful SMS code request and cancelled in onDestroy, so no ticks run after
     * the screen is gone.
     */
    CountDownTimer codeTimer;
    /**
     * Set once a code request is sent and cleared on failure, on voice-code success, or when the
     * countdown finishes.
     */
    private boolean isSendingCode;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public BindPhonePresenter initPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second presenter alongside the base one; it is attached here and detached in
        // onDestroy, and only it is used for validation.
        retrievePresenter = new RetrievePasswordPresenter();
        retrievePresenter.attach(this);
        StatusBarUtil.a(this, 0);
        StatusBarUtil.b(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (retrievePresenter != null) {
            retrievePresenter.dettach();
        }
    }

    @Override
    public void initView() {

        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etCode.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        tvSendCode.setOnClickListener(this);

        // Asks for the soft keyboard to be shown when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etPhone.setDeleteImgResource(R.mipmap.ic_edit_delete);
        etCode.setDeleteImgResource(R.mipmap.ic_edit_delete);
        // Each touch listener reports an analytics event on ACTION_DOWN only and returns false, so
        // the field still gets focus and cursor handling.
        etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    EventTracker.builder().action("login_code_w").param(3).build().report();
                }
                return false;
            }
        });
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    EventTracker.builder().action("login_mobile").param(3).build().report();
                }
                return false;
            }
        });
        // Touching the container background hides the keyboard for both fields without consuming
        // the touch.
        rlContainer.setOnTouchListener(this::hideSoftInput);
        loginByPhone = getIntent().getBooleanExtra("com.melrotor.renlebex.bundle_login_by_phone", true);
        String accountName = loginByPhone ? getIntent().getStringExtra("com.melrotor.renlebex.bundle_phone_number") : getIntent().getStringExtra("com.melrotor.renlebex.bundle_email");
        //没有收到改变类型的指令，才去解析保存的邮箱或手机号
        if (TextUtils.isEmpty(accountName)) {
            accountName = PreferenceStore.getString("com_renlebex_LOGIN_EMAIL_KEY", null);
            // With no account passed in: use the saved phone only when no saved email exists and
            // phone mode was requested. Example: saved email present and loginByPhone true gives
            // email mode showing that email.
            if (TextUtils.isEmpty(accountName) && loginByPhone) {
                accountName = PreferenceStore.getString("com_renlebex_LOGIN_PHONE_KEY", null);
            } else {
                switchToEmailMode();
                loginByPhone = false;
            }
        } else {
            if (!loginByPhone) {
                switchToEmailMode();
            }
        }
        // setText fires textWatcher, so inputAccount and the Next button state are updated from
        // the prefilled account.
        if (!TextUtils.isEmpty(accountName)) {
            etPhone.setText(accountName);
            etPhone.setSelection(accountName.length());
        }
        String regionCode = getIntent().getStringExtra("com.melrotor.renlebex.bundle_region_code");
        // Falls back to "+86" when no region code was passed in.
        tvCountryPhoneCode.setText(TextUtils.isEmpty(regionCode) ? "+86" : regionCode);
    }

    /**
     * Hides the keyboard for both fields and returns false so the touch is not consumed.
     */
    private boolean hideSoftInput(View view, MotionEvent motionEvent) {
        KeyboardUtils.hideKeyboard(view.getContext(), etCode);
        KeyboardUtils.hideKeyboard(view.getContext(), etPhone);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled; a null intent leaves the current country
        // code unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data == null) return;
            tvCountryPhoneCode.setText(data.getStringExtra("country_code"));
        }
    }

    /**
     * 选择国家区号
     */
    @OnClick(R.id.llCountryPhoneCode)
    public void goCountryCodeActivity(RelativeLayout llCountryPhoneCode) {
        // The picker opens only in phone mode, while the analytics event is reported in both
        // modes.
        if (loginByPhone) {
            CountryListActivity.startActivityAnim(this);
        }
        EventTracker.builder().action("login_country").param(3).build().report();
    }

    @OnClick(R.id.tvChangeAction)
    public void clickChangeAction(TextView tvChangeAction) {
        // Swaps etPhone's text with the text saved for the other mode and updates the label, hint
        // and country row to match.
        if (loginByPhone) {
            switchToEmailMode();
        } else {
            savedPhone = etPhone.getText().toString();
            etPhone.setText(savedEmail);
            this.tvChangeAction.setText(getString(R.string.change_to_email));
            etPhone.setHint(R.string.input_phone_number);
            llCountryPhoneCode.setVisibility(View.VISIBLE);
        }
        // The flag flips after the UI has been switched in either branch.
        loginByPhone = !loginByPhone;
    }

    /**
     * Hides the country-code row; callers must set loginByPhone themselves.
     */
    private void switchToEmailMode() {
        savedEmail = etPhone.getText().toString();
        etPhone.setText(savedPhone);
        tvChangeAction.setText(getString(R.string.change_to_phone));
        etPhone.setHint(R.string.please_input_email_1);
        llCountryPhoneCode.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hands the current account, mode and region back to the password login screen, so
            // that screen can prefill them, then closes this one.
            case R.id.ivBack: // 返回密码登录
                Intent intent = new Intent(RetrievePasswordActivity.this, PasswordLoginActivity.class);
                intent.putExtra(loginByPhone ? "com.melrotor.renlebex.bundle_phone_number" : "com.melrotor.renlebex.bundle_email", etPhone.getText().toString().trim());
                intent.putExtra("com.melrotor.renlebex.bundle_login_by_phone", loginByPhone);
                intent.putExtra("com.melrotor.renlebex.bundle_region_code", tvCountryPhoneCode.getText().toString().trim());
                startActivity(intent);
                finish();
                break;
            case R.id.tvNext:
                AnalyticsTracker.track("login_return_password", null, null);
                // Uses the watcher's copies of the inputs; tvNext is enabled only after
                // textWatcher has accepted both.
                retrievePresenter.validateCode(inputAccount, inputCode, 4, tvCountryPhoneCode.getText().toString());
                EventTracker.builder().action("login_forget_next").build().report();
                break;
            case R.id.tvSendCode:
                // Ignores taps while a request is outstanding or the countdown is still running.
                if (isSendingCode) {
                    return;
                }
                String countryCode = tvCountryPhoneCode.getText().toString();
                // Unlike textWatcher, this checks phone numbers against the selected country code,
                // so an account can enable Next yet still be rejected here.
                if (TextUtils.isEmpty(inputAccount) || !(NumberFormatter.isPhoneNumberOfRegion(inputAccount, countryCode) || EmailUtils.isEmail(inputAccount))) {
                    showToast("请输入正确的手机号或者邮箱");
                } else {
                    // Code requests use the base presenter, not retrievePresenter; the flag is set
                    // right after the call.
                    presenter.sendVerifyCode(inputAccount, 4, 0, countryCode);
                    isSendingCode = true;
                }
                // The analytics event is reported even when the input was rejected.
                EventTracker.builder().action("login_code_s").param(3).build().report();
                break;

        }

    }


    /**
     * Shared by both fields; every change re-reads both fields, whichever one changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputAccount = etPhone.getText().toString().trim();
            inputCode = etCode.getText().toString().trim();
            // Next is disabled if either field is empty or the account is neither a phone number
            // nor an email.
            if (NumberFormatter.isEmpty(inputAccount) || NumberFormatter.isEmpty(inputCode) ||
                    !(NumberFormatter.isPhoneNumber(inputAccount) || EmailUtils.isEmail(inputAccount))) {
                tvNext.setEnabled(false);
                tvNext.setShaderEnable(false);
            } else {
                tvNext.setEnabled(true);
                tvNext.setShaderEnable(true);
            }
        }
    };

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void getCodeSuccess(int type) {
        if (EmailUtils.isEmail(inputAccount)) {
            showToast("验证码已经发送到你的邮箱，请注意查收");
        }
        // Type 0 starts a 60-second countdown that updates once a second. For example, 45,300 ms
        // left shows 45, because the division truncates. Any other type clears the flag at once.
        if (type == 0) {
            codeTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // Guards against a tick arriving after the view has been unbound.
                    if (tvSendCode == null) return;
                    tvSendCode.setEnabled(false);
                    tvSendCode.setText((l / 1000) + "秒后重试");
                }

                @Override
                public void onFinish() {
                    if (tvSendCode == null) return;
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText(R.string.send_code);
                    isSendingCode = false;
                }
            };
            codeTimer.start();

        } else {
            showToast("获取语音验证码成功~");
            isSendingCode = false;
        }
    }

    @Override
    public void getCodeFail(int errorCode, String errorMsg) {
        // A failed request frees the send button at once.
        isSendingCode = false;
    }

    @Override
    public void validateSuccess(String token) {
        // Passes the token, the account and the region code on to the password-setting screen,
        // then closes this screen.
        Intent intent = new Intent(RetrievePasswordActivity.this, SettingPasswordActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("account", inputAccount);
        intent.putExtra("com.melrotor.renlebex.bundle_region_code", tvCountryPhoneCode.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void validateFail(int errorCode, String errorMsg) {
    }

}
