/*
 * Binds the salary_detail_list_title layout, whose root is itself a single TextView with no bound
 * children. bind rejects null, casts the view and stores it as both rootView and
 * tvSalaryItemTitle. getRoot() and the public field therefore give the same instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SalaryDetailListTitleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvSalaryItemTitle;

    private SalaryDetailListTitleBinding(TextView rootView, TextView tvSalaryItemTitle) {
        this.rootView = rootView;
        this.tvSalaryItemTitle = tvSalaryItemTitle;
    }

    public static SalaryDetailListTitleBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying "rootView", before the cast.
        // A view that is not a TextView fails the cast instead.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SalaryDetailListTitleBinding(textView, textView);
    }

    public static SalaryDetailListTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SalaryDetailListTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. addView runs only when attachToParent is true, and then requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.salary_detail_list_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
