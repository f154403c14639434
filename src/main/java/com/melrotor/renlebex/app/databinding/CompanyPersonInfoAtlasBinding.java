/*
 * Binds the company_person_info_atlas layout, a KZConstraintLayout root holding a QRecyclerView
 * and a title TextView. inflate builds the tree and delegates to bind. bind requires both children
 * and throws an error that names the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class CompanyPersonInfoAtlasBinding implements ViewBinding {
    public final QRecyclerView rvAtlas;
    public final TextView tvTitle;
    private final KZConstraintLayout rootView;

    private CompanyPersonInfoAtlasBinding(KZConstraintLayout rootView, QRecyclerView rvAtlas, TextView tvTitle) {
        this.rootView = rootView;
        this.rvAtlas = rvAtlas;
        this.tvTitle = tvTitle;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPersonInfoAtlasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own; when attachToParent is true the root is added with
     * addView, so parent must then be non-null.
     */
    public static CompanyPersonInfoAtlasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_person_info_atlas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyPersonInfoAtlasBinding bind(View rootView) {
        // Because i starts at R.id.rv_atlas, a missing list view is reported by that id; if only
        // tv_title is missing, i has moved on to R.id.tv_title before the throw.
        int i = R.id.rv_atlas;
        QRecyclerView rvAtlas = ViewBindings.findChildViewById(rootView, R.id.rv_atlas);
        if (rvAtlas != null) {
            i = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
                return new CompanyPersonInfoAtlasBinding((KZConstraintLayout) rootView, rvAtlas, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
