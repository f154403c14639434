/*
 * Password sign-in screen that accepts either a phone number or an email address, together with a
 * password. Both EditTexts share one TextWatcher, which enables tvLogin only while both trimmed
 * inputs are non-empty. Tapping tvLogin checks the account format, shows a progress dialog and
 * passes the pair to the LoginPresenter returned by createPresenter. The presenter reports back
 * through onSuccess or onError, and both of them dismiss that dialog. For error 119, onError
 * offers a dialog that opens account creation with the typed account filled in; every other error
 * code goes to ErrorHandler.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.navigation.BackNavigator;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.common.utils.EmailUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.activity.register.CreateAccountActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.views.LoginView;
import com.melrotor.renlebex.app.module.presenters.LoginPresenter;
import com.melrotor.renlebex.app.network.error.ErrorHandler;

/**
 * @密码登录
 */
public class PasswordLoginActivity extends MvpBaseActivity implements View.OnClickListener, LoginView {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvQuickLogin)
    TextView tvQuickLogin;
    @Bind(R.id.IvPhoneIcon)
    ImageView IvPhoneIcon;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.RlPhone)
    RelativeLayout RlPhone;
    @Bind(R.id.IvCodeIcon)
    ImageView IvCodeIcon;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.RlCode)
    RelativeLayout RlCode;
    @Bind(R.id.tvLogin)
    TextView tvLogin;

    /**
     * One watcher serves both fields, so a change in either field re-reads and trims both. For
     * example, a phone of "  " with a password of "abc" trims the phone to empty, which keeps
     * tvLogin disabled.
     */
    private TextWatcher loginInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString().trim();
            String psd = etCode.getText().toString().trim();
            if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(psd)) {
                tvLogin.setEnabled(false);

            } else {
                tvLogin.setEnabled(true);
            }
        }
    };

    /**
     * onClick casts mvpPresenter to LoginPresenter. That cast only works while this method returns
     * a LoginPresenter; returning another type would make the login tap throw ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(this);
        tvQuickLogin.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        // Until one of the two fields changes, tvLogin keeps whatever enabled state the layout
        // gave it, because the watcher has not run yet.
        etCode.addTextChangedListener(loginInputWatcher);
        etPhone.addTextChangedListener(loginInputWatcher);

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
            // The account format is checked first, and only then is an empty password reported.
            // For example, "abc" with no password shows the format toast, not the password toast.
            case R.id.tvLogin:
                EventTracker.track("startup_signin2_signin", null, null);
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (StringUtils.isPhoneNumber(phone) || EmailUtils.isEmail(phone)) {
                    if (StringUtils.isEmpty(code)) {
                        showToast("请填写密码");
                    } else {
                        // The progress dialog stays up until the presenter calls onSuccess or
                        // onError, both of which dismiss it.
                        showProgressDialog("登录中...", true);
                        ((LoginPresenter) mvpPresenter).login(phone, code);
                    }
                } else {
                    showToast("账号格式错误,请输入正确手机号或者邮箱");
                }
                break;
            // finish() removes this screen, so the two login screens replace each other instead of
            // piling up on the back stack.
            case R.id.tvQuickLogin:
                EventTracker.track("startup_signin2_handy", null, null);
                startActivity(new Intent(this, PhoneCodeLoginActivity.class));
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onSuccess() {
        // Only dismisses the progress dialog; nothing in this class moves to another screen after
        // a successful login.
        dismissProgressDialog();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The dismiss happens before the switch, so the progress dialog is already gone when
        // either the register prompt or ErrorHandler runs.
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
     * Builds a warning dialog that can be closed with back or by tapping outside it. Confirm opens
     * CreateAccountActivity, passing the trimmed etPhone text under
     * PhoneCodeLoginActivity.EXTRA_PHONE_NUMBER. That text is read at the moment confirm is
     * tapped, so edits made after the error are carried over. Cancel only dismisses the dialog.
     */
    private void showUnregisteredDialog() {
        SweetAlertDialog registerDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        registerDialog.setCanceledOnTouchOutside(true);
        registerDialog.setCancelable(true);
        registerDialog.setTitleText("您的账号尚未注册")
                .setCancelText("取消")
                .setConfirmText("注册")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        Intent intent = new Intent(getApplicationContext(), CreateAccountActivity.class);
                        intent.putExtra(PhoneCodeLoginActivity.EXTRA_PHONE_NUMBER, etPhone.getText().toString().trim());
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
