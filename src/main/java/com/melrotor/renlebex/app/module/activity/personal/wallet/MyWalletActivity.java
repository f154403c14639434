/*
 * Shows the user's wallet balance and sends taps on to the TouchBalanceActivity, withdraw and
 * intro-page screens. initView creates a MyWalletPresenter, attaches this activity as its view and
 * asks it to load. The presenter answers through onWalletLoaded, which caches the result in
 * walletResult and frozen, shows the formatted balance and passes withdrawal limits to
 * WithdrawDepositActivity. Click handling reads that cached state, so the withdraw and question
 * taps do nothing beyond their report call until a load has succeeded. Events of type 27 or 29
 * schedule a delayed reload on the App handler, and onDestroy cancels it before detaching the
 * presenter.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.utils.text.MoneyFormatter;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.SettingActivity;
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.MyWalletView;
import com.melrotor.renlebex.app.module.presenter.MyWalletPresenter;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.UserWalletResult;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener, MyWalletView {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;
    @BindView(R.id.tvMoney)
    CTextView tvMoney;
    @BindView(R.id.tvWithdraw)
    BTextView tvWithdraw;
    @BindView(R.id.llQuestion)
    LinearLayout llQuestion;


    /**
     * Created and attached in initView, detached in onDestroy; reloadRunnable also calls it.
     */
    MyWalletPresenter presenter;

    /**
     * Last formatted balance put into tvMoney; written only by onWalletLoaded.
     */
    String moneyText;
    /**
     * Latest non-null wallet result; null until the first successful load, which gates the
     * withdraw and question taps.
     */
    UserWalletResult walletResult;

    /**
     * A single instance kept in a field so onDestroy can remove every pending post of it by
     * identity.
     */
    private final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.loadWallet();
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMesssage) {
        switch (eventMesssage.type) {
            // reload the wallet shortly after these events
            case 27:
            case 29:
                // Each matching event posts another run without removing earlier ones, so several
                // events within 1.5 seconds lead to several loads.
                App.get().getHanlder().postDelayed(reloadRunnable, 1500);
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.wallet);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(R.string.touch_balance);
        // Attaching comes before loadWallet so the presenter already holds this view when the
        // result is delivered.
        presenter = new MyWalletPresenter();
        presenter.attach(this);
        presenter.loadWallet();
        tvSave.setOnClickListener(this);
        llQuestion.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // The report is sent on every tap, before walletResult is checked.
                ApiRequest.report(155, null, null, null);
                startActivity(new Intent(this, TouchBalanceActivity.class));
                break;
            case R.id.tvWithdraw:
                ApiRequest.report(156, null, null, null);
                // With no loaded result the tap stops here, since the frozen flag and bind state
                // are not yet known.
                if (walletResult != null) {
                    boolean isHasBindWx = walletResult.isHasBindWx();
                    // A frozen account only gets a dialog whose OK button opens SettingActivity;
                    // neither withdraw screen is started.
                    if (frozen) {
                        ConfirmDialog.Companion.getINSTANCE().setTitle("您的账户已被冻结！")
                                .setMessage("请在个人中心-用户反馈中联系客服，解冻账户后方可提现！")
                                .setOkButton("去反馈", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SettingActivity.Companion.start(v.getContext());
                                    }
                                }).setCancelButton("取消", null).show(getSupportFragmentManager());
                    } else {
                        // When isHasBindWx is true the withdraw screen receives the avatar and
                        // name from the result; otherwise WeChatBoundActivity opens instead.
                        if (isHasBindWx) {
                            WithdrawDepositActivity.launch(walletResult.getWxAvatar(), walletResult.getWxName());
                        } else {
                            startActivity(new Intent(this, WeChatBoundActivity.class));
                        }
                    }
                }
                break;
            case R.id.llQuestion:
                ApiRequest.report(160, null, null, null);
                if (walletResult != null) {
                    WebActivity.launch(walletResult.getIntroUrl());
                }
                break;
        }
    }

    /**
     * Copied from isFreeze on each load; false by default, but only read after walletResult is
     * non-null.
     */
    boolean frozen;

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onWalletLoaded(UserWalletResult walletResult) {
        if (walletResult != null) {
            this.walletResult = walletResult;
            if (this.walletResult != null) {
                PreferenceStore.put("com.melrotor.renlebex.bundle_PHONE_NUM", this.walletResult.getPhone());
                moneyText = MoneyFormatter.format(walletResult.getUserWallet().getBalance());
                tvMoney.setText(moneyText);
                frozen = walletResult.isFreeze();
                // The cast binds tighter than the division, so each limit becomes an int first and
                // is then integer-divided by 100, dropping the remainder: a getDrawMin of 1050
                // gives 10.
                WithdrawDepositActivity.setMoneyRange(
                        (int) this.walletResult.getDrawMin() / 100,
                        (int) this.walletResult.getDrawMax() / 100);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending reload first stops reloadRunnable from calling loadWallet after
        // this activity is torn down, because the handler comes from App rather than from this
        // activity.
        App.get().getHanlder().removeCallbacks(reloadRunnable);
        presenter.dettach();
        super.onDestroy();
    }


    /**
     * Launches from anywhere, preferring the top activity from ActivityStack and falling back to
     * the application context.
     */
    public static void start() {
        Context context = ActivityStack.getInstance().getTopActivity();
        if (context == null) {
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, MyWalletActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application fallback.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
