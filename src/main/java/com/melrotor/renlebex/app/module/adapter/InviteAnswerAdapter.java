package com.melrotor.renlebex.app.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.module.router.UrlRouter;
import com.melrotor.renlebex.app.network.result.CommentData;

@Deprecated
public class InviteAnswerAdapter extends BaseRecyclerAdapter<CommentData> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.invite_answer_list_item, parent, false);
        return new CommentOrPraiseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        CommentOrPraiseAdapter.ViewHolder viewHolder = (CommentOrPraiseAdapter.ViewHolder) holder;
        final CommentData data = mDatas.get(position);
        if (data == null || viewHolder == null) {
            return;
        }

        //已读与未读使用不同的背景
        if (data.getStatus() != CommentData.STATUS_NOT_READ) {
            // Any nonzero status is drawn as read, and only status 0 gets the tinted unread
            // colours. Both branches set both views because holders are reused.
            viewHolder.llParent.setBackgroundResource(R.color.color_FFFFFF);
            viewHolder.divider.setBackgroundResource(R.color.color_EEEEEE);
        } else {
            viewHolder.llParent.setBackgroundResource(R.color.color_1530b640);
            viewHolder.divider.setBackgroundResource(R.color.color_7f999999);
        }
        viewHolder.tvHeader.setText(data.getHightlightHeader());
        viewHolder.tvTime.setText(data.getCreateDateStr());
        // Types 41 and 42 share the answer icon. Any type not listed leaves the icon background as
        // it was last set.
        switch (data.getModelType()) {
            case CommentData.MODEL_TYPE_QUESTION_BE_REPLIED:
            case CommentData.MODEL_TYPE_FOCUSED_QUESTION_BE_REPLIED:
                viewHolder.ivIcon.setBackgroundResource(R.mipmap.answer);
                break;
            case CommentData.MODEL_TYPE_INVITED_REPLY:
                viewHolder.ivIcon.setBackgroundResource(R.mipmap.invitation);
                break;
            case CommentData.MODEL_TYPE_QUESTION_NEW_FOCUS:
                viewHolder.ivIcon.setBackgroundResource(R.mipmap.ic_yellow_star);
                break;
            case CommentData.MODEL_TYPE_TOPIC_NEW_DYNAMIC:
                viewHolder.ivIcon.setBackgroundResource(R.mipmap.ic_notify_new);
                break;
            default:
                break;
        }
        viewHolder.tvTitle.setText(data.getTitle());
        viewHolder.tvContent.setText(data.getContent());
        // The content view is hidden when the content is null or empty, so rows without content
        // collapse.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);

        viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported with the message id before any navigation happens.
                EventTracker.create().action("message_notice_question_status").param(data.getMessageId()).build().report();
                // Types 41 to 43 open the question by origin id. Every other type follows the open
                // URL.
                switch (data.getModelType()) {
                    case CommentData.MODEL_TYPE_QUESTION_BE_REPLIED:
                    case CommentData.MODEL_TYPE_FOCUSED_QUESTION_BE_REPLIED:
                    case CommentData.MODEL_TYPE_INVITED_REPLY:
                        CommentNavigator.openQuestion(v.getContext(), data.getOriginId(), "", null, false);
                        break;
                    default:
                        UrlRouter.route(data.getOpenUrl());
                        break;
                }
                // The colours switch to read at once. Setting status to 1 makes later binds keep
                // the read look, and notifyItemChanged rebinds the row at the bound position.
                viewHolder.llParent.setBackgroundResource(R.color.color_FFFFFF);
                viewHolder.divider.setBackgroundResource(R.color.color_EEEEEE);
                data.setStatus(CommentData.STATUS_READ);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getContentViewType(int index) {
        // There is a single row type.
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHeader) TextView tvHeader;
        @BindView(R.id.tvTime) TextView tvTime;
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvContent) TextView tvContent;
        @BindView(R.id.ll_parent) View llParent;
        @BindView(R.id.divider) View divider;

        protected ViewHolder() {
            super(null);
        }
    }
}
