/*
 * Lists interview entries as rows, reusing MoreCommentAdapter's row holder and a row layout with
 * the same view ids. Each row shows the company name followed by the job title in green. Under
 * that are the title, a score, and like and comment counts when there are any. A tap logs an
 * action for the adapter's companyId and opens the interview. The interview's tracking parameter
 * comes from source, which is set only through setKzLid, so call setKzLid before rows can be
 * tapped.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher;
import com.melrotor.renlebex.app.network.result.InterviewCompanyAppBO;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.utils.text.SpanTextBuilder;

import java.util.List;

@Deprecated
public class MoreInterviewAdapter extends BaseAdapter {

    private List<InterviewCompanyAppBO> interviews;
    /**
     * Stays null until setKzLid is called, and is read when a row is tapped.
     */
    private String source;
    private String prefix = "";
    private String suffix = "";
    private long companyId;

    /**
     * The interviews to list and the company of the interview shown (tracked on a tap).
     */
    public MoreInterviewAdapter(List<InterviewCompanyAppBO> interviews, long companyId) {
        this.interviews = interviews;
        this.companyId = companyId;
    }

    /**
     * The lid the opened interviews are tracked under.
     */
    public void setKzLid(String kzLid) {
        this.source = kzLid;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView never indexes it.
        return interviews == null ? 0 : interviews.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Borrows MoreCommentAdapter.ViewHolder because that one has the constructor that binds
        // its views. The holder stored in the row tag is therefore that type.
        MoreCommentAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_interview_comment_item, parent, false);
            holder = new MoreCommentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MoreCommentAdapter.ViewHolder) convertView.getTag();
        }
        final InterviewCompanyAppBO interview = interviews.get(position);
        if (interview != null) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(prefix);
            // The name and a space are always added, and the green job title only when it is
            // non-empty. For example, name X and title Y give "X Y", and an empty title gives "X
            // ".
            spanTextBuilder.append(interview.getCompanyName()).append(" ");
            if (!TextUtils.isEmpty(interview.getJobTitle())) {
                spanTextBuilder.appendSpan(interview.getJobTitle(), new ForegroundColorSpan(Color.parseColor("#50d27d")));
            }
            spanTextBuilder.append(suffix);
            StringBuilder sb = new StringBuilder();
            // Same count format as the review list: 3 likes and no comments give "赞 3", and the
            // line is hidden when both counts are 0.
            if (interview.getUsefulNum() > 0) {
                sb.append("赞 ");
                sb.append(interview.getUsefulNum());
            }
            if (interview.getCommentCount() > 0) {
                sb.append("  评论");
                sb.append(interview.getCommentCount());
            }
            holder.tvPraiseAndCommentNum.setVisibility(interview.getUsefulNum() > 0 || interview.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvPraiseAndCommentNum.setText(sb.toString());
            holder.tvFrom.setText(spanTextBuilder);
            holder.tvRemarkContent.setText(interview.getTitle());
            holder.tvScore.setText(interview.getScore() + "分");
            // The lambda captures this row's interview, so a recycled row opens the item it was
            // last bound to.
            convertView.setOnClickListener((v) ->
                    openInterview(interview, v));
        }
        // The first row has no divider, and every other row shows one again in case it was
        // recycled from position 0.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Logs the same action number as the review list with a different last argument, then opens
     * the interview with source combined with the interview's lid.
     */
    private void openInterview(InterviewCompanyAppBO interview, View it) {
        ActionTracker.track(43, companyId, interview.getInterviewId(), 3);
        CompanyActivityLauncher.launchInterview(interview.getInterviewId(), TrackParamBuilder.build(source, interview.getLid()));
    }

    /**
     * The generated MoreInterviewAdapter$ViewHolder_ViewBinding fills these fields by the same
     * ids.
     */
    static class ViewHolder {

        @BindView(R.id.divider) View divider;
        @BindView(R.id.tvFrom) TextView tvFrom;
        @BindView(R.id.tvRemarkContent) TextView tvRemarkContent;
        @BindView(R.id.tvPraiseAndCommentNum) TextView tvPraiseAndCommentNum;
        @BindView(R.id.tvScore) TextView tvScore;
    }
}
