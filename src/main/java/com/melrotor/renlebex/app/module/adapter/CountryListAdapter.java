/*
 * Lists country entries and sets the tapped one as the hosting activity's result. Each row shows
 * the name and code of a CountryCodeDataBean. A tap reports an event, puts the code in the result
 * Intent under "country_code" with RESULT_OK, and finishes the activity.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.CountryCodeDataBean;

public class CountryListAdapter extends BaseRecyclerAdapter<CountryCodeDataBean> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_country, parent, false);
        return new CountryListViewHolder(itemView);
    }

    @Override
    public int getContentViewType(int position) {
        // Returning the position gives each row its own view type. RecyclerView reuses a holder
        // only for the same type, so each position gets its own holder.
        return position;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null or empty list makes binding do nothing.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        CountryListViewHolder holderData = (CountryListViewHolder) holder;
        final CountryCodeDataBean countryInfo = mDatas.get(position);
        holderData.tvCountry.setText(countryInfo.name);
        holderData.tvCountryCode.setText(countryInfo.code);
        holderData.rlCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // When the view's context is not an Activity, the tap does nothing at all, not
                // even the tracking event.
                if (context instanceof Activity) {
                    EventTracker.obtain().action("login_country_c").param2(countryInfo.code).build().report();
                    Intent intent = new Intent();
                    intent.putExtra("country_code", countryInfo.code);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    static class CountryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_country_code)
        TextView tvCountryCode;
        @BindView(R.id.rl_item)
        RelativeLayout rlCountry;

        CountryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
