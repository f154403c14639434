/*
 * Gives typed access to views that are inflated straight into a caller-supplied parent. Unlike the
 * other bindings, there is no standalone inflate and no choice about attaching. The single inflate
 * overload requires a non-null parent, inflates the layout into it, and then binds against the
 * parent itself. The parent becomes the root returned by getRoot. bind finds a RelativeLayout, an
 * ImageView and four TextViews, and fails on the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ViewCompanyBusinessCommunicationBinding implements ViewBinding {
    /**
     * The root is typed as a plain View because it is whatever parent or view was handed to bind,
     * not a fixed layout root class.
     */
    private final View rootView;

    public final RelativeLayout clCompanyBusinessCommunication;

    public final ImageView ivArrowRight;

    public final TextView tvCompanyCommunicationCounts;

    public final TextView tvRightHint;

    public final TextView tvTel;

    public final TextView tvTelHint;

    private ViewCompanyBusinessCommunicationBinding(View rootView,
            RelativeLayout clCompanyBusinessCommunication, ImageView ivArrowRight,
            TextView tvCompanyCommunicationCounts, TextView tvRightHint, TextView tvTel,
            TextView tvTelHint) {
        this.rootView = rootView;
        this.clCompanyBusinessCommunication = clCompanyBusinessCommunication;
        this.ivArrowRight = ivArrowRight;
        this.tvCompanyCommunicationCounts = tvCompanyCommunicationCounts;
        this.tvRightHint = tvRightHint;
        this.tvTel = tvTel;
        this.tvTelHint = tvTelHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewCompanyBusinessCommunicationBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException whose message is
        // "parent", because the content has nowhere else to go.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent. parent, not the
        // inflated result, is then passed to bind, so the lookups run over the parent's whole
        // subtree.
        inflater.inflate(R.layout.view_company_business_communication, parent);
        return bind(parent);
    }

    public static ViewCompanyBusinessCommunicationBinding bind(View rootView) {
        int id;
        missingId: {
            // The six lookups run in field order and stop at the first null. For example, with
            // both iv_arrow_right and tv_tel missing, only iv_arrow_right is reported.
            id = R.id.cl_company_business_communication;
            RelativeLayout clCompanyBusinessCommunication = ViewBindings.findChildViewById(rootView, id);
            if (clCompanyBusinessCommunication == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.tv_company_communication_counts;
            TextView tvCompanyCommunicationCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyCommunicationCounts == null) {
                break missingId;
            }

            id = R.id.tv_right_hint;
            TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRightHint == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_tel_hint;
            TextView tvTelHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTelHint == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View that contains the required children
            // can be bound.
            return new ViewCompanyBusinessCommunicationBinding(rootView,
                    clCompanyBusinessCommunication, ivArrowRight, tvCompanyCommunicationCounts,
                    tvRightHint, tvTel, tvTelHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
