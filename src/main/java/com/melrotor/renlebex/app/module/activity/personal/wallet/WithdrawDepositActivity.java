/*
 * Withdrawal screen that collects an amount to move out of the wallet to the bound WeChat account.
 * It reads the WeChat name and avatar from intent extras set by launch, and the balance from
 * PreferenceStore. moneyWatcher normalises the typed amount and keeps two parsed copies: money,
 * the whole part, which the checks use, and verifiedMoney, from MoneyFormatter, which is passed
 * on. On confirm, the amount is checked against the balance and the static min/max limits before
 * WithdrawDepositVerifyActivity opens. The title action opens a dialog for rebinding WeChat. The
 * limits are shared by every instance and changed only through setMoneyRange.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.text.MoneyFormatter;
import com.melrotor.renlebex.app.wxapi.WeChatBindHelper;

/**
 * 提现
 */
public class WithdrawDepositActivity extends BaseActivity implements View.OnClickListener {


    @BindView(com.renlebex.cropimagelibrary.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.ivHeader)
    FastImageView ivHeader;
    @BindView(R.id.tvName)
    CTextView tvName;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvMoney)
    CTextView tvMoney;
    @BindView(R.id.btnConfirm)
    CTextView btnConfirm;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvLimitTip)
    CTextView tvLimitTip;
    /**
     * Taken from the launch extra and may be null; it is also passed to ApiRequest.send on
     * confirm.
     */
    String weName;
    /**
     * Stored text, or an empty string when nothing is stored, in which case confirm only shows an
     * error toast.
     */
    String balance;
    /**
     * Whole part of the typed amount, set by afterTextChanged, and 0 when parsing fails.
     */
    private int money;
    /**
     * Integer parsed from MoneyFormatter output; this value, not money, goes to the verify screen.
     */
    private int verifiedMoney;
    /**
     * Static, so setMoneyRange affects every instance; must stay positive with maxMoney >=
     * minMoney.
     */
    private static int maxMoney = 2000;
    private static int minMoney = 20;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initView() {
        tvTitle.setText("提现");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("更换微信");
        Intent intent = getIntent();
        // The extra keys must match the ones written in launch.
        weName = intent.getStringExtra("com.melrotor.renlebex.bundle_USER_WE_NAME");
        if (weName != null) {
            tvName.setText(weName);
        }
        String avator = intent.getStringExtra("com.melrotor.renlebex.bundle_USER_AVATAR");
        if (avator != null) {
            ivHeader.setUrl(avator);
        }
        balance = PreferenceStore.getString("com.melrotor.renlebex.bundle_WALLET_MONEY", "");
        tvMoney.setText(balance);
        // The tip uses the limits in effect at creation; a later setMoneyRange changes the checks
        // but not this text on an open screen.
        tvLimitTip.setText(getString(R.string.withdraw_deposit_des,minMoney,maxMoney));

        // Digits and a decimal point only; without the signed flag, a minus sign cannot be typed.
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMoney.addTextChangedListener(moneyWatcher);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    TextWatcher moneyWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                CharSequence charSequence = s;
                if (charSequence.toString().contains(".")) {
                    // For example, "12.345" has its dot at 2 and 6 - 1 - 2 = 3 digits after it, so
                    // it is cut to substring(0, 5), giving "12.34".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        // setText fires the watcher again with the shortened text, and
                        // setSelection keeps the cursor at the end.
                        etMoney.setText(charSequence);
                        etMoney.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    etMoney.setText(charSequence);
                    etMoney.setSelection(2);
                }
                // A leading zero followed by anything but a dot collapses the field to "0"; for
                // example, "05" becomes "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(charSequence.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s, so any text rewritten in onTextChanged is what gets
            // parsed.
            String value = etMoney.getText().toString().trim();
            String money;
            try {
                money = MoneyFormatter.formatMoney(value);
                // verifiedMoney comes from the formatter, while money is the whole part of the raw text.
                // If either parse throws, both fields are reset to zero.
                verifiedMoney = Integer.parseInt(money);
                // The cast drops the fraction; for example, "12.34" gives 12.
                WithdrawDepositActivity.this.money = (int) Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
                verifiedMoney = 0;
                WithdrawDepositActivity.this.money = 0;
            }
        }
    };

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                ApiRequest.send(158, null, money, weName, null);
                // The checks run in order (missing balance, above balance, below minimum, above
                // maximum), and only the first one that fails shows a toast.
                if (TextUtils.isEmpty(balance)) {
                    showToast("无法获取钱包余额");
                } else if (money > Double.parseDouble(balance)) {
                    showToast("余额不足");
                } else if (money < minMoney) {
                    showToast(getString(R.string.withdraw_deposit_tip, minMoney));
                } else if (money > maxMoney) {
                    showToast(getString(R.string.withdraw_deposit_tip1, maxMoney));
                } else {
                    Intent intent = new Intent(WithdrawDepositActivity.this, WithdrawDepositVerifyActivity.class);
                    // The verify screen receives the formatter-derived amount.
                    intent.putExtra("com.melrotor.renlebex.bundle_USER_VERIFY_MONEY", verifiedMoney);
                    startActivity(intent);
                }

                break;

            case R.id.tvSave:
                // The dialog asks the user to switch accounts in the WeChat client first; the OK
                // button starts binding, and the cancel button has no listener.
                ConfirmDialog.Companion.clearViewCache()
                        .setTitle("提示")
                        .setMessage((CharSequence) "为了账户安全，请您先在微信客户端切换账号，再进行更换操作")
                        .setOkButton("已切换", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike WeChatBoundActivity, this screen stays open after the
                                // bind attempt.
                                String errorMsg = WeChatBindHelper.bind(WithdrawDepositActivity.this);
                                if (errorMsg != null) {
                                    showToast(errorMsg);
                                }
                            }
                        })
                        .setCancelButton("知道了", null)
                        .show(getSupportFragmentManager());
                break;
            case com.renlebex.cropimagelibrary.R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    public static void setMoneyRange(int min, int max) {
        // Rejects invalid ranges without changing either limit; for example, (50, 10) or (0, 100)
        // is ignored, while min == max is accepted.
        if (min <= 0 || max <= 0 || max < min) {
            return;
        }
        minMoney = min;
        maxMoney = max;
    }

    public static void launch(String avator, String weName) {
        // Prefers the current activity and falls back to the application context.
        Context context = ActivityStack.getInstance().getCurrentContext();
        if (context == null) {
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, WithdrawDepositActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_USER_AVATAR", avator);
        intent.putExtra("com.melrotor.renlebex.bundle_USER_WE_NAME", weName);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
