/*
 * Lets the signed-in user set a new password. Both input fields share one watcher, which stores
 * their trimmed texts in password and confirmPassword and enables the confirm button only when
 * both are non-empty. Clicking that button checks the cached pair and sends it under the
 * "userSetPwd" request name. On success the stored user record gets setDefaultPwd(true) and is
 * saved, and the screen closes 300 ms later. On failure only the progress dialog is dismissed.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.views.DeleteEditText;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.etPassword)
    DeleteEditText etPassword;
    @BindView(R.id.etConfirmPassword)
    DeleteEditText etConfirmPassword;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Trimmed copies of the two inputs, refreshed by passwordWatcher after each edit and read by
     * onClick instead of the views.
     */
    String password;
    String confirmPassword;

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvTitle.setText(R.string.setting_password);
        // One watcher serves both fields, so an edit in either one re-evaluates tvConfirm from
        // both texts.
        etPassword.addTextChangedListener(passwordWatcher);
        etConfirmPassword.addTextChangedListener(passwordWatcher);
        etPassword.setDeleteImgResource(R.mipmap.cross);
        etConfirmPassword.setDeleteImgResource(R.mipmap.cross);
    }

    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are re-read whichever one changed, so after any edit the cached pair
            // matches both views.
            password = etPassword.getText().toString().trim();
            confirmPassword = etConfirmPassword.getText().toString().trim();
            // Only emptiness after trimming is checked here, and length and format wait for the
            // click; for example, "  " in one field trims to "" and keeps the button disabled.
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
                tvConfirm.setEnabled(true);
            } else {
                tvConfirm.setEnabled(false);
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvConfirm) {
            // The checks stop at the first failure: length of the first entry, then length and
            // equality of the confirmation, then the StringUtils.isValidPassword format rule; for
            // example, "abc123" typed twice passes the first two and still has to pass the format
            // check.
            if (password.length() < 6) {
                showToast("密码长度应该大于6");
                return;
            }
            if (confirmPassword.length() < 6 || !password.equals(confirmPassword)) {
                showToast("两处输入密码不一致");
                return;
            }
            if (!StringUtils.isValidPassword(password)) {
                showToast("密码格式错误，必须为8-14位数字和字母的组合");
                return;
            }
            Params<String, Object> params = new Params<>();
            params.put("newPassword", password);
            // The progress dialog opened here is dismissed in both the failure and the success
            // callback.
            showPorgressDailog(null, true);
            HttpClient.getInstance().request("userSetPwd", params, new HttpCallback<ApiResult<JsonObject>>() {
                @Override
                public void onHttpFail(int errorCode, String message) {
                    dismissProgressDialog();
                }

                @Override
                public void onHttpSuccess(ApiResult<JsonObject> result) {
                    showToast("设置密码成功！");
                    // The cached user can be null, in which case nothing is saved but the toast
                    // still shows and the screen still closes.
                    UserInfo userInfo = UserInfoHolder.INSTANCE.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setDefaultPwd(true);
                        UserInfoHolder.INSTANCE.saveUserInfo(userInfo);
                    }
                    dismissProgressDialog();
                    // Closing is deferred by 300 ms through the application's main handler instead
                    // of calling finish() at once.
                    App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 300);
                }
            });
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_set_password;
    }
}
