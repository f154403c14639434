package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFocusCompanyBinding implements ViewBinding {
    public final SuperTextView addAttention;
    public final KZRefreshRecyclerView swipeRefreshLayout;
    private final RelativeLayout rootView;

    private FragmentFocusCompanyBinding(RelativeLayout rootView, SuperTextView addAttention, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.addAttention = addAttention;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFocusCompanyBinding bind(View rootView) {
        // Lookups run in field order. id always holds the ID of the lookup in progress, so the
        // message names the first absent view.
        int id = 2131361922;
        SuperTextView addAttention = (SuperTextView) ViewBindings.findChildViewById(rootView, 2131361922);
        if (addAttention != null) {
            id = 2131364342;
            // Same ID as swipeRefreshLayout in FragmentFocusInterviewBinding, but cast to the
            // kotlin.common.view.list class rather than views.refresh.
            KZRefreshRecyclerView swipeRefreshLayout = (KZRefreshRecyclerView) ViewBindings.findChildViewById(rootView, 2131364342);
            if (swipeRefreshLayout != null) {
                return new FragmentFocusCompanyBinding((RelativeLayout) rootView, addAttention, swipeRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentFocusCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFocusCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. addView below attaches only when
        // requested, and it needs a non-null parent.
        View root = inflater.inflate(2131558987, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
