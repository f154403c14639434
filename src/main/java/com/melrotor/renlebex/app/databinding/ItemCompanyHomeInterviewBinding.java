/*
 * Binds the item_company_home_interview layout, a ShadowLayout card, to twenty-seven typed child
 * views plus the root. inflate builds the tree and hands it to bind. bind looks up the children
 * one id at a time in a fixed order, with each later lookup nested inside the success of the
 * earlier one, and builds the binding only when all of them are present. The first absent id
 * aborts the chain with a NullPointerException that names it. The root ShadowLayout is held
 * privately for getRoot and is also exposed as slCompanyBaseInfoLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All child fields are public and final, so callers read the views directly. The constructor is
 * private, which leaves bind as the only route to an instance whose fields are all non-null.
 */
public final class ItemCompanyHomeInterviewBinding implements ViewBinding {
    public final ConstraintLayout clInterviewCard;
    public final ImageAndVideoComposeView imageComposeView;
    public final CircleImageView ivAvatar1;
    public final CircleImageView ivAvatar2;
    public final CircleImageView ivAvatar3;
    public final ImageView ivLeftImage;
    public final ImageView ivRightImage;
    public final LinearLayout llJobInfo;
    public final ProgressBar pbProgress;
    /**
     * A QRecyclerView, whereas rvFlowIconList below is a plain RecyclerView. Code that uses the
     * two must not assume they share a type.
     */
    public final QRecyclerView rvCompanyInterViewChildEvaluation;
    public final RecyclerView rvFlowIconList;
    private final ShadowLayout rootView;
    /**
     * Holds the same object as the private rootView.
     */
    public final ShadowLayout slCompanyBaseInfoLayout;
    public final SuperTextView stvInterviewEmptyBtn;
    public final SuperTextView stvInterviewResult;
    public final TextView tvCompanyName;
    /**
     * Typed as QMUISpanTouchFixTextView rather than TextView. The view at tv_content must be that
     * class, or bind fails with a ClassCastException when the lookup result is assigned.
     */
    public final QMUISpanTouchFixTextView tvContent;
    public final TextView tvDetail;
    public final TextView tvInterviewEmptyHint;
    public final TextView tvJobTitle;
    public final TextView tvLeftText;
    /**
     * Despite the tv prefix, this is a CircleImageView. The declared type, not the name, says what
     * kind of view it is.
     */
    public final CircleImageView tvPublisherHeader;
    public final TextView tvPublisherName;
    public final TextView tvQa;
    public final TextView tvQuestion;
    public final TextView tvRightText;
    /**
     * A SuperTextView, like stvInterviewEmptyBtn and stvInterviewResult.
     */
    public final SuperTextView tvTag;
    /**
     * An ImageView found under the id vi_interview_empty.
     */
    public final ImageView viInterviewEmpty;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    public final View viewLine;

