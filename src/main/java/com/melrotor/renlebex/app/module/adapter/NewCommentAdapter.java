/*
 * Shows short comments (ShortReviewAppBO) under a piece of UGC. Each row has the author, time and
 * text, an optional quoted comment it replies to, and a like control. BaseRecyclerAdapter supplies
 * mDatas and inflater. Each bind forwards row taps to OnItemClickListener and sends a like
 * analytics event when the praise view is tapped. When the praise view reports a result, the bind
 * copies the new like flag and count back into the item.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType;
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO;

public class NewCommentAdapter extends BaseRecyclerAdapter<ShortReviewAppBO> {
    /**
     * Set by setOnLongClickListener, but it is called on an ordinary tap of the row; null means
     * taps do nothing.
     */
    private OnItemClickListener itemClickListener;

    public void setOnLongClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ugcId and ugcType are sent only as the target id and type of the like event.
     */
    private long ugcId;
    private int ugcType;

    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup viewGroup, int i) {

        // inflater is inherited from BaseRecyclerAdapter.
        View view = inflater.inflate(R.layout.new_comment_item, viewGroup, false);
        NewCommentHolder holder = new NewCommentHolder(view);
        return holder;
    }


    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {

        final NewCommentHolder viewHolder = (NewCommentHolder) holder;
        final ShortReviewAppBO item = mDatas.get(position);
        if (item == null) {
            return;
        }
        viewHolder.ivUserHeader.setData(item.getAvatar(), item.getvImg(), null);
        viewHolder.tvUserName.setText(item.getNickname());
        // Status 3 marks a deleted comment, whose text is replaced by a placeholder; the quoted
        // comment below follows the same rule.
        viewHolder.tvCommentContent.setText(item.getStatus() == 3 ? "[已删除]" : item.getShortReview());
        viewHolder.tvTime.setText(item.getUpdateTimeStr());

        ShortReviewAppBO quote = item.getRefer();
        // With a quote, the quote block and the reply prefix are shown; without one, both are
        // hidden, so a recycled row never keeps an old quote.
        if (quote != null) {
            ShortReviewAppBO refer = item.getRefer();
            viewHolder.clRefer.setVisibility(View.VISIBLE);
            viewHolder.tvReferUserName.setText(refer.getNickname() + ":");
            // Appends the suffix to the floor number; for example, 5 gives '5楼'.
            viewHolder.tvReferFloor.setText(refer.getFloorNum() + "楼");
            viewHolder.tvUserComment.setText(refer.getStatus() == 3 ? "[已删除]" : refer.getShortReview());
            viewHolder.tvReply.setVisibility(View.VISIBLE);
            viewHolder.tvReply.setText("回复 " + refer.getNickname() + ":");
        } else {
            viewHolder.clRefer.setVisibility(View.GONE);
            viewHolder.tvReply.setVisibility(View.GONE);
        }

        // The listener captures the position and item from bind time.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });

        // The event result is the inverse of the item's current usefulFlag: a liked item (1) sends
        // 0, and any other value sends 1.
        viewHolder.ivPraise.setOnPraiseClickListener((id, isChecked) -> {
            EventTracker.create().setEvent("ugc_comment_like")
                    .setTargetId(ugcId)
                    .setTargetType(ugcType)
                    .setItemId(item.getShortReviewId())
                    .setResult(item.getUsefulFlag() == 1 ? 0 : 1)
                    .build()
                    .send();
        });
        //点赞数，是否点赞，标签
        viewHolder.ivPraise.setPraiseState(
                item.getShortReviewId(),
                PraiseType.PRAISE_TYPE_SHORT_REVIEW,
                item.getProsCount(),
                item.getUsefulFlag() == 1,
                "");
        // The item changes only when check is true. It then takes on the praise view's new state,
        // so a later rebind shows it. For example, a count of 4 becomes 5 on like and returns to 4
        // on unlike.
        viewHolder.ivPraise.setOnPraiseResultCallback(check -> {
            if (check) {
                if (viewHolder.ivPraise.isPraised()) {
                    item.setUsefulFlag(1);
                    item.setProsCount(item.getProsCount() + 1);
                } else {
                    item.setUsefulFlag(0);
                    item.setProsCount(item.getProsCount() - 1);
                }
            }
        });

        // The first row hides its divider, so the list does not start with a line.
        viewHolder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    static class NewCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ivUserHeader)
        CircleAvatarView ivUserHeader;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReply)
        TextView tvReply;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvReferUserName)
        TextView tvReferUserName;
        @BindView(R.id.tvReferFloor)
        TextView tvReferFloor;
        @BindView(R.id.tvUserComment)
        TextView tvUserComment;
        @BindView(R.id.clRefer)
        View clRefer;
        @BindView(R.id.ivPraise)
        HeartPraisedSmallView ivPraise;

        /**
         * Whole item view, used as the tap target for the row.
         */
        View rootView;

        NewCommentHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bind-time position and item of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ShortReviewAppBO item);
    }
}
