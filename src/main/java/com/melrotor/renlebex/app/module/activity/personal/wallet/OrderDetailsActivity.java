/*
 * Shows the details of one wallet order chosen by the id passed in the intent. start stores the id
 * under a fixed extra key. initView reads it back, creates and attaches an OrderDetailsPresenter
 * and requests the detail. The presenter answers through onOrderDetailLoaded, or through onError,
 * whose message is shown as a toast. onOrderDetailLoaded chooses labels, colours and which
 * optional rows appear from getIncomeExpend and getRecordType, and reuses the tvOne/tvTwo rows for
 * different fields depending on the case.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.string.MoneyUtils;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.OrderDetailsView;
import com.melrotor.renlebex.app.module.presenter.OrderDetailsPresenter;
import com.melrotor.renlebex.app.network.result.ApiWalletOrderDetail;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPayTitle)
    BTextView tvPayTitle;
    @BindView(R.id.tvMoney)
    BTextView tvMoney;
    @BindView(R.id.tvFee)
    CTextView tvFee;
    @BindView(R.id.tvWeChatMoney)
    CTextView tvWeChatMoney;
    @BindView(R.id.rlOne)
    RelativeLayout rlOne;
    @BindView(R.id.tvWalletMoney)
    CTextView tvWalletMoney;
    @BindView(R.id.rlTwo)
    RelativeLayout rlTwo;
    @BindView(R.id.tvPayType)
    CTextView tvPayType;
    @BindView(R.id.rlThree)
    RelativeLayout rlThree;
    @BindView(R.id.tvPayTime)
    CTextView tvPayTime;
    @BindView(R.id.rlFour)
    RelativeLayout rlFour;
    @BindView(R.id.tvPayOrder)
    CTextView tvPayOrder;
    @BindView(R.id.rlFive)
    RelativeLayout rlFive;
    @BindView(R.id.tvAppleMoney)
    CTextView tvAppleMoney;
    @BindView(R.id.rlSix)
    RelativeLayout rlSix;
    @BindView(R.id.tvOne)
    CTextView tvOne;
    @BindView(R.id.tvTwo)
    CTextView tvTwo;


    /**
     * Attached in initView and detached in onDestroy, after the superclass teardown.
     */
    OrderDetailsPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMesssage) {

    }

    @Override
    public void initView() {
        tvTitle.setText("订单明细");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra yields 0, which is still passed on to loadOrderDetail.
        long id = getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG", 0);
        presenter = new OrderDetailsPresenter();
        presenter.attach(this);
        presenter.loadOrderDetail(id);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(int i, String s) {
        showToast(s);
    }

    @Override
    public void onOrderDetailLoaded(ApiWalletOrderDetail detail) {
        // A null detail leaves the screen as laid out, and so does any getIncomeExpend value other
        // than 0 or 1.
        if (detail != null) {
            int incomeExpend = detail.getIncomeExpend();
            // 0: income, 1: expense
            if (incomeExpend == 0) {
                tvPayTitle.setText("收入金额");
                tvMoney.setText(MoneyUtils.getStringRMB(detail.getAmount()));
                tvMoney.setTextColor(Color.parseColor("#50d27d"));
                tvFee.setText("贡献手续费" + MoneyUtils.getStringRMB(detail.getFee()));
                tvPayType.setText(detail.getTypeDesc());
                tvPayTime.setText(detail.getDateTime());
                tvPayOrder.setText(String.valueOf(detail.getOrderId()));
                // The fee line is shown for income, but the check below may hide it again.
                tvFee.setVisibility(View.VISIBLE);

                // For record type 9 with a non-empty chat user name, row one is relabelled to show
                // that name instead of an amount, and the fee line is hidden; other income records
                // leave row one in its layout state.
                if (detail.getRecordType() == 9 && !TextUtils.isEmpty(detail.getChatUserName())) {
                    rlOne.setVisibility(View.VISIBLE);
                    tvOne.setText("开聊对象");
                    tvWeChatMoney.setText(detail.getChatUserName());
                    tvFee.setVisibility(View.GONE);
                }
            } else if (incomeExpend == 1) {
                tvPayTitle.setText("支出金额");
                // Math.abs shows expense amounts without a sign: an amount of -500 formats the
                // same as 500.
                tvMoney.setText(MoneyUtils.getStringRMB(Math.abs(detail.getAmount())));
                tvMoney.setTextColor(Color.parseColor("#333333"));
                // Rows one, two and six carry the three payment parts from getWxPay, getWcYap and
                // getApplePay.
                rlOne.setVisibility(View.VISIBLE);
                rlTwo.setVisibility(View.VISIBLE);
                rlSix.setVisibility(View.VISIBLE);
                tvWeChatMoney.setText(MoneyUtils.getStringRMB(detail.getWxPay()));
                tvWalletMoney.setText(MoneyUtils.getStringRMB(detail.getWcYap()));
                tvAppleMoney.setText(MoneyUtils.getStringRMB(detail.getApplePay()));
                tvPayType.setText(detail.getTypeDesc());
                tvPayTime.setText(detail.getDateTime());
                tvPayOrder.setText(String.valueOf(detail.getOrderId()));
                // withdrawal record
                if (detail.getRecordType() == 3) {
                    tvPayTitle.setText("提现金额");
                    rlOne.setVisibility(View.VISIBLE);
                    rlTwo.setVisibility(View.VISIBLE);
                    rlSix.setVisibility(View.GONE);
                    tvOne.setText("状态");
                    tvWeChatMoney.setText(detail.getStatusDesc());
                    tvTwo.setText("提现微信");
                    tvWalletMoney.setText(detail.getDrawName());
                    // A draw status of 0 gives the status text its own colour; any other value
                    // uses the same green as income amounts.
                    if (detail.getDrawStatus() == 0) {
                        tvWeChatMoney.setTextColor(Color.parseColor("#ff6d50"));
                    } else {
                        tvWeChatMoney.setTextColor(Color.parseColor("#50d27d"));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettach();
    }


    /**
     * Uses the same launch pattern as MyWalletActivity.start, adding the id under the key that
     * initView reads.
     */
    public static void start(long id) {
        Context context = ActivityStack.getInstance().getTopActivity();
        if (context == null) {
            context = App.get().getApplicationContext();
        }
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", id);
        // NEW_TASK is needed when the launch falls back to the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
