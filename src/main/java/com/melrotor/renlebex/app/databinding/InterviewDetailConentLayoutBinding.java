/*
 * Binds the interview detail content screen: a CScrollView root holding two ConstraintLayouts, a
 * comment list, a custom interview layout, a header image, a status area, five TextViews and three
 * included sub-layouts. The inflate overloads end in bind, which looks up every child in a fixed
 * order and hands the included layouts to their own binding classes. Every field is required, so
 * bind either returns a fully populated instance or throws before any instance exists.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView;
import com.melrotor.renlebex.app.kotlin.common.view.KZShowInterviewLayout;
import com.melrotor.renlebex.view.scroll.CScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewDetailConentLayoutBinding implements ViewBinding {
    public final ConstraintLayout clContentForSnap;
    public final ConstraintLayout clInterviewContent;
    public final CommentListView commentListView;
    /**
     * Bound from the included ic_empty_content view by InterviewDetailEmptyBinding.bind, so that
     * layout's own children are required as well.
     */
    public final InterviewDetailEmptyBinding icEmptyContent;
    public final LayoutInterviewCompanyCardBinding icInterviewCompanyCard;
    public final LayoutInterviewInfoBinding icInterviewInfo;
    public final KZShowInterviewLayout interviewShowLayout;
    public final ImageView ivHeader;
    public final RelativeLayout rlTopStatus;
    /**
     * Same object as scrollView, because bind passes the cast root for both, so getRoot() and
     * scrollView are interchangeable.
     */
    private final CScrollView rootView;
    public final CScrollView scrollView;
    public final TextView tvAnswerUserName;
    public final TextView tvEmptyContentGuide;
    public final TextView tvInterviewStatus;
    public final TextView tvInterviewTime;
    public final TextView tvModify;

    /**
     * The parameters take the root first, then the views in field-name order, with the root passed
     * again as cScrollView2; the call in bind must keep this order because many parameters share a
     * type.
     */
    private InterviewDetailConentLayoutBinding(CScrollView cScrollView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CommentListView commentListView, InterviewDetailEmptyBinding interviewDetailEmptyBinding, LayoutInterviewCompanyCardBinding layoutInterviewCompanyCardBinding, LayoutInterviewInfoBinding layoutInterviewInfoBinding, KZShowInterviewLayout kZShowInterviewLayout, ImageView imageView, RelativeLayout relativeLayout, CScrollView cScrollView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = cScrollView;
        this.clContentForSnap = constraintLayout;
        this.clInterviewContent = constraintLayout2;
        this.commentListView = commentListView;
        this.icEmptyContent = interviewDetailEmptyBinding;
        this.icInterviewCompanyCard = layoutInterviewCompanyCardBinding;
        this.icInterviewInfo = layoutInterviewInfoBinding;
        this.interviewShowLayout = kZShowInterviewLayout;
        this.ivHeader = imageView;
        this.rlTopStatus = relativeLayout;
        this.scrollView = cScrollView2;
        this.tvAnswerUserName = textView;
        this.tvEmptyContentGuide = textView2;
        this.tvInterviewStatus = textView3;
        this.tvInterviewTime = textView4;
        this.tvModify = textView5;
    }

    @Override
    public CScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static InterviewDetailConentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewDetailConentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while attachToRoot stays false lets the inflater take layout params
        // from the parent without attaching. Attaching with attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.interview_detail_conent_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewDetailConentLayoutBinding bind(View view) {
        View findChildViewById;
        // i always holds the ID about to be looked up, so when a lookup yields null the exception
        // after the nested ifs names that view and not an earlier one.
        int i = R.id.cl_content_for_snap;
        // ViewBindings.findChildViewById searches the root's children and their descendants; it
        // does not match the root view itself.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_content_for_snap);
        if (constraintLayout != null) {
            i = R.id.cl_interview_content;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.cl_interview_content);
            if (constraintLayout2 != null) {
                i = R.id.comment_list_view;
                CommentListView commentListView = ViewBindings.findChildViewById(view, R.id.comment_list_view);
                // The assignment inside the condition sets i to ic_empty_content before that
                // lookup. If commentListView is null, the short circuit skips the assignment and i
                // still names comment_list_view.
                if (commentListView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.ic_empty_content))) != null) {
                    // Included layouts are bound by their own bind methods. These throw their own
                    // exception naming a missing inner view, such as tv_go_complete, rather than
                    // returning null.
                    InterviewDetailEmptyBinding bind = InterviewDetailEmptyBinding.bind(findChildViewById);
                    i = R.id.ic_interview_company_card;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.ic_interview_company_card);
                    if (findChildViewById4 != null) {
                        LayoutInterviewCompanyCardBinding bind2 = LayoutInterviewCompanyCardBinding.bind(findChildViewById4);
                        i = R.id.ic_interview_info;
                        View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.ic_interview_info);
                        if (findChildViewById5 != null) {
                            LayoutInterviewInfoBinding bind3 = LayoutInterviewInfoBinding.bind(findChildViewById5);
                            i = R.id.interview_show_layout;
                            // findChildViewById is generic, so a view that has this ID but a
                            // different class fails at this assignment with ClassCastException
                            // instead of yielding null.
                            KZShowInterviewLayout kZShowInterviewLayout = ViewBindings.findChildViewById(view, R.id.interview_show_layout);
                            if (kZShowInterviewLayout != null) {
                                i = R.id.iv_header;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_header);
                                if (imageView != null) {
                                    i = R.id.rl_top_status;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_top_status);
                                    if (relativeLayout != null) {
                                        // The root is cast only here, after nine lookups have
                                        // succeeded. A root that is not a CScrollView fails with
                                        // ClassCastException, not with the missing-view exception.
                                        CScrollView cScrollView = (CScrollView) view;
                                        i = R.id.tv_answer_user_name;
                                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_answer_user_name);
                                        if (textView != null) {
                                            i = R.id.tv_empty_content_guide;
                                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_empty_content_guide);
                                            if (textView2 != null) {
                                                i = R.id.tv_interview_status;
                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_interview_status);
                                                if (textView3 != null) {
                                                    i = R.id.tv_interview_time;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_interview_time);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_modify;
                                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_modify);
                                                        if (textView5 != null) {
                                                            // Reached only when all fourteen lookups returned
                                                            // views. cScrollView appears twice to fill both
                                                            // rootView and scrollView.
                                                            return new InterviewDetailConentLayoutBinding(cScrollView, constraintLayout, constraintLayout2, commentListView, bind, bind2, bind3, kZShowInterviewLayout, imageView, relativeLayout, cScrollView, textView, textView2, textView3, textView4, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. The message carries the full
        // resource name of i, e.g. "Missing required view with ID:
        // com.melrotor.renlebex.app:id/tv_modify" when only tv_modify is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
