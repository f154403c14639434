/*
 * Wraps the company_business_item_information_item layout: an ImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and bind finds the children by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemInformationItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivReport;
    public final TextView tvInformationDate;
    public final TextView tvInformationName;

    private CompanyBusinessItemInformationItemBinding(ConstraintLayout rootView, ImageView ivReport,
            TextView tvInformationDate, TextView tvInformationName) {
        this.rootView = rootView;
        this.ivReport = ivReport;
        this.tvInformationDate = tvInformationDate;
        this.tvInformationName = tvInformationName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBusinessItemInformationItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemInformationItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params only; attachment is left to the check below so that the
        // inflated root, not the parent, goes to bind.
        View root = layoutInflater.inflate(R.layout.company_business_item_information_item, viewGroup, false);
        // A true flag with a null viewGroup throws a NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessItemInformationItemBinding bind(View view) {
        // id of the last view looked up, reported if it is missing
        int i = R.id.iv_report;
        // Each lookup sets i first, so a failure leaves i naming that view; e.g. if only
        // tvInformationName is absent, i ends at R.id.tvInformationName.
        ImageView ivReport = ViewBindings.findChildViewById(view, R.id.iv_report);
        if (ivReport != null) {
            i = R.id.tvInformationDate;
            TextView tvInformationDate = ViewBindings.findChildViewById(view, R.id.tvInformationDate);
            if (tvInformationDate != null) {
                i = R.id.tvInformationName;
                TextView tvInformationName = ViewBindings.findChildViewById(view, R.id.tvInformationName);
                if (tvInformationName != null) {
                    // The root is cast only after all three lookups pass, so a missing child is
                    // reported before a wrong root type.
                    return new CompanyBusinessItemInformationItemBinding((ConstraintLayout) view, ivReport,
                            tvInformationDate, tvInformationName);
                }
            }
        }
        // The message joins a fixed prefix with the full resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
