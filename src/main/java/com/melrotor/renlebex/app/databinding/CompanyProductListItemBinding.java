/*
 * Binds the company_product_list_item layout under a ConstraintLayout root: a header FrameLayout,
 * a FastImageView, an OnceExtendTextView description and a name TextView. inflate creates the tree
 * and passes it to bind, which can also wrap an existing tree. A binding is returned only when all
 * four children are found by id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.views.OnceExtendTextView;
import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyProductListItemBinding implements ViewBinding {
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    /**
     * Uses the same tvAppDesc id as a plain TextView would, but the lookup result is assigned to
     * OnceExtendTextView, so a view of any other class under that id throws ClassCastException in
     * bind.
     */
    public final OnceExtendTextView tvAppDesc;
    public final TextView tvAppName;
    private final ConstraintLayout rootView;

    private CompanyProductListItemBinding(ConstraintLayout rootView, FrameLayout flHeader, FastImageView ivHeader, OnceExtendTextView tvAppDesc, TextView tvAppName) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.tvAppDesc = tvAppDesc;
        this.tvAppName = tvAppName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyProductListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyProductListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; attachToParent true makes addView
        // attach it and requires a non-null parent.
        View root = inflater.inflate(R.layout.company_product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyProductListItemBinding bind(View rootView) {
        // i tracks the id being checked, so a failure reports the first missing child. Example:
        // with fl_header and iv_header present but tvAppDesc missing, i is R.id.tvAppDesc at the
        // throw and tvAppName is never looked up.
        int i = R.id.fl_header;
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
        if (flHeader != null) {
            i = R.id.iv_header;
            FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader != null) {
                i = R.id.tvAppDesc;
                OnceExtendTextView tvAppDesc = ViewBindings.findChildViewById(rootView, R.id.tvAppDesc);
                if (tvAppDesc != null) {
                    i = R.id.tvAppName;
                    TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
                    if (tvAppName != null) {
                        return new CompanyProductListItemBinding((ConstraintLayout) rootView, flHeader, ivHeader, tvAppDesc, tvAppName);
                    }
                }
            }
        }
        // The numeric id is turned into its resource name, so the message names the layout id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
