/*
 * Binds the views of the item_answer_comment layout to typed fields, so callers reach each view
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up every required child by id in a fixed
 * order. It stops at the first one missing and throws with that id's resource name; otherwise it
 * builds one holder whose fields never change. The empty-comment area is wrapped in its own nested
 * binding, and the root view is exposed twice, through getRoot and as llCommentContainer.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and are set once by the private constructor, so an instance can only come
 * from bind and has every required view present.
 */
public final class ItemAnswerCommentBinding implements ViewBinding {

    /**
     * Holds the same ConstraintLayout object as llCommentContainer, because bind passes the root
     * into both slots.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clCommentContainer;

    public final ConstraintLayout clMiddleComment;

    public final HeartPraisedSmallView clPraise;

    public final ConstraintLayout clRefer;

    public final ConstraintLayout clUserInfo;

    public final KZClickLoadMoreView clickLoadMore;

    public final CircleAvatarView fivCurrentUser;

    public final CircleAvatarView fivHead;

    /**
     * Holds a nested binding over the included empty-comment view rather than the view itself, so
     * the included layout's children are reached through this object.
     */
    public final BaseSmallEmpty2Binding icEmptyComment;

    public final ImageView ivReportComment;

    /**
     * This is not found by a child lookup: bind fills it with the root view cast to
     * ConstraintLayout, so it is the same object that getRoot() returns.
     */
    public final ConstraintLayout llCommentContainer;

    public final TextView tvComment;

    public final TextView tvCommentContent;

    public final TextView tvCommentCount;

    public final TextView tvMiddleReply;

    public final TextView tvPublishTime;

    public final TextView tvReferUserComment;

    public final TextView tvReferUserName;

    public final TextView tvReplyDesc;

    public final TextView tvSwitchComment;

    public final SuperTextView tvUserAuthor;

    public final TextView tvUserName;

    public final TextView tvUserPosition;

    /**
     * The constructor is private so instances come only from bind, which has already checked every
     * argument for null. The parameter order must match the argument list in bind exactly, because
     * many parameters share the type TextView and a swap would still compile.
     */
    private ItemAnswerCommentBinding(ConstraintLayout rootView2, ConstraintLayout clCommentContainer2,
            ConstraintLayout clMiddleComment2, HeartPraisedSmallView clPraise2, ConstraintLayout clRefer2,
            ConstraintLayout clUserInfo2, KZClickLoadMoreView clickLoadMore2, CircleAvatarView fivCurrentUser2,
            CircleAvatarView fivHead2, BaseSmallEmpty2Binding icEmptyComment2, ImageView ivReportComment2,
            ConstraintLayout llCommentContainer2, TextView tvComment2, TextView tvCommentContent2,
            TextView tvCommentCount2, TextView tvMiddleReply2, TextView tvPublishTime2, TextView tvReferUserComment2,
            TextView tvReferUserName2, TextView tvReplyDesc2, TextView tvSwitchComment2, SuperTextView tvUserAuthor2,
            TextView tvUserName2, TextView tvUserPosition2) {
        this.rootView = rootView2;
        this.clCommentContainer = clCommentContainer2;
        this.clMiddleComment = clMiddleComment2;
        this.clPraise = clPraise2;
        this.clRefer = clRefer2;
        this.clUserInfo = clUserInfo2;
        this.clickLoadMore = clickLoadMore2;
        this.fivCurrentUser = fivCurrentUser2;
        this.fivHead = fivHead2;
        this.icEmptyComment = icEmptyComment2;
        this.ivReportComment = ivReportComment2;
        this.llCommentContainer = llCommentContainer2;
        this.tvComment = tvComment2;
        this.tvCommentContent = tvCommentContent2;
        this.tvCommentCount = tvCommentCount2;
        this.tvMiddleReply = tvMiddleReply2;
        this.tvPublishTime = tvPublishTime2;
        this.tvReferUserComment = tvReferUserComment2;
        this.tvReferUserName = tvReferUserName2;
        this.tvReplyDesc = tvReplyDesc2;
        this.tvSwitchComment = tvSwitchComment2;
        this.tvUserAuthor = tvUserAuthor2;
        this.tvUserName = tvUserName2;
        this.tvUserPosition = tvUserPosition2;
    }

