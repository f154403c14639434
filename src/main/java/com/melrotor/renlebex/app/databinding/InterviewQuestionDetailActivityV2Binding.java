/*
 * Gives typed access to seventeen views of the interview_question_detail_activity_v2 layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and pass its root to bind, which
 * finds each view by id, in the same order as the fields, anywhere under that root. Construction
 * happens only once every lookup has succeeded. The first missing id ends the search and becomes a
 * NullPointerException carrying its resource name. The tree mixes platform views, androidx views,
 * SuperTextView and SmartRefreshLayout from libraries, and several view classes from the app's
 * kotlin.common.view package, all resolved the same way.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewQuestionDetailActivityV2Binding implements ViewBinding {
    /**
     * Root cast from the view given to bind; a root that is not a LinearLayout fails with
     * ClassCastException before any lookup result is used.
     */
    private final LinearLayout rootView;

    public final ImageView avatarView;

    public final ConstraintLayout clBottomLayout;

    /**
     * findChildViewById is generic, so the cast to CommentListView happens at this assignment; a
     * view with this id but another class throws ClassCastException rather than being reported as
     * missing.
     */
    public final CommentListView clInterviewQuestion;

    public final FrameLayout flContent;

    public final ImageView ivBottomComment;

    public final ImageView ivBottomShare;

    public final LinearLayout llBottomComment;

    /**
     * NestedScrollView from androidx.core; found by id like the others and never null in a built
     * binding.
     */
    public final NestedScrollView nestScrollView;

    /**
     * BottomInputCommentView is one of the app's own view classes; its lookup follows the same
     * null check as the platform views.
     */
    public final BottomInputCommentView questionInputView;

    /**
     * SmartRefreshLayout from the com.scwang.smart.refresh library; it is only referenced here,
     * and nothing in this class configures it.
     */
    public final SmartRefreshLayout refreshLayout;

    public final SuperTextView stvCheckDetail;

    public final SuperTextView stvWriteComment;

    /**
     * Its id is R.id.titleView, in camel case unlike the snake-case ids around it, while the field
     * name is the same either way.
     */
    public final TitleView titleView;

    public final TextView tvBottomComment;

    /**
     * Declared as QMUISpanTouchFixTextView, so bind needs the view under tv_company_name to be
     * that class, not just any TextView.
     */
    public final QMUISpanTouchFixTextView tvCompanyName;

    public final TextView tvContent;

    public final TextView tvUserName;

    /**
     * Private, so the only instances are the ones bind builds after all seventeen views were
     * found.
     */
    private InterviewQuestionDetailActivityV2Binding(LinearLayout rootView, ImageView avatarView,
            ConstraintLayout clBottomLayout, CommentListView clInterviewQuestion,
            FrameLayout flContent, ImageView ivBottomComment, ImageView ivBottomShare,
            LinearLayout llBottomComment, NestedScrollView nestScrollView,
            BottomInputCommentView questionInputView, SmartRefreshLayout refreshLayout,
            SuperTextView stvCheckDetail, SuperTextView stvWriteComment, TitleView titleView,
            TextView tvBottomComment, QMUISpanTouchFixTextView tvCompanyName, TextView tvContent,
            TextView tvUserName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.clBottomLayout = clBottomLayout;
        this.clInterviewQuestion = clInterviewQuestion;
        this.flContent = flContent;
        this.ivBottomComment = ivBottomComment;
        this.ivBottomShare = ivBottomShare;
        this.llBottomComment = llBottomComment;
        this.nestScrollView = nestScrollView;
        this.questionInputView = questionInputView;
        this.refreshLayout = refreshLayout;
        this.stvCheckDetail = stvCheckDetail;
        this.stvWriteComment = stvWriteComment;
        this.titleView = titleView;
        this.tvBottomComment = tvBottomComment;
        this.tvCompanyName = tvCompanyName;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewQuestionDetailActivityV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, leaving the root without container layout params and
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewQuestionDetailActivityV2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, with attachment always false here; addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.interview_question_detail_activity_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewQuestionDetailActivityV2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, so with both avatar_view and tv_user_name absent the
            // exception names avatar_view, and the rest are never searched.
            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.cl_bottom_layout;
            ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, R.id.cl_bottom_layout);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.cl_interview_question;
            CommentListView clInterviewQuestion = ViewBindings.findChildViewById(rootView, R.id.cl_interview_question);
            if (clInterviewQuestion == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_bottom_comment;
            ImageView ivBottomComment = ViewBindings.findChildViewById(rootView, R.id.iv_bottom_comment);
            if (ivBottomComment == null) {
                break missingId;
            }

            id = R.id.iv_bottom_share;
            ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, R.id.iv_bottom_share);
            if (ivBottomShare == null) {
                break missingId;
            }

            id = R.id.ll_bottom_comment;
            LinearLayout llBottomComment = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_comment);
            if (llBottomComment == null) {
                break missingId;
            }

            id = R.id.nest_scroll_view;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, R.id.nest_scroll_view);
            if (nestScrollView == null) {
                break missingId;
            }

            id = R.id.question_input_view;
            BottomInputCommentView questionInputView = ViewBindings.findChildViewById(rootView, R.id.question_input_view);
            if (questionInputView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stv_check_detail;
            SuperTextView stvCheckDetail = ViewBindings.findChildViewById(rootView, R.id.stv_check_detail);
            if (stvCheckDetail == null) {
                break missingId;
            }

            id = R.id.stv_write_comment;
            SuperTextView stvWriteComment = ViewBindings.findChildViewById(rootView, R.id.stv_write_comment);
            if (stvWriteComment == null) {
                break missingId;
            }

            // The odd camel-case id must match the layout exactly; renaming it in the layout alone
            // makes this check fail at runtime.
            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment;
            TextView tvBottomComment = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_comment);
            if (tvBottomComment == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            QMUISpanTouchFixTextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all seventeen checks pass; the root cast happens here, after the
            // lookups.
            return new InterviewQuestionDetailActivityV2Binding((LinearLayout) rootView, avatarView,
                    clBottomLayout, clInterviewQuestion, flContent, ivBottomComment, ivBottomShare,
                    llBottomComment, nestScrollView, questionInputView, refreshLayout,
                    stvCheckDetail, stvWriteComment, titleView, tvBottomComment, tvCompanyName,
                    tvContent, tvUserName);
        }
        // id still holds the id whose lookup returned null, because each check assigns it just
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
