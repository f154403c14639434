/*
 * Lists the user's questions with title, creation time, answer count and a status badge.
 * onBindContentHolder fills a QuestionHolder from the mDatas item at the position and picks the
 * badge image from the status code. Tapping the row opens the question detail only for approved
 * questions, but a report with code 40 and the question id is sent on every tap.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.qa.QuestionDetailActivity;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.MyQuestionData;

public class MyQuestionAdapter extends BaseContentAdapter<MyQuestionData> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.my_question_adapter_item, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        final QuestionHolder questionHolder = (QuestionHolder) holder;
        final MyQuestionData question = mDatas.get(position);
        if (question != null) {
            // 0: under review, 1: approved, 2: rejected
            final int status = question.getStatus();
            questionHolder.tvTitle.setText(question.getTitle());
            questionHolder.tvTime.setText(question.getCreateTimeStr());
            // The count goes inside the label's parentheses; an answer count of 3 shows as 回答(3).
            questionHolder.tvNum.setText("回答(" + question.getAnswerCount()+ ")");
            // Only statuses 0, 1 and 2 set an image; any other value leaves ivTag with the image
            // it already had.
            if (status == 0) {
                questionHolder.ivTag.setImageResource(R.mipmap.audit);
            } else if (status == 1) {
                questionHolder.ivTag.setImageResource(R.mipmap.through);
            } else if (status == 2) {
                questionHolder.ivTag.setImageResource(R.mipmap.not_through);
            }
            questionHolder.rlQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // status and question are captured at bind time; rebinding the holder installs
                    // a new listener that carries the new row's values.
                    if (status == 1) {
                        QuestionDetailActivity.start(question.getQuestionId(),"");
                    }
                    // Runs whether or not the detail page opened; the id is widened to long for
                    // this call.
                    ApiRequest.report(40,null, (long)question.getQuestionId(),1);
                }
            });
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Single view type, matching the one layout inflated in getContentViewHolder.
        return 0;
    }

    static class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BTextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTime)
        CTextView tvTime;
        @BindView(R.id.tvNum)
        CTextView tvNum;
        @BindView(R.id.rlQuestion)
        RelativeLayout rlQuestion;

        QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
