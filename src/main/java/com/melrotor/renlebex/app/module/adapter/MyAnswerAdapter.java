/*
 * Lists the user's answers in a RecyclerView, one row per MyAnswerData from the base adapter's
 * mDatas. Every row uses the same layout and view type 0. Binding fills the title, reply, time and
 * like count, and picks an icon from the reply status. It also wires the row so a tap sends
 * request 40 with the question id and opens the answer detail only for status 1.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.view.AnswerDetailActivity;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.MyAnswerData;

/**
 * @package:com.melrotor.renlebex.app.module.adapter
 * @description: 我的回答
 */
public class MyAnswerAdapter extends BaseContentAdapter<MyAnswerData> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_answer_adapter_item, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
        MyAnswerData data = mDatas.get(position);
        // A null entry returns without touching the row, so the row keeps its previous texts, icon
        // and listener.
        if (data != null) {
            viewHolder.tvTitle.setText(data.getTitle());
            viewHolder.tvAnswerContent.setText(data.getReply());
            viewHolder.tvTime.setText(data.getReplyCreateTimeStr());
            // The like count is shown inside the label; for example, a count of 3 gives 赞(3).
            viewHolder.tvNum.setText("赞(" + data.getUsefulCount() + ")");
            int status = data.getReplyStatus();
            // Status 0, 1 and 2 choose the three tag icons; any other value leaves the icon
            // unchanged.
            if (status == 0) {
                viewHolder.ivTag.setImageResource(R.mipmap.audit);
            } else if (status == 1) {
                viewHolder.ivTag.setImageResource(R.mipmap.through);
            } else if (status == 2) {
                viewHolder.ivTag.setImageResource(R.mipmap.not_through);
            }
            viewHolder.rlAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request goes out on every tap; for example, a status 0 reply sends it
                    // but opens nothing.
                    ApiRequest.send(40, null, Long.valueOf(data.getQuestionId()), Integer.valueOf(1));
                    if (status == 1) {
                        AnswerDetailActivity.start(data.getReplyId(), data.getQuestionId(), false, "");
                    }
                }
            });
        }
    }

    @Override
    public int getContentViewType(int position) {
        // With a single view type, getContentViewHolder never needs its viewType argument.
        return 0;
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.renlebex.cropimagelibrary.R.id.tvTitle)
        BTextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvAnswerContent)
        CTextView tvAnswerContent;
        @BindView(R.id.tvTime)
        CTextView tvTime;
        @BindView(R.id.tvNum)
        CTextView tvNum;
        @BindView(R.id.rlAnswer)
        View rlAnswer;

        AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
