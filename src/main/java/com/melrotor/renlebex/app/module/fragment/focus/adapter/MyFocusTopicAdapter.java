/*
 * Turns a list of MyFocusTopicData topics into rows of item_my_focus_list, each with a name, a
 * summary line and a follow button. onBindContentHolder writes the name and summary, sets the
 * button's selected state and text from isFollow, and stores the entry as the button's tag.
 * Tapping the button sends a social.follow request with the opposite of the button's current
 * state. On success the callback updates the entry, and it updates the button too when the
 * button's tag is still that entry. A tap elsewhere on the row opens the topic detail, and both
 * kinds of tap send an analytics event.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDetailActivity;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.MyFocusTopicData;

public class MyFocusTopicAdapter extends BaseContentAdapter<MyFocusTopicData> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_my_focus_list, parent, false);
        return new FocusTopicHolder(itemView);
    }

    @Override
    public int getContentViewType(int pos) {
        return 0;
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int postion) {
        final MyFocusTopicData data = mDatas.get(postion);
        if (data != null) {
            final FocusTopicHolder viewHolder = (FocusTopicHolder) holder;
            viewHolder.tvName.setText(data.socialName);
            // Summary cases: count 12 with time T gives "12人加入讨论 | 更新于T", count 12 without a time
            // gives "12人加入讨论", count 0 with time T gives "更新于T", and count 0 without a time leaves
            // the text empty.
            StringBuilder builder = new StringBuilder();
            if (data.discussUserNum > 0) {
                if (!TextUtils.isEmpty(data.lastUpdateTime)) {
                    builder.append(data.discussUserNum);
                    builder.append("人加入讨论");
                    builder.append(" ");
                    builder.append("| ");
                    builder.append("更新于");
                    builder.append(data.lastUpdateTime);
                } else {
                    builder.append(data.discussUserNum);
                    builder.append("人加入讨论");
                }
            } else {
                if (!TextUtils.isEmpty(data.lastUpdateTime)) {
                    builder.append("更新于");
                    builder.append(data.lastUpdateTime);
                }
            }
            viewHolder.tvDesc.setText(builder);
            // The selected state drives the button's look and is read back on tap as the current
            // follow state.
            viewHolder.tvAddAttention.setSelected(data.isFollow);
            // The tag records which entry this button currently shows; the request callback
            // compares against it because the holder may have been rebound by then.
            viewHolder.tvAddAttention.setTag(data);
            // Captured here for the string lookups inside the request callback.
            final Context context = viewHolder.tvAddAttention.getContext();
            viewHolder.tvAddAttention.setText(data.isFollow ? context.getString(R.string.focused) : context.getString(R.string.add_for_attention));
            viewHolder.tvAddAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taken from the button's selected state rather than from data.isFollow; the
                    // two agree after a bind and after a successful request.
                    final boolean newFollowState = !viewHolder.tvAddAttention.isSelected();
                    Params<String, Object> params = new Params<>();
                    params.put("socialId", data.socialId);
                    // 1 follows the topic, 2 unfollows it
                    params.put("optionFlag", newFollowState ? 1 : 2);
                    ApiClient.getInstance().request("social.follow",
                            params, new ApiCallback<ApiResult<Object>>() {
                                @Override
                                public void onHttpSuccess(ApiResult<Object> result) {
                                    // The entry is updated even when its row has since been
                                    // recycled, so a later bind shows the new state.
                                    data.isFollow = newFollowState;
                                    // Identity check: if the holder now shows another entry, its
                                    // button is left alone.
                                    if (viewHolder.tvAddAttention.getTag() != data) {
                                        return;
                                    }
                                    viewHolder.tvAddAttention.setSelected(newFollowState);
                                    viewHolder.tvAddAttention.setText(newFollowState ? context.getString(R.string.focused) : context.getString(R.string.add_for_attention));
                                }

                                // On failure neither the entry nor the button changes, so the
                                // button keeps its earlier state.
                                @Override
                                public void onHttpFail(int reason, String message) {
                                }
                            });
                    // Sent at tap time whatever the request's outcome, with value 1 for follow and
                    // 0 for unfollow.
                    EventTracker.builder()
                            .action("user_focus_topic_follow")
                            .value(newFollowState ? 1 : 0)
                            .build()
                            .send();
                }
            });
            // Row taps open the topic detail and log an event carrying the topic id and value 17.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicDetailActivity.start(data.socialId);
                    EventTracker.builder()
                            .action("user_follow_detail")
                            .id(data.socialId)
                            .value(17)
                            .build()
                            .send();
                }
            });
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and read on each
     * onBindContentHolder call.
     */
    static class FocusTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAddAttention)
        TextView tvAddAttention;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        FocusTopicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
