/*
 * Binds the item_review_comment layout, a ConstraintLayout root with an avatar, comment and praise
 * icons, counts, a date, a user name, a reply container with three reply lines plus an all-replies
 * text, and a bottom divider. Both inflate overloads create the root and call bind. bind walks
 * fifteen ids in a fixed order, keeping the current one in id so that a failure can be named. The
 * returned instance holds the root and all fifteen views, none null and none reassigned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.SuffixTextView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView;

/**
 * 点评评论项
 */
public final class ItemReviewCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CommentAvatarView ivAvatar;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivPraise;
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    public final TextView tvAllReply;
    /**
     * tvCommentContent and the three reply fields are SuffixTextView, while the other text fields
     * are plain TextView. If the layout changes one of these types, the mismatch shows up as
     * ClassCastException in bind.
     */
    @NonNull
    public final SuffixTextView tvCommentContent;
    @NonNull
    public final TextView tvCommentLine;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final SuffixTextView tvFirstReply;
    @NonNull
    public final TextView tvPraiseNum;
    @NonNull
    public final SuffixTextView tvSecondReply;
    @NonNull
    public final SuffixTextView tvThirdReply;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View vBottomDivider;
    /**
     * The parameter order matches the field order and the call in bind. Swapping two arguments of
     * the same type, such as two of the four SuffixTextView ones, would still compile and bind the
     * wrong views.
     */
    private ItemReviewCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CommentAvatarView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivPraise, @NonNull LinearLayout llReply, @NonNull TextView tvAllReply, @NonNull SuffixTextView tvCommentContent, @NonNull TextView tvCommentLine, @NonNull TextView tvCommentNum, @NonNull TextView tvDate, @NonNull SuffixTextView tvFirstReply, @NonNull TextView tvPraiseNum, @NonNull SuffixTextView tvSecondReply, @NonNull SuffixTextView tvThirdReply, @NonNull TextView tvUserName, @NonNull View vBottomDivider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivComment;
        this.ivPraise = ivPraise;
        this.llReply = llReply;
        this.tvAllReply = tvAllReply;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLine = tvCommentLine;
        this.tvCommentNum = tvCommentNum;
        this.tvDate = tvDate;
        this.tvFirstReply = tvFirstReply;
        this.tvPraiseNum = tvPraiseNum;
        this.tvSecondReply = tvSecondReply;
        this.tvThirdReply = tvThirdReply;
        this.tvUserName = tvUserName;
        this.vBottomDivider = vBottomDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The convenience form for a root not yet placed in any container, equivalent to passing
        // null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater size the root's layout params for that container. The
        // add itself happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.item_review_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            CommentAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.ll_reply;
            // ll_reply is checked like every other view, so its absence stops the whole bind even
            // though the reply text views are looked up separately.
            LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.tv_all_reply;
            TextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
            if (tvAllReply == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            SuffixTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_line;
            TextView tvCommentLine = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLine == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_first_reply;
            SuffixTextView tvFirstReply = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstReply == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_second_reply;
            SuffixTextView tvSecondReply = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondReply == null) {
                break missingId;
            }

            id = R.id.tv_third_reply;
            SuffixTextView tvThirdReply = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdReply == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_bottom_divider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            // The arguments follow the same alphabetical-by-id order as the lookups and fields,
            // which is why tvPraiseNum sits between the first and second reply views.
            return new ItemReviewCommentBinding((ConstraintLayout) rootView, ivAvatar, ivComment,
                    ivPraise, llReply, tvAllReply, tvCommentContent, tvCommentLine, tvCommentNum,
                    tvDate, tvFirstReply, tvPraiseNum, tvSecondReply, tvThirdReply, tvUserName,
                    vBottomDivider);
        }
        // For example, when tv_third_reply is missing, twelve earlier lookups have succeeded and
        // id holds tv_third_reply. The two later lookups never run, so a second missing view such
        // as v_bottom_divider stays unreported until the first is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
