/*
 * Lists wallet records with their type, time, signed amount and an optional fee line.
 * onBindContentHolder reads a record from mDatas, formats the amount with MoneyFormatter and
 * colors it by sign. It then installs a tap listener that logs an event and opens the order
 * details for the record id.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.personal.wallet.OrderDetailsActivity;
import com.melrotor.renlebex.app.network.result.ApiUserWalletRecord;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.format.MoneyFormatter;

public class TouchBalanceAdapter extends BaseContentAdapter<ApiUserWalletRecord> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.touch_balance_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ApiUserWalletRecord apiUserWalletRecord = mDatas.get(position);
        if (apiUserWalletRecord != null) {
            viewHolder.tvTouchType.setText(apiUserWalletRecord.getTypeDesc());
            viewHolder.tvTouchTime.setText(apiUserWalletRecord.getDateTime());
            // An exception from the formatting is printed and skips the rest of the amount and fee
            // updates, but the tap listener below is still installed.
            try {
                int amount = apiUserWalletRecord.getAmount();
                // Positive amounts get a plus sign and green text. Zero and negative amounts take
                // the minus branch, where Math.abs drops the sign: -1250 shows as "-" followed by
                // MoneyFormatter.format(1250), and 0 shows as "-" with format(0).
                if (amount > 0) {
                    viewHolder.tvTouchMoney.setText("+" + MoneyFormatter.format(amount));
                    viewHolder.tvTouchMoney.setTextColor(Color.parseColor("#50d27d"));
                } else {
                    viewHolder.tvTouchMoney.setText("-" + MoneyFormatter.format(Math.abs(amount)));
                    viewHolder.tvTouchMoney.setTextColor(Color.parseColor("#333333"));
                }
                int fee = apiUserWalletRecord.getFee();
                // A zero fee clears the fee line. setText resets the label before append adds the
                // formatted money.
                if (fee != 0) {
                    // The fee reaches formatString as its decimal string, so a fee of 300 is
                    // passed as "300".
                    final String money = MoneyFormatter.formatString(String.valueOf(fee));
                    viewHolder.tvTouchBalancePoundage.setText("贡献手续费");
                    viewHolder.tvTouchBalancePoundage.append(money);
                } else {
                    viewHolder.tvTouchBalancePoundage.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Installed on every bind, so a reused holder opens the record it currently shows; the
            // final local lets the anonymous class reach it.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.track("user_wallet_order", null, null);
                    OrderDetailsActivity.start(apiUserWalletRecord.getRecordId());
                }
            });
        }
    }

    @Override
    public int getContentViewType(int position) {
        // One view type; getContentViewHolder does not read type.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTouchType)
        CTextView tvTouchType;
        @BindView(R.id.tvTouchTime)
        CTextView tvTouchTime;
        @BindView(R.id.tvTouchMoney)
        CTextView tvTouchMoney;
        @BindView(R.id.tvTouchBalancePoundage)
        CTextView tvTouchBalancePoundage;
        /**
         * divider is bound here but not changed by onBindContentHolder.
         */
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.llItem)
        RelativeLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
