/*
 * Wraps the company_risk_follow_self_header_view layout, a FrameLayout root holding one required
 * TextView exposed as tvHint1. inflate produces the view tree and bind either returns the filled
 * binding or throws a NullPointerException naming tv_hint_1.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class CompanyRiskFollowSelfHeaderViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvHint1;

    private CompanyRiskFollowSelfHeaderViewBinding(FrameLayout rootView, TextView tvHint1) {
        this.rootView = rootView;
        this.tvHint1 = tvHint1;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompanyRiskFollowSelfHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyRiskFollowSelfHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_risk_follow_self_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When the view cannot be found, the exception message uses getResourceName, which gives the
     * full package:id/name form.
     */
    public static CompanyRiskFollowSelfHeaderViewBinding bind(View rootView) {
        TextView tvHint1 = ViewBindings.findChildViewById(rootView, R.id.tv_hint_1);
        if (tvHint1 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_hint_1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to FrameLayout here; a layout with another root type fails with
        // ClassCastException.
        return new CompanyRiskFollowSelfHeaderViewBinding((FrameLayout) rootView, tvHint1);
    }
}
