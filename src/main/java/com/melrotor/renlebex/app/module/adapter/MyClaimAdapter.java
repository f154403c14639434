/*
 * Shows Request items as claim rows in a RecyclerView, using the inflater and mDatas that
 * BaseContentAdapter supplies. getContentViewHolder inflates one row layout and wraps it in
 * ViewHolder, whose ButterKnife binding fills the view fields. onBindContentHolder then copies the
 * Request at the given position into those views. It also installs click handlers that report an
 * event and open either the poster's personal page or the appeal detail screen.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.appeal.AppealDetailActivity;
import com.melrotor.renlebex.app.module.activity.personal.PersonalNavigator;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.Request;
import com.melrotor.renlebex.app.views.UserInfoView;

import java.util.List;

public class MyClaimAdapter extends BaseContentAdapter<Request> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; parent is still passed so
        // the root's layout params resolve against it.
        View view = inflater.inflate(R.layout.my_claim_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final Request claim = mDatas.get(position);
        // For a null entry nothing is set, so the row keeps whatever the reused holder last
        // showed.
        if (claim != null) {

            viewHolder.tvAppealTime.setText(claim.getPublishTimeDesc());
            viewHolder.tvAppealContent.setText(claim.getContent());
            List<String> tags = claim.getTags();
            // Both tags are cleared first because holders are reused. Tags ["a"] give tvTag1 "#a"
            // and an empty tvTag2. Tags ["", "b"] leave tvTag1 empty and set tvTag2 to "#b".
            // Entries past the second are never read.
            viewHolder.tvTag1.setText("");
            viewHolder.tvTag2.setText("");
            if (tags != null && !tags.isEmpty()) {
                if (!TextUtils.isEmpty(tags.get(0))) {
                    viewHolder.tvTag1.setText("#"+tags.get(0));
                }
                if (tags.size() > 1 && !TextUtils.isEmpty(tags.get(1))) {
                    viewHolder.tvTag2.setText("#"+tags.get(1));
                }
            }
            // Only status 0 gets the first label and color; any other value, such as 1, gets the
            // second label in #999999.
            viewHolder.tvIsSolved.setText(claim.getStatus() == 0 ? "未解决" : "已解决");
            viewHolder.tvIsSolved.setTextColor(claim.getStatus() == 0 ? Color.parseColor("#03C77B") : Color.parseColor("#999999"));

            viewHolder.userInfoView.setIcon(claim.getHeadImg());
            viewHolder.userInfoView.setTitle(claim.getName());
            viewHolder.userInfoView.setSubTitle(claim.getUserLabel());
            viewHolder.userInfoView.setIsVip(claim.getAuth());
            // Listeners are replaced on every bind and capture this bind's claim, so a tap acts on
            // the item most recently bound to the holder.
            viewHolder.userInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiRequest.reportEvent(164, null, Long.valueOf(claim.getUserId()), null, null);
                    PersonalNavigator.openPersonalPage(claim.getUserId(),claim.getAuth(),null);

                }
            });
            //查看申诉详情
            viewHolder.tvAppealContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen is opened before event 163 is reported with the request
                    // id.
                    AppealDetailActivity.start(claim.getRequestId());
                    ApiRequest.reportEvent(163, null, Long.valueOf(claim.getRequestId()), 2, null);
                }
            });


        }
    }

    @Override
    public int getContentViewType(int position) {
        // Every row shares a single type, so getContentViewHolder can ignore viewType.
        return 0;
    }

    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.userInfoView)
        UserInfoView userInfoView;
        @BindView(R.id.tvAppealTime)
        CTextView tvAppealTime;
        @BindView(R.id.tvAppealContent)
        CTextView tvAppealContent;
        @BindView(R.id.tvTag1)
        CTextView tvTag1;
        @BindView(R.id.tvTag2)
        CTextView tvTag2;
        @BindView(R.id.tvIsSolved)
        CTextView tvIsSolved;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
