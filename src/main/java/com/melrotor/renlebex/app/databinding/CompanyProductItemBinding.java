/*
 * Binds the company_product_item layout, exposing a header FrameLayout, a FastImageView and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and calls bind, which finds the
 * four children by id. bind either returns a binding with all fields set or throws on the first
 * missing child.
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

import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyProductItemBinding implements ViewBinding {
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    public final TextView tvAppDesc;
    public final TextView tvAppName;
    /**
     * Set from the view passed to bind by a cast to ConstraintLayout, so a root of another type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    private CompanyProductItemBinding(ConstraintLayout rootView, FrameLayout flHeader, FastImageView ivHeader, TextView tvAppDesc, TextView tvAppName) {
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

    public static CompanyProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach; when attachToParent is true, addView below does it
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.company_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyProductItemBinding bind(View rootView) {
        // Lookups run in the order fl_header, iv_header, tvAppDesc, tvAppName, and i is updated
        // before each one. If iv_header is absent, i is R.id.iv_header when the nested checks fall
        // through, so the message names it and the text views are never looked up.
        int i = R.id.fl_header;
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
        if (flHeader != null) {
            i = R.id.iv_header;
            FastImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader != null) {
                i = R.id.tvAppDesc;
                TextView tvAppDesc = ViewBindings.findChildViewById(rootView, R.id.tvAppDesc);
                if (tvAppDesc != null) {
                    i = R.id.tvAppName;
                    TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
                    if (tvAppName != null) {
                        return new CompanyProductItemBinding((ConstraintLayout) rootView, flHeader, ivHeader, tvAppDesc, tvAppName);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
