/*
 * Wraps the company_risk_query_item layout, whose root is a KZFrameLayout, and exposes the root
 * itself and one TextView, tvQueryName. inflate inflates the layout, attaches it if asked, and
 * calls bind. bind returns an instance only when tv_query_name is found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

public final class CompanyRiskQueryItemBinding implements ViewBinding {
    /**
     * Holds the same KZFrameLayout object as rootView. It is not looked up by id.
     */
    public final KZFrameLayout kzLayoutRiskQuery;
    private final KZFrameLayout rootView;
    public final TextView tvQueryName;

    private CompanyRiskQueryItemBinding(KZFrameLayout rootView, KZFrameLayout kzLayoutRiskQuery, TextView tvQueryName) {
        this.rootView = rootView;
        this.kzLayoutRiskQuery = kzLayoutRiskQuery;
        this.tvQueryName = tvQueryName;
    }

    @Override
    public KZFrameLayout getRoot() {
        return this.rootView;
    }

    public static CompanyRiskQueryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyRiskQueryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_risk_query_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyRiskQueryItemBinding bind(View rootView) {
        // Cast first, so a root of another type throws ClassCastException before the text lookup
        // is tried.
        KZFrameLayout kZFrameLayout = (KZFrameLayout) rootView;
        TextView tvQueryName = ViewBindings.findChildViewById(rootView, R.id.tv_query_name);
        if (tvQueryName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_query_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root object fills both rootView and kzLayoutRiskQuery.
        return new CompanyRiskQueryItemBinding(kZFrameLayout, kZFrameLayout, tvQueryName);
    }
}
