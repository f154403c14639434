/*
 * Shows company cards in a RecyclerView on top of ContentListAdapter, which supplies inflater,
 * mDatas and getHeaderCount. Each bound row shows a logo, name, joined description, score and
 * follow icon. Tapping the icon sends a follow toggle request and flips the local flag only on
 * success. Tapping the row opens the company page and reports a tracking event. The position given
 * to onBindContentHolder indexes mDatas directly, while notifyItemChanged needs the header count
 * added.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.Tracker;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.observer.DataChangeNotifier;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.FindComapnyBean;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.view.image.FastImageView;

@Deprecated
public class FindCompanyAdapter extends ContentListAdapter<FindComapnyBean> {


    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent's layout
        // params still apply.
        View view = inflater.inflate(R.layout.find_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;


        // A null bean returns early, so a recycled holder keeps whatever the previous row put in
        // it.
        final FindComapnyBean bean = mDatas.get(position);
        if (bean == null || viewHolder == null) {
            return;
        }
        viewHolder.ivHeader.setUrl(bean.getLogo());
        viewHolder.tvCompany.setText(bean.getName());
        // Joins city, industry and scale with " | ", skipping empty parts. For example, city "A",
        // industry "B" and an empty scale give "A | B". A null city with industry "B" and scale
        // "C" gives "B | C", because the second separator depends on the builder already holding
        // text.
        StringBuilder sb = new StringBuilder();
        if (bean.getCityDesc() != null) {
            sb.append(bean.getCityDesc());
        } else {
            sb.append("");
        }
        if (!TextUtils.isEmpty(bean.getIndustryDesc())) {
            if (!TextUtils.isEmpty(bean.getCityDesc())) {
                sb.append(" | ");
            }
            sb.append(bean.getIndustryDesc());
        }

        if (!TextUtils.isEmpty(bean.getScaleDesc())) {
            if (sb.toString().length() > 0) {
                sb.append(" | ");
            }
            sb.append(bean.getScaleDesc());
        }

        final String company = sb.toString();
        viewHolder.tvCompanyDesc.setText(company);

        // When all three parts are empty, the line is hidden so it takes no space.
        viewHolder.tvCompanyDesc.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);

        viewHolder.tvScore.setText(bean.getScore() + "分");
        viewHolder.tvType.setText(bean.getTotalCountDesc());

        // A flag of 0 is treated as not followed: a click then sends optionFlag 1 and, on success,
        // shows the follow message.
        viewHolder.ivFocus.setImageResource(bean.getFollowFlag() == 0 ? R.mipmap.concern : R.mipmap.concern_not);
        viewHolder.ivFocus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Params<String, Object> params = new Params<>();
                        params.put("originType", 2);
                        params.put("originId", bean.getCompanyId());
                        params.put("optionFlag", bean.getFollowFlag() == 0 ? 1 : 2);
                        // The change notice carries the new flag value, 1 or 0. It is sent before
                        // the request, so it does not wait for the server result.
                        DataChangeNotifier.notifyChange(87, bean.getCompanyId(), null,
                                Integer.valueOf(bean.getFollowFlag() == 0 ? 1 : 0));
                        ApiClient.getInstance().request("userFollow", params, new HttpCallback<ApiResult<Object>>() {
                            @Override
                            public void onHttpSuccess(ApiResult<Object> result) {


                                // The flag is read before it is flipped, so the toast matches the
                                // action just taken. For example, flag 0 shows the follow message,
                                // becomes 1, and the rebound row then shows concern_not.
                                ToastUtil.show(bean.getFollowFlag() == 0 ? "关注成功" : "取消关注成功");
                                bean.setFollowFlag(bean.getFollowFlag() == 0 ? 1 : 0);
                                // The bean's current index counts only content items, so the header
                                // count is added to get the adapter position.
                                int index = mDatas.indexOf(bean);
                                // indexOf gives -1 when the bean has left the list while the
                                // request was running; in that case no row is refreshed.
                                if (index >= 0) {
                                    notifyItemChanged(getHeaderCount() + index);
                                }


                            }

                            @Override
                            public void onHttpFail(int code, String msg) {
                                // On failure, the flag stays as it was and only the server message
                                // is shown.
                                ToastUtil.show(msg);
                            }
                        });

                    }
                }

        );

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company page with an empty second argument, then reports the click
                // with the company id and lid.
                CompanyActivity.intent(bean.getCompanyId(), "");
                Tracker.newBuilder().event("company_select_item").p1(bean.getCompanyId()).lid(bean.getLid()).build().report();

            }
        });


    }

    @Override
    public int getContentViewType(int position) {
        // All content rows share one view type.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.ivFocus)
        ImageView ivFocus;
        @BindView(R.id.tvCompanyDesc)
        TextView tvCompanyDesc;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        @BindView(2131297461)
        LinearLayout llParent;
        /**
         * Assigned the same view that was passed to super, so this field and the inherited
         * itemView refer to one row.
         */
        View itemView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
