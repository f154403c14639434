/*
 * Runs the account settings screen: it shows the user's masked phone number and email, chooses the
 * label of the password row, and, when a row is tapped, opens the bind-phone, bind-email or
 * password screens or a logout confirmation. Account data comes from
 * AccountPresenter.loadAccountInfo, which is started in initData and again on two event types, and
 * returns through the AccountView callbacks bindAccountInfo or onError. bindAccountInfo stores the
 * email and its validation status in fields that onClick later passes to the email screen, so both
 * extras are null until the first successful load. The phone row becomes clickable only after a
 * load reports no number.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.account.AppTokenHelper;
import com.melrotor.renlebex.app.common.track.TrackHelper;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.common.text.ValidateUtils;
import com.melrotor.renlebex.app.manager.NavigationManager;
import com.melrotor.renlebex.app.module.activity.personal.BindPhoneActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.base.MvpBasePresenter;
import com.melrotor.renlebex.app.module.view.AccountView;
import com.melrotor.renlebex.app.module.presenter.AccountPresenter;
import com.melrotor.renlebex.app.network.request.RequestHelper;
import com.melrotor.renlebex.app.network.result.AccountInfo;

/**
 * Acts both as the click listener for its rows and as the AccountView the presenter reports to;
 * the view fields below are filled by AccountSettingActivity_ViewBinding and cleared again by its
 * unbind.
 */
