/*
 * Wraps a query-activity layout whose root is a LinearLayout and exposes no child views. bind only
 * checks that the root is non-null and casts it, and the inflate overloads build the layout and
 * pass it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CompanyRiskFollowQueryActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private CompanyRiskFollowQueryActivityBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static CompanyRiskFollowQueryActivityBinding bind(@NonNull View view) {
        // There are no children to look up, so a null view is the only case rejected, with
        // "rootView" as the message. A non-LinearLayout view fails on the cast in the next line.
        Objects.requireNonNull(view, "rootView");
        return new CompanyRiskFollowQueryActivityBinding((LinearLayout) view);
    }

    @NonNull
    public static CompanyRiskFollowQueryActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyRiskFollowQueryActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. viewGroup must be non-null if attachToParent is true, because addView
        // is then called on it.
        View inflate = layoutInflater.inflate(R.layout.company_risk_follow_query_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
