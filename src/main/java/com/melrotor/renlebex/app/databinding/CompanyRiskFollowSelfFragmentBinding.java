/*
 * Wraps the company_risk_follow_self_fragment layout, whose root is a LinearLayout, and exposes
 * its one KZRecyclerViewWrapperV2 child as rvRiskFollowSelf. inflate and bind follow the same path
 * as the other bindings: inflate, optionally attach, then bind checks for the one required child
 * and throws with its resource name if it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class CompanyRiskFollowSelfFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final KZRecyclerViewWrapperV2 rvRiskFollowSelf;

    private CompanyRiskFollowSelfFragmentBinding(LinearLayout rootView, KZRecyclerViewWrapperV2 rvRiskFollowSelf) {
        this.rootView = rootView;
        this.rvRiskFollowSelf = rvRiskFollowSelf;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CompanyRiskFollowSelfFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyRiskFollowSelfFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_risk_follow_self_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the descendants of rootView are searched; a rootView that itself carries
     * rv_risk_follow_self does not satisfy the lookup.
     */
    public static CompanyRiskFollowSelfFragmentBinding bind(View rootView) {
        KZRecyclerViewWrapperV2 rvRiskFollowSelf = ViewBindings.findChildViewById(rootView, R.id.rv_risk_follow_self);
        if (rvRiskFollowSelf == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_risk_follow_self);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout is done after the check, so the root type is verified only once
        // the child has been found.
        return new CompanyRiskFollowSelfFragmentBinding((LinearLayout) rootView, rvRiskFollowSelf);
    }
}
