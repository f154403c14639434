package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.scheme.SchemeRouter;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.SystemMessage;

/**
 * Recycler adapter for system messages. Unread rows are tinted, and a click marks the row read.
 */
public class SystemAdapter extends BaseRecyclerAdapter<SystemMessage> {
    private LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params from the item XML are not applied.
        View view = View.inflate(parent.getContext(), R.layout.system_message_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SystemMessage message = mDatas.get(position);
        if (message != null) {
            // Status 0 means unread and gets the highlighted background
            if (message.getStatus() != 0) {
                viewHolder.llParent.setBackgroundResource(R.color.color_FFFFFF);
                viewHolder.divider.setBackgroundResource(R.color.color_EEEEEE);
            } else {
                viewHolder.llParent.setBackgroundResource(R.color.color_2130b640);
                viewHolder.divider.setBackgroundResource(R.color.color_7f999999);
            }
            viewHolder.tvContent.setText(message.getHighlightMessage());
            viewHolder.tvTime.setText(message.getCreateTimeStr());
            viewHolder.tvAction.setText(message.getButton());
            viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the event and opens the link, then repaints the row as read at once.
                    // Status 1 keeps the read look when the row is bound again.
                    EventTracker.trackMessageEvent(144, null, message.getId(), null, 3);
                    SchemeRouter.open(message.getOpenUrl());
                    viewHolder.llParent.setBackgroundResource(R.color.color_FFFFFF);
                    viewHolder.divider.setBackgroundResource(R.color.color_EEEEEE);
                    message.setStatus(1);
                    // Uses the position captured at bind time, which is correct only while no rows
                    // before it are inserted or removed.
                    notifyItemChanged(position);
                }
            });
            viewHolder.llParent.setLayoutParams(itemLayoutParams);
        }
    }

    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.divider)
        View divider;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
