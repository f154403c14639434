/*
 * Wraps a risk query dialog layout and exposes a close image, two QRecyclerView lists, confirm and
 * reset SuperTextViews, and three hint or title texts. bind casts the root to ConstraintLayout
 * first. It then looks up eight children in order, keeping the current ID in i so that a missing
 * one is reported by name. The root ConstraintLayout is exposed both as getRoot() and as
 * clQueryLayout. The inflate overloads build the layout and always finish in bind.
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
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyRiskFollowQueryDialogBinding implements ViewBinding {

    /**
     * Holds the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout clQueryLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final QRecyclerView rvRiskLevelQuery;

    @NonNull
    public final QRecyclerView rvRiskQuery;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final SuperTextView stvReset;

    @NonNull
    public final TextView tvRiskHint;

    @NonNull
    public final TextView tvRiskLevelHint;

    @NonNull
    public final TextView tvRiskQueryTitle;

    /**
     * The two QRecyclerViews are level query then risk query, and the SuperTextViews are confirm
     * then reset. This order must match the call in bind, since swapped arguments of the same type
     * would still compile.
     */
    private CompanyRiskFollowQueryDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull QRecyclerView qRecyclerView, @NonNull QRecyclerView qRecyclerView2, @NonNull SuperTextView superTextView, @NonNull SuperTextView superTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.clQueryLayout = constraintLayout2;
        this.ivClose = imageView;
        this.rvRiskLevelQuery = qRecyclerView;
        this.rvRiskQuery = qRecyclerView2;
        this.stvConfirm = superTextView;
        this.stvReset = superTextView2;
        this.tvRiskHint = textView;
        this.tvRiskLevelHint = textView2;
        this.tvRiskQueryTitle = textView3;
    }

    @NonNull
    public static CompanyRiskFollowQueryDialogBinding bind(@NonNull View view) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
        // ClassCastException even when every child exists, ahead of any missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The order is close image, risk level list, risk list, confirm, reset, risk hint, level
        // hint, query title. i is set before each lookup so that the throw names the view not
        // found.
        int i = R.id.iv_close;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            i = R.id.rv_risk_level_query;
            QRecyclerView qRecyclerView = ViewBindings.findChildViewById(view, R.id.rv_risk_level_query);
            if (qRecyclerView != null) {
                i = R.id.rv_risk_query;
                QRecyclerView qRecyclerView2 = ViewBindings.findChildViewById(view, R.id.rv_risk_query);
                if (qRecyclerView2 != null) {
                    i = R.id.stv_confirm;
                    SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stv_confirm);
                    if (superTextView != null) {
                        i = R.id.stv_reset;
                        SuperTextView superTextView2 = ViewBindings.findChildViewById(view, R.id.stv_reset);
                        if (superTextView2 != null) {
                            i = R.id.tv_risk_hint;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_risk_hint);
                            if (textView != null) {
                                i = R.id.tv_risk_level_hint;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_risk_level_hint);
                                if (textView2 != null) {
                                    i = R.id.tv_risk_query_title;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_risk_query_title);
                                    if (textView3 != null) {
                                        // constraintLayout is passed twice, filling both rootView
                                        // and clQueryLayout with the one root view.
                                        return new CompanyRiskFollowQueryDialogBinding(constraintLayout, constraintLayout, imageView, qRecyclerView, qRecyclerView2, superTextView, superTextView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_risk_query is missing, i is R.id.rv_risk_query and the message names
        // it. The buttons and texts after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyRiskFollowQueryDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyRiskFollowQueryDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. If attachToParent is true and viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.company_risk_follow_query_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The returned binding always wraps the inflated dialog layout. Any missing child makes
        // this call throw rather than return.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
