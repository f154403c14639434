/*
 * Binds the activity_up_rank_company_filter layout, a LinearLayout root with a ConstraintLayout, a
 * RecyclerView, two SuperTextViews and a TitleView. The first four ids match those bound by the
 * super search company layout. This layout also adds tv_title. inflate builds the tree and hands
 * its root to bind, which resolves all five ids in order. The binding is returned only when every
 * view exists; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpRankCompanyFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout llBottomBar;
    @NonNull
    public final RecyclerView rlContent;
    @NonNull
    public final SuperTextView tvClear;
    @NonNull
    public final SuperTextView tvConfirm;
    @NonNull
    public final TitleView tvTitle;

    private ActivityUpRankCompanyFilterBinding(@NonNull LinearLayout rootView,
                                               @NonNull ConstraintLayout llBottomBar,
                                               @NonNull RecyclerView rlContent, @NonNull SuperTextView tvClear,
                                               @NonNull SuperTextView tvConfirm, @NonNull TitleView tvTitle) {
        this.rootView = rootView;
        this.llBottomBar = llBottomBar;
        this.rlContent = rlContent;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpRankCompanyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpRankCompanyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root, not parent, which
        // keeps the LinearLayout cast in bind valid.
        View root = inflater.inflate(R.layout.activity_up_rank_company_filter, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpRankCompanyFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first; a null result breaks to the throw below, so the
        // message names the first view missing in the order ll_bottom_bar, rl_content, tv_clear,
        // tv_confirm, tv_title.
        missingId:
        {
            id = R.id.ll_bottom_bar;
            // Ids shared with other layouts resolve only among this root's views, so each binding
            // gets its own instances.
            ConstraintLayout llBottomBar = ((ConstraintLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RecyclerView rlContent = ((RecyclerView) (ViewBindings.findChildViewById(rootView, id)));
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            SuperTextView tvClear = ((SuperTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            SuperTextView tvConfirm = ((SuperTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvConfirm == null) {
                break missingId;
            }

            // tv_title is typed here as TitleView, so a view of another class under this id throws
            // ClassCastException rather than the missing-view error.
            id = R.id.tv_title;
            TitleView tvTitle = ((TitleView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ActivityUpRankCompanyFilterBinding(((LinearLayout) (rootView)), llBottomBar, rlContent,
                    tvClear, tvConfirm, tvTitle);
        }
        // For example, if only tv_title is absent, the first four lookups succeed and the message
        // ends with package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
