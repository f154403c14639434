/*
 * Wraps a recommendation item layout whose root is a KZLinearLayout and exposes its companies
 * container and its check-all text. bind finds both children under a given root, and it fails with
 * the resource name of the first missing ID. Both inflate overloads build the layout and then hand
 * it to bind, so every instance is created by bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyRecommendItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout clRecommendCompanies;

    @NonNull
    private final KZLinearLayout rootView;

    @NonNull
    public final TextView tvCheckAll;

    private CompanyRecommendItemBinding(@NonNull KZLinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.clRecommendCompanies = linearLayout;
        this.tvCheckAll = textView;
    }

    @NonNull
    public static CompanyRecommendItemBinding bind(@NonNull View view) {
        // i always holds the ID being looked up at that moment, so the exception at the end names
        // the first child that was missing. If the companies container is absent, the check-all
        // text is never searched for.
        int i = R.id.cl_recommend_companies;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.cl_recommend_companies);
        if (linearLayout != null) {
            i = R.id.tv_check_all;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_check_all);
            if (textView != null) {
                // Reached only when both children exist. The root is cast to KZLinearLayout, so a
                // root of any other type throws ClassCastException instead of binding.
                return new CompanyRecommendItemBinding((KZLinearLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyRecommendItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the layout root, which bind
        // needs. viewGroup then only supplies layout params, and it must be non-null when
        // attachToParent is true because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.company_recommend_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public KZLinearLayout getRoot() {
        return this.rootView;
    }
}
