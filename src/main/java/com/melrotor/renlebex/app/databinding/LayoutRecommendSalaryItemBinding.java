/*
 * Binds the layout_recommend_salary_item layout, which has a KZConstraintLayout root, to typed
 * fields for one ImageView and six TextViews. inflate builds the tree and optionally adds it to a
 * parent before handing the root to bind. bind searches for the seven children by ID in
 * declaration order. It returns a binding only when all are found; at the first missing child it
 * throws a NullPointerException naming that child. The root is reachable both through getRoot and
 * through the public clPosition field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendSalaryItemBinding implements ViewBinding {
    /**
     * getRoot returns this as a KZConstraintLayout, so callers get the custom root type without
     * casting.
     */
    private final KZConstraintLayout rootView;
    /**
     * The same object as rootView, not a separate child view.
     */
    public final KZConstraintLayout clPosition;
    public final ImageView ivCompanyLogo;
    public final TextView tvCompanyName;
    public final TextView tvDataSource;
    public final TextView tvSalary;
    public final TextView tvSalaryPre;
    public final TextView tvSalaryUnit;
    public final TextView tvSimpleName;
    private LayoutRecommendSalaryItemBinding(KZConstraintLayout rootView,
            KZConstraintLayout clPosition, ImageView ivCompanyLogo, TextView tvCompanyName,
            TextView tvDataSource, TextView tvSalary, TextView tvSalaryPre, TextView tvSalaryUnit,
            TextView tvSimpleName) {
        this.rootView = rootView;
        this.clPosition = clPosition;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCompanyName = tvCompanyName;
        this.tvDataSource = tvDataSource;
        this.tvSalary = tvSalary;
        this.tvSalaryPre = tvSalaryPre;
        this.tvSalaryUnit = tvSalaryUnit;
        this.tvSimpleName = tvSimpleName;
    }
    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent, so the root has no parent and no layout parameters from one.
     */
    public static LayoutRecommendSalaryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRecommendSalaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is requested; the addView below does it, and a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.layout_recommend_salary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRecommendSalaryItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the ID that was not found.
        missingId: {
            // The cast runs before any lookup, so a root that is not a KZConstraintLayout throws
            // ClassCastException before any ID is reported.
            KZConstraintLayout clPosition = (KZConstraintLayout) rootView;
            id = R.id.iv_company_logo;
            ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }
            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tv_data_source;
            TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
            if (tvDataSource == null) {
                break missingId;
            }
            // The salary text and its pre and unit views are three separate required children. The
            // first of them to be missing stops the search.
            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }
            id = R.id.tv_salary_pre;
            TextView tvSalaryPre = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryPre == null) {
                break missingId;
            }
            id = R.id.tv_salary_unit;
            TextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryUnit == null) {
                break missingId;
            }
            // Last lookup: reaching the return below means all seven children were non-null.
            id = R.id.tv_simple_name;
            TextView tvSimpleName = ViewBindings.findChildViewById(rootView, id);
            if (tvSimpleName == null) {
                break missingId;
            }
            // The root is cast again for the rootView parameter; it is the same object as
            // clPosition.
            return new LayoutRecommendSalaryItemBinding((KZConstraintLayout) rootView, clPosition,
                    ivCompanyLogo, tvCompanyName, tvDataSource, tvSalary, tvSalaryPre, tvSalaryUnit,
                    tvSimpleName);
        }
        // For example, if only the data-source view is missing, the lookups for the logo and the
        // name succeed, id stays at R.id.tv_data_source, and the message ends with
        // package:id/tv_data_source.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
