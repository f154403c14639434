/*
 * Lists Request items as claimed rows in a RecyclerView through BaseContentAdapter's inflater and
 * mDatas. Each row is inflated into a ClaimViewHolder bound by ButterKnife. onBindContentHolder
 * fills it from the Request at its position: time, emoticon-rendered content, up to two tags,
 * solved state, and the poster in UserInfoView. Tapping the poster opens the personal page;
 * tapping the row root opens the appeal detail. Each tap first reports an event.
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
import com.melrotor.renlebex.app.views.PicStartTextView;
import com.melrotor.renlebex.app.views.UserInfoView;

import java.util.List;

import mqtt.bussiness.utils.EmoticonUtils;

public class MyClaimedListAdapter extends BaseContentAdapter<Request> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_claimed_list_item, parent, false);
        return new ClaimViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ClaimViewHolder viewHolder = (ClaimViewHolder) holder;
        final Request claim = mDatas.get(position);

        viewHolder.tvAppealTime.setText(claim.getPublishTimeDesc());
        // Null or empty content becomes "" before it is handed to applyEmoticonSpan together with
        // the PicStartTextView.
        EmoticonUtils.applyEmoticonSpan(viewHolder.tvAppealContent, TextUtils.isEmpty(claim.getContent()) ? "" : claim.getContent());
        List<String> tags = claim.getTags();
        // Cleared before filling so a reused holder shows no tag from an earlier row. Tags ["x",
        // "y"] become " # x" and " # y", and only the first two entries are read.
        viewHolder.tvTag1.setText("");
        viewHolder.tvTag2.setText("");
        if (tags != null && !tags.isEmpty()) {
            if (!TextUtils.isEmpty(tags.get(0))) {
                viewHolder.tvTag1.setText(" # " + tags.get(0));
            }
            if (tags.size() > 1 && !TextUtils.isEmpty(tags.get(1))) {
                viewHolder.tvTag2.setText(" # " + tags.get(1));
            }
        }
        // Status 0 selects the first label and color; every other value selects the second label
        // in #999999.
        viewHolder.tvIsSolved.setText(claim.getStatus() == 0 ? "未解决" : "已解决");
        viewHolder.tvIsSolved.setTextColor(claim.getStatus() == 0 ? Color.parseColor("#50d27d") : Color.parseColor("#999999"));
        viewHolder.userInfoView.setIcon(claim.getHeadImg());
        viewHolder.userInfoView.setTitle(claim.getName());
        viewHolder.userInfoView.setSubTitle(claim.getUserLabel());
        // Each bind replaces both listeners, and the final claim they capture is the item bound at
        // that moment.
        viewHolder.userInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequest.reportEvent(164, null, Long.valueOf(claim.getUserId()), null, null);
                PersonalNavigator.openPersonalPage(claim.getUserId(), claim.getAuth(), null);
            }
        });
        // Event 122 is reported with the user id and request id before the detail screen opens.
        viewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                ApiRequest.reportEvent(122, null, Long.valueOf(claim.getUserId()), Long.valueOf(claim.getRequestId()), null);
                AppealDetailActivity.start(claim.getRequestId());
            }


        });

    }


    @Override
    public int getContentViewType(int position) {
        // One view type serves every position, so viewType is ignored when holders are created.
        return 0;
    }

    /**
     * Package-private fields let the binding class in the same package assign them.
     */
    static class ClaimViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userInfoView)
        UserInfoView userInfoView;
        @BindView(R.id.tvAppealTime)
        CTextView tvAppealTime;
        @BindView(R.id.tvAppealContent)
        PicStartTextView tvAppealContent;
        @BindView(R.id.tvTag1)
        CTextView tvTag1;
        @BindView(R.id.tvTag2)
        CTextView tvTag2;
        @BindView(R.id.tvIsSolved)
        CTextView tvIsSolved;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        ClaimViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
