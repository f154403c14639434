/*
 * Binds a title bar layout with a ConstraintLayout root and fifteen required children. These are
 * two side containers, three images, a group container, two plain views, four TextViews and two
 * SuperTextViews. bind looks them up one at a time in a fixed nested order, and at the first
 * absent child throws an exception naming that id. The root is cast partway through the chain and
 * stored as both rootView and rlTitleParent. inflate builds the tree unattached, optionally adds
 * it to a parent, and binds it. All fields are final, so the holder never changes after
 * construction.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTitleKotlinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTitleLeft;
    /**
     * This and clTitleLeft are child ConstraintLayouts found by id, not the root. They must be
     * ConstraintLayouts, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clTitleRight;
    @NonNull
    public final ImageView ivLeftImageKt;
    @NonNull
    public final ImageView ivRightImageKt;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ConstraintLayout llGroupTitle;
    /**
     * This is a plain View, like titleBg, so any view class with the menu_divider id satisfies the
     * lookup.
     */
    @NonNull
    public final View menuDivider;
    /**
     * This refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout rlTitleParent;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View titleBg;
    @NonNull
    public final TextView titleSearch;
    @NonNull
    public final TextView tvLeftTextKt;
    /**
     * tvRightText and tvSubRightText are typed as the library's SuperTextView. A plain TextView
     * with either id would fail at the assignment in bind.
     */
    @NonNull
    public final SuperTextView tvRightText;
    @NonNull
    public final SuperTextView tvSubRightText;
    @NonNull
    public final TextView tvSubhead;
    @NonNull
    public final TextView tvTitleKt;
    @NonNull
    public final TextView tvTitleMajor;

    private ViewTitleKotlinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitleLeft, @NonNull ConstraintLayout clTitleRight, @NonNull ImageView ivLeftImageKt, @NonNull ImageView ivRightImageKt, @NonNull ImageView ivShare, @NonNull ConstraintLayout llGroupTitle, @NonNull View menuDivider, @NonNull ConstraintLayout rlTitleParent, @NonNull View titleBg, @NonNull TextView titleSearch, @NonNull TextView tvLeftTextKt, @NonNull SuperTextView tvRightText, @NonNull SuperTextView tvSubRightText, @NonNull TextView tvSubhead, @NonNull TextView tvTitleKt, @NonNull TextView tvTitleMajor) {
        this.rootView = rootView;
        this.clTitleLeft = clTitleLeft;
        this.clTitleRight = clTitleRight;
        this.ivLeftImageKt = ivLeftImageKt;
        this.ivRightImageKt = ivRightImageKt;
        this.ivShare = ivShare;
        this.llGroupTitle = llGroupTitle;
        this.menuDivider = menuDivider;
        this.rlTitleParent = rlTitleParent;
        this.titleBg = titleBg;
        this.titleSearch = titleSearch;
        this.tvLeftTextKt = tvLeftTextKt;
        this.tvRightText = tvRightText;
        this.tvSubRightText = tvSubRightText;
        this.tvSubhead = tvSubhead;
        this.tvTitleKt = tvTitleKt;
        this.tvTitleMajor = tvTitleMajor;
    }

    /**
     * There are fifteen lookups, in this order: clTitleLeft, clTitleRight, ivLeftImageKt,
     * ivRightImageKt, iv_share, llGroupTitle, menu_divider, title_bg, title_search, tvLeftTextKt,
     * tvRightText, tvSubRightText, tvSubhead, tvTitleKt and tvTitleMajor. Each runs only when all
     * earlier ones succeeded. id is updated before every lookup, so on failure it holds the id of
     * the first child that returned null.
     */
    @NonNull
    public static ViewTitleKotlinBinding bind(@NonNull View view) {
        int id = R.id.clTitleLeft;
        // findChildViewById is generic, so the result is cast to the declared type at this
        // assignment. A child with the right id but the wrong class throws ClassCastException
        // here, not the missing-view error.
        ConstraintLayout clTitleLeft = ViewBindings.findChildViewById(view, id);
        if (clTitleLeft != null) {
            id = R.id.clTitleRight;
            ConstraintLayout clTitleRight = ViewBindings.findChildViewById(view, id);
            if (clTitleRight != null) {
                id = R.id.ivLeftImageKt;
                ImageView ivLeftImageKt = ViewBindings.findChildViewById(view, id);
                if (ivLeftImageKt != null) {
                    id = R.id.ivRightImageKt;
                    ImageView ivRightImageKt = ViewBindings.findChildViewById(view, id);
                    if (ivRightImageKt != null) {
                        id = R.id.iv_share;
                        ImageView ivShare = ViewBindings.findChildViewById(view, id);
                        if (ivShare != null) {
                            id = R.id.llGroupTitle;
                            ConstraintLayout llGroupTitle = ViewBindings.findChildViewById(view, id);
                            if (llGroupTitle != null) {
                                id = R.id.menu_divider;
                                View menuDivider = ViewBindings.findChildViewById(view, id);
                                if (menuDivider != null) {
                                    // The root is cast only after the first seven children are
                                    // found. If any of those is missing, the missing-view
                                    // exception comes first. Otherwise, a root that is not a
                                    // ConstraintLayout throws ClassCastException here, before
                                    // title_bg is sought.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.title_bg;
                                    View titleBg = ViewBindings.findChildViewById(view, id);
                                    if (titleBg != null) {
                                        id = R.id.title_search;
                                        TextView titleSearch = ViewBindings.findChildViewById(view, id);
                                        if (titleSearch != null) {
                                            id = R.id.tvLeftTextKt;
                                            TextView tvLeftTextKt = ViewBindings.findChildViewById(view, id);
                                            if (tvLeftTextKt != null) {
                                                id = R.id.tvRightText;
                                                // This must resolve to a SuperTextView, and so must
                                                // tvSubRightText below. Other TextView classes with
                                                // these ids fail at the assignment.
                                                SuperTextView tvRightText = ViewBindings.findChildViewById(view, id);
                                                if (tvRightText != null) {
                                                    id = R.id.tvSubRightText;
                                                    SuperTextView tvSubRightText = ViewBindings.findChildViewById(view, id);
                                                    if (tvSubRightText != null) {
                                                        id = R.id.tvSubhead;
                                                        TextView tvSubhead = ViewBindings.findChildViewById(view, id);
                                                        if (tvSubhead != null) {
                                                            id = R.id.tvTitleKt;
                                                            TextView tvTitleKt = ViewBindings.findChildViewById(view, id);
                                                            if (tvTitleKt != null) {
                                                                id = R.id.tvTitleMajor;
                                                                TextView tvTitleMajor = ViewBindings.findChildViewById(view, id);
                                                                if (tvTitleMajor != null) {
                                                                    // rootLayout appears twice in the arguments: first
                                                                    // as rootView and again in the rlTitleParent
                                                                    // position. Both fields therefore point to one
                                                                    // object.
                                                                    return new ViewTitleKotlinBinding(rootLayout, clTitleLeft, clTitleRight, ivLeftImageKt, ivRightImageKt, ivShare, llGroupTitle, menuDivider, rootLayout, titleBg, titleSearch, tvLeftTextKt, tvRightText, tvSubRightText, tvSubhead, tvTitleKt, tvTitleMajor);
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
        // Example: the first ten lookups succeed and tvRightText is missing. id was last set to
        // tvRightText, so the message names it, and tvSubRightText through tvTitleMajor are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTitleKotlinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTitleKotlinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout root that bind
        // expects. A given parent still supplies its layout params.
        View inflate = layoutInflater.inflate(R.layout.view_title_kotlin, viewGroup, false);
        if (attachToParent) {
            // This requires a non-null viewGroup whenever attachToParent is true. Otherwise it
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This returns the same object as rlTitleParent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
