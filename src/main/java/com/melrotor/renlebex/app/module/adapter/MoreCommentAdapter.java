/*
 * Shows a company's reviews as list rows. Each row has a source line with the company name in
 * green, the title, a score, and like and comment counts when there are any. getView inflates a
 * row or reuses a recycled one through the holder kept in its tag. It fills the row from the
 * review at that position and attaches a tap handler that logs the tap and opens the review. The
 * constructor's companyId and source are shared by every row: companyId for the tap log, source
 * for the review's tracking parameter.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.network.result.RecommendReviewVO;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.utils.text.SpanTextBuilder;

import java.util.List;

public class MoreCommentAdapter extends BaseAdapter {

    /**
     * Read directly by getCount and getView; a null list makes the adapter report zero rows.
     */
    private List<RecommendReviewVO> reviews;

    private String source;
    /**
     * prefix and suffix are not reassigned in this class, so the source line is just the green
     * company name between two empty strings.
     */
    private String prefix = "";
    private String suffix = "";
    /**
     * The same id is logged for every tapped row, whatever review it holds.
     */
    private long companyId;

    /**
     * The reviews to list, the company of the review shown (tracked on a tap) and the lid the
     * opened reviews are tracked under.
     */
    public MoreCommentAdapter(List<RecommendReviewVO> reviews, long companyId, String source) {
        this.reviews = reviews;
        this.companyId = companyId;
        this.source = source;
    }

    @Override
    public int getCount() {
        // Keeps a null list from reaching getView, which indexes reviews without a null check.
        return reviews == null ? 0 : reviews.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through the adapter; getView reads reviews by position itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets a new holder stored as its tag, and a recycled row gets its holder back
        // from the tag, so the views are looked up only once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_comment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RecommendReviewVO review = reviews.get(position);
        if (review != null) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(prefix);
            spanTextBuilder.appendSpan(review.getCompanyName(), new ForegroundColorSpan(Color.parseColor("#50d27d")));
            spanTextBuilder.append(suffix);
            StringBuilder sb = new StringBuilder();
            // The count text is built from the parts that are positive. For example, 5 likes and 2
            // comments give "赞 5  评论2", and comments alone give "  评论2" with the leading spaces.
            if (review.getUsefulNum() > 0) {
                sb.append("赞 ");
                sb.append(review.getUsefulNum());
            }
            if (review.getCommentCount() > 0) {
                sb.append("  评论");
                sb.append(review.getCommentCount());
            }
            // The count line is hidden only when both counts are zero. That is the case where sb
            // stays empty.
            holder.tvPraiseAndCommentNum.setVisibility(review.getUsefulNum() > 0 || review.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvPraiseAndCommentNum.setText(sb.toString());
            holder.tvFrom.setText(spanTextBuilder);
            holder.tvScore.setText(review.getScore() + "分");
            holder.tvRemarkContent.setText(review.getTitle());
            // Each bind sets a new listener, replacing the one a recycled row had for an earlier
            // review.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tap for this company and review before opening it. The tracking
                    // parameter combines source and the review's lid.
                    ActionTracker.track(43, companyId, review.getReviewId(), 2);
                    CommentNavigator.openReview(review.getReviewId(), 0L, false, TrackParamBuilder.build(source, review.getLid()), null);
                }
            });
        }
        // Only the first row drops its divider. Both branches set the visibility because a
        // recycled row may come from either position.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * MoreInterviewAdapter also uses this holder for its rows, so its layout needs these same ids.
     */
    static class ViewHolder {

        @BindView(R.id.divider) View divider;
        @BindView(R.id.tvFrom) TextView tvFrom;
        @BindView(R.id.tvRemarkContent) TextView tvRemarkContent;
        @BindView(R.id.tvPraiseAndCommentNum) TextView tvPraiseAndCommentNum;
        @BindView(R.id.tvScore) TextView tvScore;

        /**
         * Fills the annotated fields from the row view; every id must exist in the inflated
         * layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
