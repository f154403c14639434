/*
 * Binds the company_person_info layout, which holds two QRecyclerView lists, a title TextView and
 * two TextVerticalView views under a KZConstraintLayout root. The static inflate methods create
 * the tree and pass it to bind, and bind can also be called on an existing tree. A returned
 * binding always has every field non-null, because bind throws before construction if any lookup
 * fails.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.TextVerticalView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class CompanyPersonInfoBinding implements ViewBinding {
    public final QRecyclerView rvManager;
    public final QRecyclerView rvShareholder;
    public final TextView tvTitle;
    public final TextVerticalView tvvManager;
    public final TextVerticalView tvvShareholder;
    /**
     * Kept private and returned by getRoot with its concrete KZConstraintLayout type, so callers
     * can use that class without casting.
     */
    private final KZConstraintLayout rootView;

    private CompanyPersonInfoBinding(KZConstraintLayout rootView, QRecyclerView rvManager, QRecyclerView rvShareholder, TextView tvTitle, TextVerticalView tvvManager, TextVerticalView tvvShareholder) {
        this.rootView = rootView;
        this.rvManager = rvManager;
        this.rvShareholder = rvShareholder;
        this.tvTitle = tvTitle;
        this.tvvManager = tvvManager;
        this.tvvShareholder = tvvShareholder;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPersonInfoBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root has no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static CompanyPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyPersonInfoBinding bind(View rootView) {
        // The five lookups run in field order and i is updated before each, so a failure reports
        // the earliest missing id. For example, a layout with both lists but no tv_title leaves i
        // equal to R.id.tv_title, and the tvvManager lookup is never made.
        int i = R.id.rvManager;
        QRecyclerView rvManager = ViewBindings.findChildViewById(rootView, R.id.rvManager);
        if (rvManager != null) {
            i = R.id.rvShareholder;
            QRecyclerView rvShareholder = ViewBindings.findChildViewById(rootView, R.id.rvShareholder);
            if (rvShareholder != null) {
                i = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    i = R.id.tvvManager;
                    TextVerticalView tvvManager = ViewBindings.findChildViewById(rootView, R.id.tvvManager);
                    if (tvvManager != null) {
                        i = R.id.tvvShareholder;
                        TextVerticalView tvvShareholder = ViewBindings.findChildViewById(rootView, R.id.tvvShareholder);
                        if (tvvShareholder != null) {
                            // Reached only when all five views are found; the cast of rootView
                            // throws ClassCastException if the caller passed a view that is not a
                            // KZConstraintLayout.
                            return new CompanyPersonInfoBinding((KZConstraintLayout) rootView, rvManager, rvShareholder, tvTitle, tvvManager, tvvShareholder);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