    @NonNull
    public static ItemCompanyHomeInterviewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if every view up to iv_avatar_2 exists
        // but iv_avatar_3 does not, id equals R.id.iv_avatar_3 when the nested ifs fall through,
        // and the thrown message names iv_avatar_3.
        int id = R.id.cl_interview_card;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.image_compose_view;
            ImageAndVideoComposeView imageAndVideoComposeView = ViewBindings.findChildViewById(rootView, id);
            if (imageAndVideoComposeView != null) {
                id = R.id.iv_avatar_1;
                // The three avatars are located separately, in the order 1, 2, 3, and each one is
                // required.
                CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
                if (circleImageView != null) {
                    id = R.id.iv_avatar_2;
                    CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
                    if (avatar2 != null) {
                        id = R.id.iv_avatar_3;
                        CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
                        if (avatar3 != null) {
                            id = R.id.iv_left_image;
                            // The left and right images are both required ImageViews. A null for
                            // either one stops the chain before ll_job_info is checked.
                            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.iv_right_image;
                                ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
                                if (rightImage != null) {
                                    id = R.id.ll_job_info;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        id = R.id.pb_progress;
                                        // The ProgressBar is only located here. Its progress and
                                        // visibility are left as the layout defines them.
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.rv_company_inter_view_child_evaluation;
                                            QRecyclerView qRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (qRecyclerView != null) {
                                                // This id is written in camel case, unlike the
                                                // others, so the layout must use exactly
                                                // rvFlowIconList.
                                                id = R.id.rvFlowIconList;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    // The cast sits after eleven successful lookups. A
                                                    // missing view among those eleven is reported by the
                                                    // NullPointerException before a root of the wrong
                                                    // type would be detected.
                                                    ShadowLayout shadowLayout = (ShadowLayout) rootView;
                                                    id = R.id.stv_interview_empty_btn;
                                                    // Two SuperTextViews are required in a row here. A
                                                    // missing stv_interview_empty_btn stops the chain
                                                    // before stv_interview_result is looked up.
                                                    SuperTextView superTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (superTextView != null) {
                                                        id = R.id.stv_interview_result;
                                                        SuperTextView interviewResult = ViewBindings.findChildViewById(rootView, id);
                                                        if (interviewResult != null) {
                                                            id = R.id.tv_company_name;
                                                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView != null) {
                                                                id = R.id.tv_content;
                                                                // The generic lookup result is cast to
                                                                // QMUISpanTouchFixTextView when it is assigned.
                                                                QMUISpanTouchFixTextView qMUISpanTouchFixTextView = ViewBindings.findChildViewById(rootView, id);
                                                                if (qMUISpanTouchFixTextView != null) {
                                                                    id = R.id.tv_detail;
                                                                    TextView detail = ViewBindings.findChildViewById(rootView, id);
                                                                    if (detail != null) {
                                                                        id = R.id.tv_interview_empty_hint;
                                                                        TextView interviewEmptyHint = ViewBindings.findChildViewById(rootView, id);
                                                                        if (interviewEmptyHint != null) {
                                                                            id = R.id.tv_job_title;
                                                                            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (jobTitle != null) {
                                                                                id = R.id.tv_left_text;
                                                                                TextView leftText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (leftText != null) {
                                                                                    id = R.id.tv_publisher_header;
                                                                                    // The view at tv_publisher_header must be a
                                                                                    // CircleImageView in the layout, even though its id
                                                                                    // starts with tv.
                                                                                    CircleImageView publisherHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (publisherHeader != null) {
                                                                                        id = R.id.tv_publisher_name;
                                                                                        TextView publisherName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (publisherName != null) {
                                                                                            id = R.id.tv_qa;
                                                                                            TextView qa = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (qa != null) {
                                                                                                id = R.id.tv_question;
                                                                                                TextView question = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (question != null) {
                                                                                                    id = R.id.tv_right_text;
                                                                                                    TextView rightText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rightText != null) {
                                                                                                        id = R.id.tv_tag;
                                                                                                        // tv_tag is bound as a SuperTextView, not a plain
                                                                                                        // TextView.
                                                                                                        SuperTextView tag = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tag != null) {
                                                                                                            id = R.id.vi_interview_empty;
                                                                                                            ImageView interviewEmpty = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (interviewEmpty != null) {
                                                                                                                id = R.id.view_line;
                                                                                                                View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewLine != null) {
                                                                                                                    // Reached only after all twenty-seven lookups
                                                                                                                    // succeed. Arguments follow the constructor's order:
                                                                                                                    // shadowLayout goes first as the root and again in
                                                                                                                    // thirteenth position for slCompanyBaseInfoLayout,
                                                                                                                    // between rvFlowIconList and the two SuperTextViews.
                                                                                                                    return new ItemCompanyHomeInterviewBinding(shadowLayout, constraintLayout, imageAndVideoComposeView, circleImageView, avatar2, avatar3, imageView, rightImage, linearLayout, progressBar, qRecyclerView, recyclerView, shadowLayout, superTextView, interviewResult, textView, qMUISpanTouchFixTextView, detail, interviewEmptyHint, jobTitle, leftText, publisherHeader, publisherName, qa, question, rightText, tag, interviewEmpty, viewLine);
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
        }
        // Reached from any failed check, with id holding the last id tried. getResourceName makes
        // the message read as a resource name rather than a raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCompanyHomeInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached. Its root LayoutParams are then
        // left to whatever container the view is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyHomeInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps this call returning the layout root. The explicit addView handles
        // attaching when it is requested.
        View inflate = inflater.inflate(R.layout.item_company_home_interview, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The shadowLayout parameter is the one assigned to slCompanyBaseInfoLayout. bind passes the
     * same root both for it and for rootView.
     */
    private ItemCompanyHomeInterviewBinding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout clInterviewCard, @NonNull ImageAndVideoComposeView imageComposeView, @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3, @NonNull ImageView ivLeftImage, @NonNull ImageView ivRightImage, @NonNull LinearLayout llJobInfo, @NonNull ProgressBar pbProgress, @NonNull QRecyclerView rvCompanyInterViewChildEvaluation, @NonNull RecyclerView rvFlowIconList, ShadowLayout shadowLayout, @NonNull SuperTextView stvInterviewEmptyBtn, @NonNull SuperTextView stvInterviewResult, @NonNull TextView tvCompanyName, @NonNull QMUISpanTouchFixTextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvInterviewEmptyHint, @NonNull TextView tvJobTitle, @NonNull TextView tvLeftText, @NonNull CircleImageView tvPublisherHeader, @NonNull TextView tvPublisherName, @NonNull TextView tvQa, @NonNull TextView tvQuestion, @NonNull TextView tvRightText, @NonNull SuperTextView tvTag, @NonNull ImageView viInterviewEmpty, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clInterviewCard = clInterviewCard;
        this.imageComposeView = imageComposeView;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivLeftImage = ivLeftImage;
        this.ivRightImage = ivRightImage;
        this.llJobInfo = llJobInfo;
        this.pbProgress = pbProgress;
        this.rvCompanyInterViewChildEvaluation = rvCompanyInterViewChildEvaluation;
        this.rvFlowIconList = rvFlowIconList;
        // The parameter here is named shadowLayout, not slCompanyBaseInfoLayout. bind passes the
        // card root into it.
        this.slCompanyBaseInfoLayout = shadowLayout;
        this.stvInterviewEmptyBtn = stvInterviewEmptyBtn;
        this.stvInterviewResult = stvInterviewResult;
        this.tvCompanyName = tvCompanyName;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvInterviewEmptyHint = tvInterviewEmptyHint;
        this.tvJobTitle = tvJobTitle;
        this.tvLeftText = tvLeftText;
        this.tvPublisherHeader = tvPublisherHeader;
        this.tvPublisherName = tvPublisherName;
        this.tvQa = tvQa;
        this.tvQuestion = tvQuestion;
        this.tvRightText = tvRightText;
        this.tvTag = tvTag;
        this.viInterviewEmpty = viInterviewEmpty;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        // Returns the card root typed as ShadowLayout, the same object that
        // slCompanyBaseInfoLayout holds.
        return this.rootView;
    }
}