public class AccountSettingActivity extends MvpBaseActivity implements View.OnClickListener, AccountView {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * ivBack and tvTitle use ids from the imported library R, while every other field uses the app
     * R; each id must exist in activity_account_setting or binding fails.
     */
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    TextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(com.melrotor.renlebex.app.R.id.rlUserPhone)
    RelativeLayout rlUserPhone;
    @BindView(com.melrotor.renlebex.app.R.id.tvUserEmail)
    TextView tvUserEmail;
    @BindView(com.melrotor.renlebex.app.R.id.ivUserEmailArrow)
    ImageView ivUserEmailArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlUserEmail)
    RelativeLayout rlUserEmail;
    @BindView(com.melrotor.renlebex.app.R.id.ivEditAccountCodeArrow)
    ImageView ivEditAccountCodeArrow;
    @BindView(com.melrotor.renlebex.app.R.id.rlEditAccountCode)
    RelativeLayout rlEditAccountCode;
    @BindView(com.melrotor.renlebex.app.R.id.tvBaiDuAccount)
    TextView tvBaiDuAccount;
    @BindView(com.melrotor.renlebex.app.R.id.ivBaiDuSwitch)
    ImageView ivBaiDuSwitch;
    @BindView(com.melrotor.renlebex.app.R.id.rlBaiDuAccount)
    RelativeLayout rlBaiDuAccount;
    @BindView(com.melrotor.renlebex.app.R.id.tvWeChatAccount)
    TextView tvWeChatAccount;
    @BindView(com.melrotor.renlebex.app.R.id.ivWeChatSwitch)
    ImageView ivWeChatSwitch;
    @BindView(com.melrotor.renlebex.app.R.id.rlWeChatAccount)
    RelativeLayout rlWeChatAccount;
    @BindView(com.melrotor.renlebex.app.R.id.tvQQAccount)
    TextView tvQQAccount;
    @BindView(com.melrotor.renlebex.app.R.id.ivQQSwitch)
    ImageView ivQQSwitch;
    @BindView(com.melrotor.renlebex.app.R.id.rlQQAccount)
    RelativeLayout rlQQAccount;
    @BindView(com.melrotor.renlebex.app.R.id.tvSetPassword)
    CTextView tvSetPassword;
    @BindView(com.melrotor.renlebex.app.R.id.tvExit)
    CTextView tvExit;
    @BindView(com.melrotor.renlebex.app.R.id.rlExit)
    RelativeLayout rlExit;
    @BindView(com.melrotor.renlebex.app.R.id.ivUserPhoneArrow)
    ImageView ivUserPhoneArrow;


    public static String statusOff = "0";
    public static String statusOn = "1";
    /**
     * Validation status as last returned by getEmailValidateStatus, forwarded unchanged to
     * BindEmailActivity; it stays null until bindAccountInfo first runs.
     */
    String emailValidateStatus;
    /**
     * Raw email from the last load. It is kept even when it fails the format check and the screen
     * shows the unbound label instead.
     */
    String email;

    /**
     * Returned from initPresenter and used directly by initData. handleEventOnMainThread goes
     * through the inherited presenter field instead, and its cast needs that field to hold an
     * AccountPresenter.
     */
    AccountPresenter accountPresenter = new AccountPresenter();

    @Override
    public MvpBasePresenter initPresenter() {
        return getAccountPresenter();
    }

    public AccountPresenter getAccountPresenter() {
        return accountPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_account_setting;
    }

    /**
     * Event types 5 and 30 both start a fresh account load, so bindAccountInfo runs again and
     * redraws phone and email; all other types are ignored.
     */
    @Override
    public void handleEventOnMainThread(EventMessage event) {
        switch (event.type) {
            case 5:
                ((AccountPresenter) presenter).loadAccountInfo();
                break;
            case 30:
                ((AccountPresenter) presenter).loadAccountInfo();
                break;
        }

    }

    /**
     * Registers listeners only for the back, email, password and logout rows. The phone row gets
     * its listener in bindAccountInfo, and only when no number is bound.
     */
    @Override
    public void initView() {

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getText(com.melrotor.renlebex.app.R.string.my_account_setting));

        ivBack.setOnClickListener(this);
        rlUserEmail.setOnClickListener(this);
        rlEditAccountCode.setOnClickListener(this);
        rlExit.setOnClickListener(this);
    }


    /**
     * The label is recomputed on every resume, so coming back from a password screen reflects the
     * current state: setting_password when a password exists, user_edit_account_code otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppTokenHelper.hasPassword()) {
            tvSetPassword.setText(com.melrotor.renlebex.app.R.string.setting_password);
        } else {
            tvSetPassword.setText(com.melrotor.renlebex.app.R.string.user_edit_account_code);
        }
    }

    /**
     * Starts the first load; the result arrives later in bindAccountInfo, or the failure in
     * onError.
     */
    @Override
    public void initData() {
        accountPresenter.loadAccountInfo();
    }

    /**
     * Routes taps by view id. The rlUserPhone case is reached only after bindAccountInfo has
     * attached the listener for a missing number.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                new NavigationManager(this).back();
                break;
            case com.melrotor.renlebex.app.R.id.rlUserPhone:
                TrackHelper.trackEvent("user_setting_phone", null, null);
                Intent intentToBindPhone = new Intent(this, BindPhoneActivity.class);
                startActivity(intentToBindPhone);
                break;
            case com.melrotor.renlebex.app.R.id.rlUserEmail:
                TrackHelper.trackEvent("user_setting_email", null, null);
                // Email and status go out as extras under fixed key strings; the receiving screen
                // must read them with the same keys, and both values may be null before a load.
                Intent intentBindEmail = new Intent(AccountSettingActivity.this, BindEmailActivity.class);
                intentBindEmail.putExtra("com_techowlf_renlebex_email_key", email);
                intentBindEmail.putExtra("com_techowlf_renlebex_email_bind_state_key", emailValidateStatus);
                startActivity(intentBindEmail);
                break;
            case com.melrotor.renlebex.app.R.id.rlEditAccountCode:
                TrackHelper.trackEvent("user_setting_changepassowrd", null, null);

                // Uses the same hasPassword test as onResume, so the row label and its target stay
                // in step: SetPasswordActivity when a password exists, EditCodeActivity otherwise.
                if (AppTokenHelper.hasPassword()) {
                    Intent intentEditCode = new Intent(this, SetPasswordActivity.class);
                    startActivity(intentEditCode);
                } else {
                    Intent intentEdit = new Intent(this, EditCodeActivity.class);
                    startActivity(intentEdit);
                }
                break;
            case com.melrotor.renlebex.app.R.id.rlExit:
                // The request and the tracking event run as soon as the row is tapped, before the
                // dialog is answered, so they happen even when the user then cancels.
                RequestHelper.request(36, null, null, null);
                TrackHelper.trackEvent("user_setting_logout", null, null);
                // Warning dialog asking whether to log out of the current account. Confirm closes
                // it and then saves the token state through AppTokenHelper with false; cancel only
                // closes it. The activity itself is not finished here.
                SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText("提示").setContentText("是否退出当前账号?").setConfirmText("确定").setCancelText("取消")
                        .showCancelButton(true).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        AppTokenHelper.saveToken(false, "");
                    }
                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();

                break;
        }
    }


    /**
     * Shows only the message text as a toast; the what code is not used.
     */
    @Override
    public void onError(int what, String msg) {
        showToast(msg);
    }


    /**
     * 获取账号信息成功的回调
     *
     * @param accountInfo
     */
    @Override
    public void bindAccountInfo(AccountInfo accountInfo) {
        // Masks the number as its first three digits, four asterisks and its last four:
        // 12345678901 becomes 123****8901. The offsets 0 to 3 and 7 to 11 assume an 11-digit
        // number. A bound number hides the arrow and adds no listener to the row.
        String phoneNumber = accountInfo.getMobile();
        if (phoneNumber != null) {

            String frontThreeNum = StringUtils.substring(phoneNumber, 0, 3);
            String lastFourNum = StringUtils.substring(phoneNumber, 7, 11);
            tvUserPhone.setText(frontThreeNum + "****" + lastFourNum);
            ivUserPhoneArrow.setVisibility(View.GONE);
        } else {
            tvUserPhone.setText(com.melrotor.renlebex.app.R.string.unBind_email);
            ivUserPhoneArrow.setVisibility(View.VISIBLE);
            rlUserPhone.setOnClickListener(this);
        }

        emailValidateStatus = accountInfo.getEmailValidateStatus();

        // The address is shown only when it is non-empty and accepted by ValidateUtils.isEmail;
        // anything else, including null, shows the unbound label.
        if (!TextUtils.isEmpty(accountInfo.getEmail()) && ValidateUtils.isEmail(accountInfo.getEmail())) {
            tvUserEmail.setText(accountInfo.getEmail());
        } else {
            tvUserEmail.setText(com.melrotor.renlebex.app.R.string.unBind_email);
        }
        email = accountInfo.getEmail();

    }
}
