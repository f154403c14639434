/*
 * Turns a list of FocusQaData questions into rows of the focus_qa_item layout with a single view
 * type. For each non-null entry, onBindContentHolder sets the title, the answer update time, the
 * answer count and up to three tags. It then attaches a row click that opens the question detail
 * and sends a report. The holder gathers its three tag views into a list in its constructor, so
 * binding can walk them by index alongside the entry's question marks. A divider view is hidden on
 * the last row only.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.qa.QuestionDetailActivity;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.FocusQaData;

import java.util.ArrayList;
import java.util.List;

public class MyFocusQaAdapter extends BaseContentAdapter<FocusQaData> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.focus_qa_item, parent, false);
        return new FocusQaHolder(itemView);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        FocusQaHolder viewHolder = (FocusQaHolder) holder;

        final FocusQaData data = mDatas.get(position);
        // A null entry skips all binding, so the holder keeps whatever it showed for its previous
        // position.
        if (data != null) {
            viewHolder.tvContent.setText(data.getTitle());
            String upDateTime = data.getAnswerLastTime();
            // tvTime shows a non-empty time. It is cleared otherwise.
            if (upDateTime != null && !upDateTime.isEmpty()) {
                // Prefixes the time with a fixed label saying the answer was updated at that time.
                viewHolder.tvTime.setText("答案更新于 " + upDateTime);
            } else {
                viewHolder.tvTime.setText("");
            }
            // Built from the answer count, e.g. 5 gives "回答(5)".
            viewHolder.tvReplyNum.setText("回答(" + data.getAnswerNum() + ")");
            List<FocusQaData.QuestionMarksBean> questionMarks = data.getQuestionMarks();

            // Always walks three slots and shows slot i only when mark i exists and is non-null.
            // For example, marks [A, null, C, D] give "#A#", a hidden second tag and "#C#", and D
            // is never shown.
            for (int i = 0; i < 3; i++) {
                if (questionMarks == null || questionMarks.size() == 0) {
                    viewHolder.tagViews.get(i).setVisibility(View.GONE);
                } else {
                    if (i < questionMarks.size()) {
                        FocusQaData.QuestionMarksBean be = questionMarks.get(i);
                        if (be == null) {
                            viewHolder.tagViews.get(i).setVisibility(View.GONE);
                        } else {
                            viewHolder.tagViews.get(i).setVisibility(View.VISIBLE);
                            viewHolder.tagViews.get(i).setText("#" + be.getName() + "#");
                        }
                    } else {
                        viewHolder.tagViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
            viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuestionDetailActivity.start(data.getQuestionId(), "");
                    // Same report code 38 as the interview rows, here with type 1 and the question
                    // id.
                    ApiRequest.report(38, null, data.getQuestionId(), 1);
                }
            });
            // Hides the divider under the last item, e.g. with 4 entries only at position 3; every
            // other row sets it visible, which also resets recycled holders.
            viewHolder.view.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getContentViewType(int pos) {
        return 0;
    }

    static class FocusQaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag1)
        CTextView tag1;
        @BindView(R.id.tag2)
        CTextView tag2;
        @BindView(R.id.tag3)
        CTextView tag3;
        @BindView(R.id.tvContent)
        BTextView tvContent;
        @BindView(R.id.tvTime)
        CTextView tvTime;
        @BindView(R.id.tvReplyNum)
        CTextView tvReplyNum;
        @BindView(R.id.llParent)
        View llParent;
        @BindView(R.id.view)
        View view;

        /**
         * Ordered tag1, tag2, tag3 so that index i here matches index i of questionMarks during
         * binding.
         */
        List<TextView> tagViews = new ArrayList<>();

        FocusQaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added after bind, because before it the tag fields are still null.
            tagViews.add(tag1);
            tagViews.add(tag2);
            tagViews.add(tag3);
        }
    }
}
