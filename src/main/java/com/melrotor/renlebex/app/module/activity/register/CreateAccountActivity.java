/*
 * Registration screen that collects phone, password, name and a verification code, requests that
 * code and submits the new account. Text watchers copy the trimmed field values into cached fields
 * on every edit and enable the create button only when all checks pass, so click handlers read
 * those cached values rather than the views. Code requests go through the presenter from
 * createPresenter, and onCodeSent starts a 60-second countdown for SMS codes. Account creation
 * goes through accountPresenter, which is attached in onCreate and detached in onDestroy. The
 * sending flag and countDownTimer together refuse a second SMS request while one is pending or
 * counting down.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.b.BackNavigator;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.activity.login.PhoneCodeLoginActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.d.RegisterView;
import com.melrotor.renlebex.app.module.d.ViewCallback;
import com.melrotor.renlebex.app.module.e.AccountCreatePresenter;
import com.melrotor.renlebex.app.module.e.RegisterCodePresenter;

public class CreateAccountActivity extends MvpBaseActivity implements View.OnClickListener, RegisterView, ViewCallback {

    /**
     * Extra key under which the already-registered dialog passes the phone to
     * PhoneCodeLoginActivity; it differs from the EXTRA_PHONE_NUMBER key that initViews reads.
     */
    public static String phoneNumberKey = "phone_number_register";
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.IvPhoneIcon)
    ImageView IvPhoneIcon;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.RlPhone)
    RelativeLayout RlPhone;
    @Bind(R.id.IvCodeIcon)
    ImageView IvCodeIcon;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.RlCode)
    RelativeLayout RlCode;
    @Bind(R.id.IvNameIcon)
    ImageView IvNameIcon;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.RlName)
    RelativeLayout RlName;
    @Bind(R.id.IvPhoneCodeIcon)
    ImageView IvPhoneCodeIcon;
    @Bind(R.id.etPhoneCode)
    EditText etPhoneCode;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tvSendCode)
    TextView tvSendCode;
    @Bind(R.id.RlPhoneCode)
    RelativeLayout RlPhoneCode;
    @Bind(R.id.tvGetVoiceCode)
    TextView tvGetVoiceCode;
    @Bind(R.id.LLVoiceCode)
    LinearLayout LLVoiceCode;
    @Bind(R.id.tvUserAgreement)
    TextView tvUserAgreement;
    @Bind(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Non-null only while an SMS countdown runs, and onFinish resets it to null. onError and the
     * voice-code path check it to decide whether sending stays set.
     */
    private CountDownTimer countDownTimer;
    /**
     * password, name, phone and phoneCode are trimmed copies of the inputs refreshed by
     * updateLoginButton. They stay null until the first text change, which the TextUtils.isEmpty
     * checks in onClick tolerate.
     */
    private String password;
    private String name;
    private String phone;
    private String phoneCode;
    /**
     * Second presenter kept next to the one from createPresenter; this activity attaches and
     * detaches it itself.
     */
    private AccountCreatePresenter accountPresenter;
    /**
     * Set when an SMS code is requested and cleared by onFinish, onError or a voice-code success
     * while no countdown runs.
     * While true, further SMS requests are refused.
     */
    private boolean sending = false;
    /**
     * Shared by the phone, password and code fields; only afterTextChanged does any work.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateLoginButton();
        }
    };
    /**
     * Caps the name at 12 units as counted by countChars, then refreshes the button state.
     */
    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is read before the check so the character just typed, right before the
            // cursor, can be removed.
            int selectionStart = etName.getSelectionStart();
            int selectionEnd = etName.getSelectionEnd();
            if (countChars(etName.getText().toString().trim()) > 12) {
                // With six characters worth 2 each (12 units), typing "a" makes 13. That deletes
                // from one before selectionStart up to selectionEnd. The edit re-enters this
                // watcher, which deletes again while the count stays above 12.
                selectionStart--;
                s.delete(selectionStart, selectionEnd);
                showToast("您已超出字数限制，最多12个字符或6个汉字");
            }
            updateLoginButton();
        }
    };

    /**
     * onClick casts presenter to RegisterCodePresenter, so this must keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public RegisterCodePresenter newPresenter() {
        return new RegisterCodePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity as the account presenter's view; onDestroy detaches it.
        accountPresenter = new AccountCreatePresenter();
        accountPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account;
    }

    @Override
    public void initViews() {
        ivBack.setOnClickListener(this);
        tvGetVoiceCode.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        // Added before the phone is prefilled below, so that setText runs the watcher and fills
        // the cached phone.
        etPhone.addTextChangedListener(phoneWatcher);
        etPassword.addTextChangedListener(phoneWatcher);
        etPhoneCode.addTextChangedListener(phoneWatcher);
        etName.addTextChangedListener(nameWatcher);
        // A missing or empty extra leaves the phone field blank.
        String phoneNumber = getIntent().getStringExtra(PhoneCodeLoginActivity.EXTRA_PHONE_NUMBER);
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
            etPhone.setSelection(phoneNumber.length());
        }
        tvUserAgreement.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onClick(View view) {
        // Ids other than these four cases are ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                new BackNavigator(this).back();
                break;
            case R.id.tvSendCode:
                // Tracked even when the request is then refused.
                EventTracker.track("startup_register_idcode", null, null);
                // Refused when the phone is blank or invalid, or while an SMS request or countdown
                // is pending; all three cases show the same invalid-phone toast.
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone) || sending) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // Set before the request so further taps are refused until the countdown's
                // onFinish, or onError with no countdown running, clears it.
                sending = true;
                ((RegisterCodePresenter) presenter).sendCode(phone, 2, 0);
                break;
            case R.id.tvGetVoiceCode:
                EventTracker.track("startup_register_listen", null, null);
                // The voice request skips the sending check and does not set the flag.
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                ((RegisterCodePresenter) presenter).sendCode(phone, 2, 1);
                break;
            case R.id.tvUserAgreement:
                EventTracker.track("startup_register_agreement", null, null);
                break;
            case R.id.tvLogin:
                EventTracker.track("startup_register_create", null, null);
                // Sends the values cached at the last text change, plus a null last argument.
                accountPresenter.createAccount(name, phone, password, phoneCode, null);
                break;
        }
    }

    @Override
    public void onCodeSent(int codeType) {
        // codeType 0 starts the resend countdown; any other value takes the voice-code branch.
        if (codeType == 0) {
            // Runs 60000 ms in total with 1000 ms ticks. The send button shows the whole seconds
            // left, so 59999 ms shows 59, and its label returns when the countdown ends.
            countDownTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvSendCode.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    tvSendCode.setText(R.string.send_code);
                    // Nulling the timer lets onError and the voice branch see that no countdown is
                    // running.
                    countDownTimer = null;
                    sending = false;
                }
            };
            countDownTimer.start();
        } else {
            // SMS requests stay blocked only if a countdown is still running.
            sending = countDownTimer != null;
            showToast("获取语音验证码成功~");
        }
    }

    @Override
    public void onError(int errorCode, String error) {
        // Clears the flag so a new SMS request is accepted, unless a countdown still runs.
        sending = countDownTimer != null;
        // 103: 手机号已注册
        if (errorCode == 103) {
            // Offers to log in with this phone number instead.
            showRegisteredDialog();
        } else {
            showToast(error);
        }
    }

    @Override
    public void onResult(int resultCode, String result) {

    }

    /**
     * 注册页面，当手机号已注册时的dialog
     */
    private void showRegisteredDialog() {
        // Both buttons dismiss the dialog, and it can also be cancelled by touching outside it or
        // pressing back.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.setCancelable(true);
        pDialog.setTitleText("您的手机号码已注册，请您直接登录")
                .setCancelText("取消")
                .setConfirmText("登录")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), PhoneCodeLoginActivity.class);
                        // Passes the cached phone under phoneNumberKey; without a finish call,
                        // this screen stays in the back stack.
                        intent.putExtra(phoneNumberKey, phone);
                        startActivity(intent);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void navigateToIdentity() {
        // finish removes the registration screen, so going back does not return to it.
        startActivity(new Intent(this, SelectUserIdentityActivity.class));
        finish();
    }

    /**
     * 检测必填项是否完成
     */
    private void updateLoginButton() {
        // All four values are cached even when the button ends up disabled.
        phone = etPhone.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        name = etName.getText().toString().trim();
        phoneCode = etPhoneCode.getText().toString().trim();
        // Enabled only for a valid phone, a password of at least 6 characters, a code of at least
        // 4 and a non-blank name. For example, the password "abc12" has 5 characters and keeps the
        // button disabled.
        if (StringUtils.isPhoneNumber(phone) && !StringUtils.isEmpty((CharSequence) password) && password.length() >= 6 && phoneCode.length() >= 4 && !StringUtils.isEmpty((CharSequence) name)) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }

    /**
     * 计算输入框里输入的字符数，英文数字=1,汉字=2
     */
    private int countChars(String s) {
        // Each character in U+4E00–U+9FA5 adds 2 and any other character adds 1, so "ab中" gives 4.
        int len = 0;
        for (int i = 0; i < s.length(); i++) {
            String str = Character.toString(s.charAt(i));
            if (str.matches("^[\\u4e00-\\u9fa5]{1}$")) {
                len = len + 2;
            } else {
                len = len + 1;
            }
        }
        return len;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick or onFinish calls from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with attachView in onCreate.
        accountPresenter.detachView();
    }
}
