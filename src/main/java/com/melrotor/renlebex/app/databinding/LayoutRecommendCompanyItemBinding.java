/*
 * Gives typed access to the views of the layout_recommend_company_item layout, whose root is a
 * KZConstraintLayout. Either inflate overload builds the tree and hands its root to bind. bind
 * finds an ImageView, a StateChangeView and three TextViews by ID in order. A binding is returned
 * only when every one is present; otherwise a NullPointerException names the first missing ID. The
 * root is exposed twice, through getRoot and the public clPosition field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendCompanyItemBinding implements ViewBinding {
    /**
     * Typed as KZConstraintLayout, so getRoot returns that type rather than a plain View.
     */
    private final KZConstraintLayout rootView;
    /**
     * Refers to the same view as rootView.
     */
    public final KZConstraintLayout clPosition;
    public final ImageView fivCompanyLogo;
    public final StateChangeView stvSubscribe;
    public final TextView tvCompanyLabel;
    public final TextView tvCompanyName;
    public final TextView tvCompanySimpleName;
    private LayoutRecommendCompanyItemBinding(KZConstraintLayout rootView,
            KZConstraintLayout clPosition, ImageView fivCompanyLogo, StateChangeView stvSubscribe,
            TextView tvCompanyLabel, TextView tvCompanyName, TextView tvCompanySimpleName) {
        this.rootView = rootView;
        this.clPosition = clPosition;
        this.fivCompanyLogo = fivCompanyLogo;
        this.stvSubscribe = stvSubscribe;
        this.tvCompanyLabel = tvCompanyLabel;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanySimpleName = tvCompanySimpleName;
    }
    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Equivalent to inflating with a null parent and no attaching.
     */
    public static LayoutRecommendCompanyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRecommendCompanyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true the addView below does the
        // attach, and a null parent then fails there.
        View root = inflater.inflate(R.layout.layout_recommend_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRecommendCompanyItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Throws ClassCastException up front if the inflated root is not a KZConstraintLayout.
            KZConstraintLayout clPosition = (KZConstraintLayout) rootView;
            // Each lookup writes its ID to id first, so the code after the block can report the
            // one that failed.
            id = R.id.fiv_company_logo;
            ImageView fivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (fivCompanyLogo == null) {
                break missingId;
            }
            id = R.id.stv_subscribe;
            // The view with this ID must be a StateChangeView, the only child here of that custom
            // type.
            StateChangeView stvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (stvSubscribe == null) {
                break missingId;
            }
            // The three TextViews are checked in turn, and the first missing one decides the
            // error, even if later ones are also absent.
            id = R.id.tv_company_label;
            TextView tvCompanyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyLabel == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_company_simple_name;
            TextView tvCompanySimpleName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanySimpleName == null) {
                break missingId;
            }
            // Reached only when all five children are non-null, so no public field of a binding is
            // null.
            return new LayoutRecommendCompanyItemBinding((KZConstraintLayout) rootView, clPosition,
                    fivCompanyLogo, stvSubscribe, tvCompanyLabel, tvCompanyName, tvCompanySimpleName
                );
        }
        // For example, a layout missing the subscribe view leaves id at R.id.stv_subscribe, and
        // the message ends with package:id/stv_subscribe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
