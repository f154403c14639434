/*
 * Drives the step where the user types a verification code sent for the stored phone number and
 * then confirms a withdrawal. initView attaches a code presenter and a withdraw presenter, fills
 * the phone label and requests a code straight away. Four code boxes share one TextWatcher, and
 * onKeyDown handles delete, so focus moves forward on typing and backward on delete. Each box's
 * focusable flag acts as the cursor state. Confirm joins the boxes into one code and sends it to
 * the withdraw presenter together with the amount from the launching intent. Presenter callbacks
 * show dialogs or start the resend countdown, and onDestroy detaches both presenters and stops the
 * timer.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.SettingActivity;
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.VerifyCodeView;
import com.melrotor.renlebex.app.module.view.WithdrawView;
import com.melrotor.renlebex.app.module.presenter.VerifyCodePresenter;
import com.melrotor.renlebex.app.module.presenter.WithdrawPresenter;
import com.melrotor.renlebex.app.network.request.ApiRequest;

import org.greenrobot.eventbus.EventBus;

public class WithdrawDepositVerifyActivity extends BaseActivity implements View.OnClickListener, WithdrawView, VerifyCodeView {


    /**
     * Read from preferences in initView. When it is null, no code is requested and the label keeps
     * its layout text.
     */
    String phoneNum;
    /**
     * Written only by getVerifyCode, with the last joined code.
     */
    private String verifyCode;
    VerifyCodePresenter verifyPresenter;
    WithdrawPresenter withdrawPresenter;

    /**
     * At most one timer runs at a time, because startCountdown cancels the previous one before
     * creating the next.
     */
    private CountDownTimer countDownTimer;

    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvPhoneNum)
    CTextView tvPhoneNum;
    @BindView(R.id.tvResend)
    CTextView tvResend;
    @BindView(R.id.etOne)
    EditText etOne;
    @BindView(R.id.etTwo)
    EditText etTwo;
    @BindView(R.id.etThree)
    EditText etThree;
    @BindView(R.id.etFour)
    EditText etFour;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.btnConfirm)
    CTextView btnConfirm;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_deposit_verify;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        // Both presenters are attached before requestVerifyCode runs, because that call goes
        // through verifyPresenter.
        verifyPresenter = new VerifyCodePresenter();
        verifyPresenter.attach(this);

        withdrawPresenter = new WithdrawPresenter();
        withdrawPresenter.attach(this);

        // The number is set first and the phone string resource is appended after it, so the label
        // reads number then suffix.
        phoneNum = PreferenceStore.getString("com.melrotor.renlebex.bundle_PHONE_NUM", null);
        if (phoneNum != null) {
            tvPhoneNum.setText(phoneNum);
            CharSequence phoneStr = getResources().getText(R.string.phone);
            tvPhoneNum.append(phoneStr);
        }

        // This grey colour is replaced by showFrozenAccountDialog when the result code is 611.
        tvPhoneNum.setTextColor(getResources().getColor(R.color.color_999999));
        tvResend.setVisibility(View.VISIBLE);
        requestVerifyCode();

        tvTitle.setText("提现");
        ivBack.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        initCodeInputs();

    }

    @Override
    public void initData() {

    }

    /**
     * Used for the first code and by the resend case in onClick. The region code falls back to
     * "+86".
     */
    private void requestVerifyCode() {
        //请求验证码
        if (phoneNum != null)
            verifyPresenter.requestCode(phoneNum, 8, 0, PreferenceStore.getString("com.melrotor.renlebex.bundle_phone_region_code", "+86"));
    }

    /**
     * Only when all four boxes are empty does this make etOne the single focusable box. If any box
     * already has text, the flags stay as they were. The watcher is added on every call, so
     * calling this twice would attach it twice.
     */
    private void initCodeInputs() {
        //验证码输入框焦点控制
        int oneLength = etOne.getText().toString().length();
        int twoLength = etTwo.getText().toString().length();
        int threeLength = etThree.getText().toString().length();
        int fourLength = etFour.getText().toString().length();

        if (oneLength == 0 && twoLength == 0 && threeLength == 0 && fourLength == 0) {
            etOne.setFocusable(true);
            etTwo.setFocusable(false);
            etThree.setFocusable(false);
            etFour.setFocusable(false);
        }
        etOne.addTextChangedListener(codeWatcher);
        etTwo.addTextChangedListener(codeWatcher);
        etThree.addTextChangedListener(codeWatcher);
        etFour.addTextChangedListener(codeWatcher);
    }

    /**
     * Used only when etFour has focus and delete is pressed. With an empty etFour and the flag
     * true, the first delete just sets it to false, and the second delete moves back to etThree.
     * If etFour had text, one delete clears it and the next one steps back.
     */
    boolean backspaceGuard = true;

    /**
     * One watcher serves all four boxes, so it cannot tell from s which box changed. It relies on
     * the focusable and focused flags instead.
     */
    TextWatcher codeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // onTextChanged runs before afterTextChanged, which opens the next box before focus
            // moves. Example: typing in etOne, etOne is still focusable, so etTwo becomes
            // focusable; then afterTextChanged makes etOne unfocusable and focuses etTwo. Typing
            // in etTwo next skips etOne and enables etThree.
            if (s.length() == 1) {
                if (etOne.isFocusable()) {
                    etTwo.setFocusable(true);
                    etTwo.setFocusableInTouchMode(true);
                } else if (etTwo.isFocusable()) {
                    etThree.setFocusable(true);
                    etThree.setFocusableInTouchMode(true);
                } else if (etThree.isFocusable()) {
                    etFour.setFocusable(true);
                    etFour.setFocusableInTouchMode(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String inputCode = editable.toString();
            // A filled box is made unfocusable so touch cannot return to it; the delete handling
            // restores focusableInTouchMode when stepping back. Filling etFour hides the keyboard
            // and joins the code, but does not submit it.
            if (inputCode.length() == 1) {
                if (etOne.isFocused()) {
                    etOne.setFocusable(false);
                    etTwo.requestFocus();
                } else if (etTwo.isFocused()) {
                    etTwo.setFocusable(false);
                    etThree.requestFocus();
                } else if (etThree.isFocused()) {
                    etThree.setFocusable(false);
                    etFour.requestFocus();
                } else if (etFour.isFocused()) {
                    InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(etFour.getWindowToken(), 0);
                    getVerifyCode();
                }
            }
        }
    };

    /**
     * Delete with etThree or etTwo focused clears the previous box and moves focus to it, leaving
     * the current box non-focusable. Delete with etOne focused does nothing. The method returns
     * false, so the key event is not marked as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听删除键，java控制输入框焦点
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (etFour.isFocused()) {
                if (!etFour.getText().toString().equals("")) {
                    etFour.getText().clear();
                    etFour.requestFocus();
                    backspaceGuard = false;
                } else if (!backspaceGuard) {
                    etFour.clearFocus();
                    etFour.setFocusable(false);
                    etThree.setFocusableInTouchMode(true);
                    etThree.getText().clear();
                    etThree.requestFocus();
                    backspaceGuard = true;
                } else {
                    etFour.getText().clear();
                    etFour.requestFocus();
                    backspaceGuard = false;
                }
            } else if (etThree.isFocused()) {
                etThree.clearFocus();
                etThree.setFocusable(false);
                etTwo.setFocusableInTouchMode(true);
                etTwo.getText().clear();
                etTwo.requestFocus();
            } else if (etTwo.isFocused()) {
                etTwo.clearFocus();
                etTwo.setFocusable(false);
                etOne.setFocusableInTouchMode(true);
                etOne.getText().clear();
                etOne.requestFocus();
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * Joins the boxes in order without checking their lengths, so empty boxes shorten the code.
     * Example: "1", "2", "", "4" gives "124".
     */
    public String getVerifyCode() {
        String one = etOne.getText().toString();
        String two = etTwo.getText().toString();
        String three = etThree.getText().toString();
        String four = etFour.getText().toString();

        String code = one + two;             //拼接验证码
        code += three;
        code += four;
        verifyCode = code;
        return code;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.renlebex.cropimagelibrary.R.id.ivBack:
                finish();
                break;
            case R.id.tvResend:
                requestVerifyCode();
                break;
            case R.id.btnConfirm:

                // The amount defaults to 0 when the intent lacks the extra. The withdraw call gets
                // it unchanged, while the report sends it integer-divided by 100, so 1999 becomes
                // 19.
                int moneyFen = getIntent().getIntExtra("com.melrotor.renlebex.bundle_USER_VERIFY_MONEY", 0);
                // The boxes are read at click time, so a partly filled code is sent as it stands.
                withdrawPresenter.withdraw(moneyFen, getVerifyCode());
                //统计提现验证页点击次数
                ApiRequest.report(159, null, moneyFen / 100, null, null);
                break;
        }
    }