    /**
     * Returns the top-level view that bind received, which callers add to a parent or display.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container. Use the three-argument overload when the target parent is known.
     */
    public static ItemAnswerCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemAnswerCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent is used only to build layout
        // parameters and the single addView below does the attaching. Passing attachToParent here
        // instead would make inflate return the parent rather than the item root, and bind would
        // then search the wrong tree.
        View root = inflater.inflate((int) R.layout.item_answer_comment, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root that is a ConstraintLayout containing every listed id. The lookups run top
     * to bottom and the first null ends the chain, so the exception names only the first missing
     * view even if several are absent.
     */
    public static ItemAnswerCommentBinding bind(View rootView2) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // lookup's id for the message at the end. For example, if cl_refer is missing, the three
        // earlier checks pass and id becomes R.id.cl_refer. The null check then fails and control
        // falls through to the throw with that id.
        int id = R.id.cl_comment_container;
        ConstraintLayout clCommentContainer2 = ViewBindings.findChildViewById(rootView2, (int) R.id.cl_comment_container);
        if (clCommentContainer2 != null) {
            id = R.id.cl_middle_comment;
            ConstraintLayout clMiddleComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.cl_middle_comment);
            if (clMiddleComment2 != null) {
                id = R.id.cl_praise;
                HeartPraisedSmallView clPraise2 = ViewBindings.findChildViewById(rootView2, (int) R.id.cl_praise);
                if (clPraise2 != null) {
                    id = R.id.cl_refer;
                    ConstraintLayout clRefer2 = ViewBindings.findChildViewById(rootView2, (int) R.id.cl_refer);
                    if (clRefer2 != null) {
                        id = R.id.cl_user_info;
                        ConstraintLayout clUserInfo2 = ViewBindings.findChildViewById(rootView2, (int) R.id.cl_user_info);
                        if (clUserInfo2 != null) {
                            id = R.id.click_load_more;
                            KZClickLoadMoreView clickLoadMore2 = ViewBindings.findChildViewById(rootView2, (int) R.id.click_load_more);
                            if (clickLoadMore2 != null) {
                                id = R.id.fiv_current_user;
                                CircleAvatarView fivCurrentUser2 = ViewBindings.findChildViewById(rootView2, (int) R.id.fiv_current_user);
                                if (fivCurrentUser2 != null) {
                                    id = R.id.fiv_head;
                                    CircleAvatarView fivHead2 = ViewBindings.findChildViewById(rootView2, (int) R.id.fiv_head);
                                    if (fivHead2 != null) {
                                        id = R.id.ic_empty_comment;
                                        // Looked up as a plain View because it is the root of an
                                        // included layout; its typed children are then resolved by
                                        // the nested binding on the next line.
                                        View icEmptyComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.ic_empty_comment);
                                        if (icEmptyComment2 != null) {
                                            // The nested bind runs before the report icon is
                                            // checked, so a broken included layout fails here even
                                            // if later views are also missing.
                                            BaseSmallEmpty2Binding iCEmpty2 = BaseSmallEmpty2Binding.bind(icEmptyComment2);
                                            id = R.id.iv_report_comment;
                                            ImageView ivReportComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.iv_report_comment);
                                            if (ivReportComment2 != null) {
                                                // The root is cast rather than looked up, because
                                                // findChildViewById searches only beneath the root
                                                // and never matches the root itself. A root of any
                                                // other class throws ClassCastException here.
                                                ConstraintLayout ll_comment_container = (ConstraintLayout) rootView2;
                                                id = R.id.tv_comment;
                                                TextView tvComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_comment);
                                                if (tvComment2 != null) {
                                                    id = R.id.tv_comment_content;
                                                    TextView tvCommentContent2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_comment_content);
                                                    if (tvCommentContent2 != null) {
                                                        id = R.id.tv_comment_count;
                                                        TextView tvCommentCount2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_comment_count);
                                                        if (tvCommentCount2 != null) {
                                                            id = R.id.tv_middle_reply;
                                                            TextView tvMiddleReply2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_middle_reply);
                                                            if (tvMiddleReply2 != null) {
                                                                id = R.id.tv_publish_time;
                                                                TextView tvPublishTime2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_publish_time);
                                                                if (tvPublishTime2 != null) {
                                                                    id = R.id.tv_refer_user_comment;
                                                                    TextView tvReferUserComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_user_comment);
                                                                    if (tvReferUserComment2 != null) {
                                                                        id = R.id.tv_refer_user_name;
                                                                        TextView tvReferUserName2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_user_name);
                                                                        if (tvReferUserName2 != null) {
                                                                            id = R.id.tv_reply_desc;
                                                                            TextView tvReplyDesc2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_reply_desc);
                                                                            if (tvReplyDesc2 != null) {
                                                                                id = R.id.tv_switch_comment;
                                                                                TextView tvSwitchComment2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_switch_comment);
                                                                                if (tvSwitchComment2 != null) {
                                                                                    id = R.id.tv_user_author;
                                                                                    SuperTextView tvUserAuthor2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_user_author);
                                                                                    if (tvUserAuthor2 != null) {
                                                                                        id = R.id.tv_user_name;
                                                                                        TextView tvUserName2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_user_name);
                                                                                        if (tvUserName2 != null) {
                                                                                            id = R.id.tv_user_position;
                                                                                            TextView tvUserPosition2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_user_position);
                                                                                            if (tvUserPosition2 != null) {
                                                                                                // Reached only when every required lookup succeeded.
                                                                                                // rootView2 is cast a second time for the root slot,
                                                                                                // giving the same object as ll_comment_container.
                                                                                                return new ItemAnswerCommentBinding((ConstraintLayout) rootView2, clCommentContainer2, clMiddleComment2, clPraise2, clRefer2, clUserInfo2, clickLoadMore2, fivCurrentUser2, fivHead2, iCEmpty2, ivReportComment2, ll_comment_container, tvComment2, tvCommentContent2, tvCommentCount2, tvMiddleReply2, tvPublishTime2, tvReferUserComment2, tvReferUserName2, tvReplyDesc2, tvSwitchComment2, tvUserAuthor2, tvUserName2, tvUserPosition2);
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
        // getResourceName turns the numeric id into its package-qualified name, for example one
        // ending in id/tv_user_name, so the message names the view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
