/*
 * Holds typed references to the views of the layout_item_detail_comment layout: a
 * HeartPraisedSmallView, an inner ConstraintLayout, a CircleAvatarView, a SuperTextView, three
 * TextViews and a plain View under a ConstraintLayout root. The inflate methods inflate the layout
 * and pass the root to bind, which resolves eight child ids in order, casts the root only after
 * all are found, and throws naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemDetailCommentBinding implements ViewBinding {
    public final HeartPraisedSmallView clPraise;
    public final ConstraintLayout clUserInfo;
    public final CircleAvatarView fivHead;
    private final ConstraintLayout rootView;
    public final TextView tvCommentContent;
    public final SuperTextView tvUserAuthor;
    public final TextView tvUserName;
    public final TextView tvUserPosition;
    /**
     * Typed as plain View, so bind accepts any view class carrying the v_divider id.
     */
    public final View vDivider;

    private LayoutItemDetailCommentBinding(ConstraintLayout rootView, HeartPraisedSmallView clPraise, ConstraintLayout clUserInfo, CircleAvatarView fivHead, TextView tvCommentContent, SuperTextView tvUserAuthor, TextView tvUserName, TextView tvUserPosition, View vDivider) {
        this.rootView = rootView;
        this.clPraise = clPraise;
        this.clUserInfo = clUserInfo;
        this.fivHead = fivHead;
        this.tvCommentContent = tvCommentContent;
        this.tvUserAuthor = tvUserAuthor;
        this.tvUserName = tvUserName;
        this.tvUserPosition = tvUserPosition;
        this.vDivider = vDivider;
    }

    /**
     * Precondition: rootView is a ConstraintLayout from this layout; lookups search only its
     * descendants. If a child is missing the exception names it; if all are present but the root
     * is another type, the cast in the return statement throws ClassCastException instead.
     */
    public static LayoutItemDetailCommentBinding bind(View rootView) {
        // i tracks the id under lookup so a null result can be reported by name; with both
        // cl_user_info and fiv_head missing, i stops at R.id.cl_user_info because that check comes
        // first.
        int i = R.id.cl_praise;
        HeartPraisedSmallView clPraise = ViewBindings.findChildViewById(rootView, R.id.cl_praise);
        if (clPraise != null) {
            i = R.id.cl_user_info;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, R.id.cl_user_info);
            if (clUserInfo != null) {
                i = R.id.fiv_head;
                CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, R.id.fiv_head);
                if (fivHead != null) {
                    i = R.id.tv_comment_content;
                    TextView tvCommentContent = ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
                    if (tvCommentContent != null) {
                        i = R.id.tv_user_author;
                        SuperTextView tvUserAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_user_author);
                        if (tvUserAuthor != null) {
                            i = R.id.tv_user_name;
                            TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                            if (tvUserName != null) {
                                i = R.id.tv_user_position;
                                TextView tvUserPosition = ViewBindings.findChildViewById(rootView, R.id.tv_user_position);
                                if (tvUserPosition != null) {
                                    i = R.id.v_divider;
                                    View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                                    if (vDivider != null) {
                                        return new LayoutItemDetailCommentBinding((ConstraintLayout) rootView, clPraise, clUserInfo, fivHead, tvCommentContent, tvUserAuthor, tvUserName, tvUserPosition, vDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName yields a name of the form
        // package:id/v_divider when v_divider was the failing id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutItemDetailCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemDetailCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned; parent only supplies layout
        // params until the addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_item_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