//    keycode=4为返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key press is consumed here and never reaches the default handling, so leaving
        // this screen goes through ivBack.
        if(event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /*--------- 回调处理 --------------*/
    @Override
    public void onCodeResult(int code, String message) {
    }

    @Override
    public void showFrozenAccountDialog(int code, String msg) {
        // Only code 611 has any effect; other codes are ignored. The phone label is replaced by
        // msg in a highlight colour, and resend is hidden.
        if (code == 611) {

            tvPhoneNum.setText(msg);
            tvPhoneNum.setTextColor(getResources().getColor(R.color.color_ff6d50));
            tvResend.setVisibility(View.GONE);

            ConfirmDialog.Companion.newInstance()
                    .setTitle("您的账户已被冻结！")
                    .setMessage("请在个人中心-用户反馈中联系客服，解冻账户后方可提现！")
                    .setOkButton("去解冻", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The OK button opens the settings screen and closes this one.
                            SettingActivity.Companion.start(v.getContext());
                            WithdrawDepositVerifyActivity.this.finish();
                        }
                    }).setCancelButton("知道了", null)
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void showWithdrawProcessingDialog() {
        ConfirmDialog.Companion.newInstance()
                .setTitle("提现处理中！")
                .setMessage( "您的提现请求将于1-2个工作日内处理，逾期未收到付款请在个人中心-用户反馈中联系客服！")
                .setOkButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming opens the wallet screen, posts EventMessage(27) on
                                // the default EventBus, and closes this screen.
                                Intent intent = new Intent(WithdrawDepositVerifyActivity.this, MyWalletActivity.class);
                                WithdrawDepositVerifyActivity.this.startActivity(intent);
                                EventBus.getDefault().post(new EventMessage(27));
                                WithdrawDepositVerifyActivity.this.finish();
                            }
                        }
                ).setCancelButton("知道了", null)
                .show(getSupportFragmentManager());
    }

    @Override
    public void startCountdown(final int second) {
        /**设置验证码倒计时显示**/
        if (countDownTimer != null)
            countDownTimer.cancel();
        // The second argument is unused: the countdown always lasts 60 s with 1 s ticks. Each tick
        // shows whole seconds left, so 59500 ms is shown as "59". tvResend is null-checked because
        // the binding's unbind clears it, and a tick could still arrive afterwards.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvResend != null)
                    tvResend.setText(String.valueOf(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                if (tvResend != null)
                    tvResend.setText(R.string.send_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops ticks from reaching the view after the screen is
        // destroyed.
        super.onDestroy();
        verifyPresenter.dettach();
        withdrawPresenter.dettach();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
