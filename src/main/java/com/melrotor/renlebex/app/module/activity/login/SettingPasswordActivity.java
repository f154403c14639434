/*
 * Final step of password recovery. onCreate reads a token, account and region code from the
 * launching intent, and the user types a new password twice. One TextWatcher on both fields caches
 * their trimmed text in password and confirmPassword and toggles the confirm button. onClick
 * checks those cached values in turn and then sends the userForgetPwd request. The success
 * callback hands this class and RetrievePasswordActivity to ActivityUtils.b. A failure leaves the
 * user with a toast.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.common.analytics.AnalyticsTracker;
import com.melrotor.renlebex.app.common.analytics.LogUtils;
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.LoginResult;
import com.melrotor.renlebex.app.stat.StatReporter;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class SettingPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvPasswordLimit)
    TextView tvPasswordLimit;
    @BindView(R.id.etPassword)
    DeleteEditText etPassword;
    @BindView(R.id.RlUserPassword)
    RelativeLayout RlUserPassword;

    @BindView(R.id.etConfirmPassword)
    DeleteEditText etConfirmPassword;
    @BindView(R.id.tv_confirm)
    SuperTextView tvConfirm;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Extras read in onCreate: an empty token ends the screen, and an empty regionCode is replaced
     * at submit time.
     */
    String account, token,regionCode;
    /**
     * Trimmed copies of the two fields, refreshed by textWatcher after every edit; onClick reads
     * these rather than the views.
     */
    String password;
    String confirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = getIntent().getStringExtra("token");
        account = getIntent().getStringExtra("account");
        regionCode = getIntent().getStringExtra("com.melrotor.renlebex.bundle_region_code");
        // status bar appearance
        StatusBarUtil.a(this, 0);
        StatusBarUtil.b(this);
        // A null or empty token finishes the activity right away, though the rest of onCreate
        // still runs after the finish call.
        if (TextUtils.isEmpty(token)) {
            finish();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.please_new_code);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Both fields share one watcher, so editing either one re-reads both and re-evaluates the
        // button state.
        etPassword.addTextChangedListener(textWatcher);
        etConfirmPassword.addTextChangedListener(textWatcher);
        etPassword.setDeleteImgResource(R.mipmap.ic_edit_delete);
        etConfirmPassword.setDeleteImgResource(R.mipmap.ic_edit_delete);
        // Touching the container hides the keyboard, and the handler returns false so the touch is
        // not consumed.
        rlContainer.setOnTouchListener((v, event) -> onContainerTouch(v, event));
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The button and its shader are enabled only when both trimmed fields are non-empty: "abc"
        // with "" stays disabled, and whitespace-only input counts as empty after trim.
        @Override
        public void afterTextChanged(Editable s) {
            password = etPassword.getText().toString().trim();
            confirmPassword = etConfirmPassword.getText().toString().trim();
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
                tvConfirm.setEnabled(true);
                tvConfirm.setShaderEnable(true);
            } else {
                tvConfirm.setEnabled(false);
                tvConfirm.setShaderEnable(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Checks stop at the first failure. A 5-character password gets the length toast
                // even if the confirmation differs, and only a password passing both the length
                // and equality checks reaches isValidPassword.
                if (password.length() < 6) {
                    showToast("密码长度应该大于6");
                } else if (confirmPassword.length() < 6 || !password.equals(confirmPassword)) {
                    showToast("两处输入密码不一致");
                } else {
                    if (!StringUtils.isValidPassword(password)) {
                        showToast("密码格式错误，必须为8-14位数字和字母的组合");
                        return;
                    }
                    // Both analytics events fire only after local validation passes, just before
                    // the request is built.
                    StatReporter.builder().action("login_forget_new").build().send();
                    AnalyticsTracker.onEvent("login_reset_password", null, null);
                    Params<String, Object> params = new Params<>();
                    params.put("account", account);
                    params.put("password", password);
                    params.put("token", token);
                    // A null or empty region code from the intent is sent as "+86".
                    params.put("regionCode", TextUtils.isEmpty(regionCode)?"+86":regionCode);
                    // On failure the code and message are logged, the message is shown, and the screen stays open.
                    ApiClient.getInstance().request("userForgetPwd", params, new HttpCallback() {
                        @Override
                        public void onHttpSuccess(ApiResult result) { onLoginSuccess((LoginResult) result); }
                        @Override
                        public void onHttpFail(int code, String errmsg) {
                            LogUtils.log("code = " + code + errmsg);
                            showToast(TextUtils.isEmpty(errmsg) ? "密码重置失败" : errmsg);
                        }

                        // Passes this activity's class and RetrievePasswordActivity's class to
                        // ActivityUtils.b; the LoginResult fields are not read.
                        public void onLoginSuccess(LoginResult result) {
                            ActivityUtils.b(SettingPasswordActivity.class);
                            ActivityUtils.b(RetrievePasswordActivity.class);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Hides the keyboard once for each field, using the touched view's context.
     */
    private boolean onContainerTouch(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInput(v.getContext(), etPassword);
        KeyboardUtils.hideSoftInput(v.getContext(), etConfirmPassword);
        return false;
    }
}
