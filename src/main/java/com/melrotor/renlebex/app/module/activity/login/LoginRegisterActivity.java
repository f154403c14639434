/*
 * Entry screen that offers a choice between registering and signing in. Once the views are bound,
 * initListeners sends taps on both buttons to onClick. onClick records an analytics event and then
 * opens either CreateAccountActivity or PhoneCodeLoginActivity.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.module.activity.register.CreateAccountActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;

/**
 * @门户首页
 */
public class LoginRegisterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tvRegister)
    TextView tvRegister;
    @Bind(R.id.tvLogin)
    TextView tvLogin;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_login_register;
    }

    /**
     * Relies on tvRegister and tvLogin having already been filled by the view binder; if they were
     * still null, these calls would throw.
     */
    @Override public void initListeners() {
        tvRegister.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override public void initData() {

    }

    @Override
    public void onEvent(BaseEvent event) {

    }

    /**
     * The event is tracked before startActivity, and this screen is not finished, so pressing back
     * on either target screen returns here. Ids other than the two buttons reach default and do
     * nothing.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRegister:
                EventTracker.track("startup_main_register",null,null);
                startActivity(new Intent(this, CreateAccountActivity.class));
                break;
            case R.id.tvLogin:
                EventTracker.track("startup_main_signin",null,null);
                startActivity(new Intent(this, PhoneCodeLoginActivity.class));
                break;
            default:
                break;
        }
    }
}
