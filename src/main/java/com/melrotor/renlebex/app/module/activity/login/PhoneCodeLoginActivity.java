/*
 * Sign-in screen that logs in with a phone number and a one-time code. Two presenters work side by
 * side: the RegisterCodePresenter returned by createPresenter (mvpPresenter) requests codes by SMS
 * or voice, while a LoginPresenter created in onCreate performs the login and is detached in
 * onDestroy. One TextWatcher caches the trimmed phone and code in fields, and onClick and the
 * register dialog read those cached values. onCodeSent runs a 60-second countdown on tvSendCode
 * and clears isCodeSending when it ends. For error 119, both onCodeError and onError open a prompt
 * that leads to account creation.
 */
package com.melrotor.renlebex.app.module.activity.login;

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
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.activity.register.CreateAccountActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.views.LoginView;
import com.melrotor.renlebex.app.module.views.RegisterView;
import com.melrotor.renlebex.app.module.presenters.LoginPresenter;
import com.melrotor.renlebex.app.module.presenters.RegisterCodePresenter;
import com.melrotor.renlebex.app.network.error.ErrorHandler;

/**
 * @快速登录
 */
public class PhoneCodeLoginActivity extends MvpBaseActivity implements View.OnClickListener, RegisterView, LoginView {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvCodeLogin)
    TextView tvCodeLogin;
    @Bind(R.id.IvPhoneIcon)
    ImageView IvPhoneIcon;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tvSendCode)
    TextView tvSendCode;
    @Bind(R.id.RlPhone)
    RelativeLayout RlPhone;
    @Bind(R.id.IvCodeIcon)
    ImageView IvCodeIcon;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.RlCode)
    RelativeLayout RlCode;
    @Bind(R.id.tvGetVoiceCode)
    TextView tvGetVoiceCode;

    @Bind(R.id.LLVoiceCode)
    LinearLayout LLVoiceCode;

    /**
     * Only inputWatcher writes these fields, so they stay null until the first text change. After
     * that they hold the trimmed values, not the live EditText contents.
     */
    String phone, code;

    @Bind(R.id.tvLogin)
    TextView tvLogin;

    /**
     * Holds the current SMS countdown. Each SMS send cancels and replaces it, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 验证码发送或倒计时进行中
     */
    private boolean isCodeSending = false;

    /**
     * Separate from mvpPresenter. This LoginPresenter handles loginWithCode and reports back
     * through onSuccess and onError. Because it is attached by hand in onCreate, it also has to be
     * detached by hand in onDestroy.
     */
    private LoginPresenter presenter;
    /**
     * Intent extra key under which showUnregisteredDialog passes the phone number.
     * PasswordLoginActivity reuses the same key.
     */
    public static String EXTRA_PHONE_NUMBER = "PHONE_NUMBER";

    /**
     * Shared by both inputs. Every change refreshes both cached fields and enables tvLogin only
     * while both trimmed values are non-empty.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = etPhone.getText().toString().trim();
            code = etCode.getText().toString().trim();

            if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)) {
                tvLogin.setEnabled(false);

            } else {
                tvLogin.setEnabled(true);
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        // onClick casts mvpPresenter to RegisterCodePresenter on both code paths, so this method
        // must keep returning that type.
        return createSmsCodePresenter();
    }

    public RegisterCodePresenter createSmsCodePresenter() {
        return new RegisterCodePresenter();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching this activity as the presenter's view lets loginWithCode results reach
        // onSuccess and onError.
        presenter = new LoginPresenter();
        presenter.attachView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        tvGetVoiceCode.setOnClickListener(this);
        tvCodeLogin.setOnClickListener(this);
        etCode.addTextChangedListener(inputWatcher);
        etPhone.addTextChangedListener(inputWatcher);
        // The order here matters. The watchers are registered before setText, so setText fires
        // afterTextChanged and fills phone. Without that, phone would still be null and
        // phone.length() would throw. For example, an 11-character extra moves the cursor to
        // position 11.
        String phoneNumber = getIntent().getStringExtra(CreateAccountActivity.phoneNumberKey);
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
            etPhone.setSelection(phone.length());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                BackNavigator navigator = new BackNavigator(this);
                navigator.goBack();
                break;
            case R.id.tvSendCode:
                EventTracker.track("startup_signin1_idcode", null, null);
                // Once a request is sent, isCodeSending ignores further taps until onFinish of the
                // countdown, a non-zero send_type in onCodeSent, or onCodeError clears it.
                if (isCodeSending) break;
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    ((RegisterCodePresenter) mvpPresenter).sendCode(phone, 1, 0);
                    isCodeSending = true;
                }
                break;
            case R.id.tvGetVoiceCode:
                EventTracker.track("startup_signin1_listen", null, null);
                // Unlike tvSendCode, this path does not check isCodeSending, but it still sets the
                // flag. It differs from the SMS call only in the third sendCode argument.
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    ((RegisterCodePresenter) mvpPresenter).sendCode(phone, 1, 1);
                    isCodeSending = true;
                }
                break;
            case R.id.tvLogin:
                EventTracker.track("startup_signin1_signin", null, null);
                // A valid phone with a non-empty code logs in through the separate LoginPresenter.
                // Otherwise a bad phone number is reported before an empty code, so exactly one of
                // the three branches runs.
                if (StringUtils.isPhoneNumber(phone) && !TextUtils.isEmpty(code)) {
                    showProgressDialog("登录中...", true);
                    presenter.loginWithCode(phone, code);
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    showToast("手机号码格式错误~");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请填写验证码~");
                }
                break;
            case R.id.tvCodeLogin:
                EventTracker.track("startup_signin1_password", null, null);
                startActivity(new Intent(this, PasswordLoginActivity.class));
                // finish() makes the two login screens replace each other instead of stacking on
                // the back stack.
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCodeSent(int send_type) {
        // A send_type of 0 starts a 60-second countdown with ticks every second. The label shows
        // whole seconds by integer division, so 42500 ms shows "42". isCodeSending stays true
        // until onFinish restores the label. Any other send_type shows a toast and clears the flag
        // at once.
        if (send_type == 0) {
            // Cancelling the previous timer first stops two countdowns from writing to the same
            // label.
            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvSendCode.setText(String.valueOf(millisUntilFinished / 1000));

                }

                @Override
                public void onFinish() {
                    tvSendCode.setText(R.string.send_code);
                    isCodeSending = false;

                }
            };
            countDownTimer.start();
        } else {
            showToast("获取语音验证码成功~");
            isCodeSending = false;
        }

    }

    @Override
    public void onCodeError(int errorCode, String msg) {
        // Any code error clears the flag. 119 opens the register prompt;
        // other codes go to the shared error handler.
        isCodeSending = false;
        switch (errorCode) {
            case 119: // 用户不存在
                showUnregisteredDialog();
                break;
            default:
                ErrorHandler.handle(errorCode, msg);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled whenever one was created, so no later tick
        // writes to tvSendCode.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (presenter != null) {
            presenter.detachView();
        }
    }
    @Override
    public void onSuccess() {
        // Called by the LoginPresenter when the login succeeds. It only dismisses the progress
        // dialog; this class starts no further screen here.
        dismissProgressDialog();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The dialog is dismissed before the switch, so it is already closed when the register
        // prompt or ErrorHandler appears.
        dismissProgressDialog();
        switch (errorCode) {
            case 119: // 用户不存在
                showUnregisteredDialog();
                break;

            default:
                ErrorHandler.handle(errorCode, msg);
        }
    }

    /**
     * Puts the cached phone field, not etPhone, into the intent. The value is therefore the
     * trimmed text as of the last change, and it can be null if the user never typed anything.
     * Back, an outside tap or cancel only dismisses the dialog.
     */
    private void showUnregisteredDialog() {
        SweetAlertDialog registerDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        registerDialog.setCanceledOnTouchOutside(true);
        registerDialog.setCancelable(true);
        registerDialog.setTitleText("您的手机号尚未注册")
                .setCancelText("取消")
                .setConfirmText("注册")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), CreateAccountActivity.class);
                        intent.putExtra(EXTRA_PHONE_NUMBER, phone);
                        startActivity(intent);
                    }
                }).setCancelClickListener(
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();

    }
}
