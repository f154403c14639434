/*
 * Wraps the company_risk_follow_related_fragment layout, whose root is a FrameLayout, and exposes
 * its single KZRecyclerViewWrapper child as rvRiskFollowRelated. inflate builds the tree and calls
 * bind. bind returns an instance only when that child is present; otherwise it throws with the
 * missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class CompanyRiskFollowRelatedFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final KZRecyclerViewWrapper rvRiskFollowRelated;

    private CompanyRiskFollowRelatedFragmentBinding(FrameLayout rootView, KZRecyclerViewWrapper rvRiskFollowRelated) {
        this.rootView = rootView;
        this.rvRiskFollowRelated = rvRiskFollowRelated;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompanyRiskFollowRelatedFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyRiskFollowRelatedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated view and not the parent;
        // attaching, when asked, is done by hand just below.
        View root = inflater.inflate(R.layout.company_risk_follow_related_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required child, a single lookup and null check replace the nested chain used
     * by larger bindings.
     */
    public static CompanyRiskFollowRelatedFragmentBinding bind(View rootView) {
        KZRecyclerViewWrapper rvRiskFollowRelated = ViewBindings.findChildViewById(rootView, R.id.rv_risk_follow_related);
        if (rvRiskFollowRelated == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_risk_follow_related);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast runs after the lookup, so a missing child is reported before a
        // wrong root type would be.
        return new CompanyRiskFollowRelatedFragmentBinding((FrameLayout) rootView, rvRiskFollowRelated);
    }
}
