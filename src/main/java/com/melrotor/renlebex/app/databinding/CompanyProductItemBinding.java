package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;

/**
 * Every lookup starts from rootView, so bind succeeds whether or not ivHeader sits inside
 * flHeader. Only presence and type are checked.
 */
public final class CompanyProductItemBinding implements ViewBinding {
    public final FrameLayout flHeader;
    public final FastImageView ivHeader;
    public final TextView tvAppDesc;
    public final TextView tvAppName;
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

    /**
     * Inflates without attaching so params come from parent. A true flag with a null parent throws
     * at addView.
     */
    public static CompanyProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558809, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent view. i holds the ID just searched, so the exception names it. Set
     * i before any added lookup to keep that true.
     */
    public static CompanyProductItemBinding bind(View rootView) {
        int i = 2131362634;
        FrameLayout flHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362634);
        if (flHeader != null) {
            i = 2131363025;
            FastImageView ivHeader = (FastImageView) ViewBindings.findChildViewById(rootView, 2131363025);
            if (ivHeader != null) {
                i = 2131364596;
                TextView tvAppDesc = (TextView) ViewBindings.findChildViewById(rootView, 2131364596);
                if (tvAppDesc != null) {
                    i = 2131364597;
                    TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, 2131364597);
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
