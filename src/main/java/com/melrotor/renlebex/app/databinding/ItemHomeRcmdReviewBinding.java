/*
 * Holds typed references to the views of the item_home_rcmd_review layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * eleven required descendants in a fixed order and binds the footer include through its own
 * binding class. It then passes everything to the private constructor. All fields are final and
 * set once there, so a binding reflects the one tree it was built from, and a missing view stops
 * the build with an exception naming that view's resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdReviewBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot, which returns this same LinearLayout
     * that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final CircleAvatarView fivHead;

    /**
     * Unlike the other fields this is a nested binding for the included footer layout, not a view;
     * its own fields give access to the footer's children.
     */
    @NonNull
    public final LayoutHomeListItemFooterBinding icFooter;

    @NonNull
    public final BaseRatingBar rbReviewResult;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final QMUISpanTouchFixTextView tvContent;

    @NonNull
    public final TextView tvOfficialComment;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, where every argument has already passed its null
     * check.
     */
    private ItemHomeRcmdReviewBinding(@NonNull LinearLayout rootView,@NonNull View bottomDivider,
            @NonNull ConstraintLayout clUserInfo, @NonNull CircleAvatarView fivHead,
            @NonNull LayoutHomeListItemFooterBinding icFooter,
            @NonNull BaseRatingBar rbReviewResult, @NonNull View topDivider,
            @NonNull TextView tvAuth, @NonNull QMUISpanTouchFixTextView tvContent,
            @NonNull TextView tvOfficialComment, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.clUserInfo = clUserInfo;
        this.fivHead = fivHead;
        this.icFooter = icFooter;
        this.rbReviewResult = rbReviewResult;
        this.topDivider = topDivider;
        this.tvAuth = tvAuth;
        this.tvContent = tvContent;
        this.tvOfficialComment = tvOfficialComment;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so layout attributes on the root that need a
        // parent are not turned into layout params and the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while attaching
        // is always left to the next step; a true attachToParent with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.item_home_rcmd_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned object refers to the view that is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its resource id in id before searching, so when a lookup returns null
        // the break leaves id holding exactly the missing view's id. Views are checked in this
        // order and the first missing one ends the search; for example, if both tv_auth and
        // tv_title are absent, only tv_auth is reported.
        missingId: {
            id = R.id.bottom_divider;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.cl_user_info;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.fiv_head;
            CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
            if (fivHead == null) {
                break missingId;
            }

            id = R.id.ic_footer;
            View icFooter = ViewBindings.findChildViewById(rootView, id);
            if (icFooter == null) {
                break missingId;
            }
            // The include's root is first found by its id and then handed to the footer binding's
            // own bind, which resolves the footer's children.
            LayoutHomeListItemFooterBinding icFooterBinding = LayoutHomeListItemFooterBinding.bind(icFooter);

            id = R.id.rb_review_result;
            BaseRatingBar rbReviewResult = ViewBindings.findChildViewById(rootView, id);
            if (rbReviewResult == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_content;
            QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_official_comment;
            TextView tvOfficialComment = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialComment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemHomeRcmdReviewBinding((LinearLayout) rootView, bottomDivider, clUserInfo,
                    fivHead, icFooterBinding, rbReviewResult, topDivider, tvAuth, tvContent,
                    tvOfficialComment, tvTitle, tvUserName);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported by throwing NullPointerException, never by returning
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
