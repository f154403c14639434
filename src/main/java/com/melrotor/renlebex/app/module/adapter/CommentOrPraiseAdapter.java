/*
 * Renders comment, praise and collect notifications, one CommentData per row, and handles taps on
 * a row. The holder's views are looked up once, when a row is created. onBindContentHolder then
 * paints read or unread colours, picks the icon from the model type, fills the texts and installs
 * a click listener. A click reports an event and opens a destination chosen by the model type. It
 * then marks the item read both on screen and in the shared data list, and asks the list to rebind
 * that row.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.ktx.ImageLoadKt;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.module.router.UrlRouter;
import com.melrotor.renlebex.app.network.result.CommentData;

public class CommentOrPraiseAdapter extends BaseRecyclerAdapter<CommentData> {

    @Override
    public int getContentViewType(int position) {
        // Every row uses the same layout, so a single view type lets any recycled holder be reused
        // for any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_praise_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder vh = ((ViewHolder) holder);
        final CommentData content = mDatas.get(position);
        if (content == null || vh == null) {
            return;
        }
        // Any status other than STATUS_NOT_READ is drawn with the read colours, so an unknown
        // status value looks read.
        if (content.getStatus() != CommentData.STATUS_NOT_READ) {
            vh.llParent.setBackgroundResource(R.color.color_FFFFFF);
            vh.divider.setBackgroundResource(R.color.color_EEEEEE);
        } else {
            vh.llParent.setBackgroundResource(R.color.color_1530b640);
            vh.divider.setBackgroundResource(R.color.color_7f999999);
        }
        vh.tvHeader.setText(content.getHightlightHeader());
        vh.tvTime.setText(content.getCreateDateStr());
        // The icon is reset before the switch so a recycled row does not keep the previous item's
        // image; model types not listed in the switch keep whatever these two calls leave.
        vh.ivIcon.setImageResource(0);
        ImageLoadKt.loadUrl(vh.ivIcon, "", R.mipmap.comment);
        switch (content.getModelType()) {
            // These interaction types load the item's own logo, with the comment image passed as
            // the fallback resource; the other groups set fixed local images.
            case CommentData.MODEL_TYPE_PRAISE_HAND_CLAP:
            case CommentData.MODEL_TYPE_PRAISE_WITH_REASON:
            case CommentData.MODEL_TYPE_PRAISE_HUG:
            case CommentData.MODEL_TYPE_PRAISE_CHEER:
            case CommentData.MODEL_TYPE_PRAISE_BROKEN:
                ImageLoadKt.loadUrl(vh.ivIcon, content.getInterActionLogo(), R.mipmap.comment);
                break;
            case CommentData.MODEL_TYPE_PRAISE_COMMENT:
            case CommentData.MODEL_TYPE_PRAISE_INTERVIEW:
            case CommentData.MODEL_TYPE_PRAISE_ANSWER:
            case CommentData.MODEL_TYPE_PRAISE_ANSWER_COMMENT:
                vh.ivIcon.setImageResource(R.mipmap.praise);
                break;
            case CommentData.MODEL_TYPE_REVIEW_COLLECT:
            case CommentData.MODEL_TYPE_INTERVIEW_COLLECT:
                vh.ivIcon.setImageResource(R.mipmap.ic_yellow_star);
                break;
            case CommentData.MODEL_TYPE_COMMENT_COMMENT:
            case CommentData.MODEL_TYPE_COMMENT_INTERVIEW:
            case CommentData.MODEL_TYPE_COMMENT_ANSWER:
            case CommentData.MODEL_TYPE_COMMENT_REPLY:
                vh.ivIcon.setImageResource(R.mipmap.comment);
                break;
        }
        vh.tvTitle.setText(content.getTitle());
        vh.tvContent.setText(content.getContent());
        // An empty body is set to GONE, so its line collapses instead of leaving blank space.
        vh.tvContent.setVisibility(TextUtils.isEmpty(content.getContent()) ? View.GONE : View.VISIBLE);
        vh.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.obtain().action("message_notice_review_like").param2(content.getMessageId()).build().report();
                // Destination by type: MODEL_TYPE_PRAISE_HUG, for example, opens the company page
                // for getOriginId(). The two types checked first open the comment detail, and any
                // type not listed, such as MODEL_TYPE_REVIEW_COLLECT, falls back to the item's
                // open URL.
                if (content.getModelType() == CommentData.MODEL_TYPE_PRAISE_COMMENT || content.getModelType() == CommentData.MODEL_TYPE_COMMENT_COMMENT) {
                    CommentNavigator.openDetail(content.getOriginId(), 0, false, "", null);
                } else if (content.getModelType() == CommentData.MODEL_TYPE_PRAISE_INTERVIEW || content.getModelType() == CommentData.MODEL_TYPE_PRAISE_HAND_CLAP
                        || content.getModelType() == CommentData.MODEL_TYPE_PRAISE_WITH_REASON || content.getModelType() == CommentData.MODEL_TYPE_PRAISE_HUG
                        || content.getModelType() == CommentData.MODEL_TYPE_PRAISE_CHEER
                        || content.getModelType() == CommentData.MODEL_TYPE_PRAISE_BROKEN
                        || content.getModelType() == CommentData.MODEL_TYPE_COMMENT_INTERVIEW) {
                    RouteNavigator.Companion.openCompany(content.getOriginId(), "");
                } else {
                    UrlRouter.open(content.getOpenUrl());
                }
                // Repainting here gives instant feedback. Setting the status on the shared item
                // and then calling notifyItemChanged makes later rebinds of this position draw it
                // as read too; position is the value captured when the row was bound.
                vh.llParent.setBackgroundResource(R.color.color_FFFFFF);
                vh.divider.setBackgroundResource(R.color.color_EEEEEE);
                content.setStatus(CommentData.STATUS_READ);//0:未读；1：已读
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Field names and IDs must match the binding class, which fills them in ButterKnife.bind; each
     * of them is a required view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_parent)
        View llParent;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.divider)
        View divider;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
