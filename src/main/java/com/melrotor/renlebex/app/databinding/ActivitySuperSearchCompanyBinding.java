/*
 * Holds the LinearLayout root of the activity_super_search_company layout and direct references to
 * four required child views: a ConstraintLayout, a RecyclerView and two SuperTextViews. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * root to bind. Both paths end in bind, so the same lookup and missing-view check applies to each.
 * A binding is created only after every view has been found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuperSearchCompanyBinding implements ViewBinding {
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

    private ActivitySuperSearchCompanyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout llBottomBar,
                                              @NonNull RecyclerView rlContent, @NonNull SuperTextView tvClear,
                                              @NonNull SuperTextView tvConfirm) {
        this.rootView = rootView;
        this.llBottomBar = llBottomBar;
        this.rlContent = rlContent;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuperSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuperSearchCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater use parent for layout
        // parameters but still return the layout's own root, which is what bind expects to
        // receive; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_super_search_company, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuperSearchCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a null result breaks out of this block to
        // the throw below, so id always names the first view not found, checked in the order
        // ll_bottom_bar, rl_content, tv_clear, tv_confirm.
        missingId:
        {
            id = R.id.ll_bottom_bar;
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

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivitySuperSearchCompanyBinding(((LinearLayout) (rootView)), llBottomBar, rlContent, tvClear, tvConfirm);
        }
        // For example, if tv_clear is absent, id still holds R.id.tv_clear, so the message ends
        // with its resource name in package:id/tv_clear form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
