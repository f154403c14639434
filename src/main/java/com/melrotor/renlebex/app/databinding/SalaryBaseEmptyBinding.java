/*
 * Wraps the salary_base_empty layout, whose root is a ConstraintLayout with no other bound
 * children. Both inflate overloads end in bind, which rejects null, casts the view and stores that
 * one object in rootView and in salaryEmpty.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SalaryBaseEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same instance as rootView, because bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout salaryEmpty;

    private SalaryBaseEmptyBinding(ConstraintLayout rootView, ConstraintLayout salaryEmpty) {
        this.rootView = rootView;
        this.salaryEmpty = salaryEmpty;
    }

    public static SalaryBaseEmptyBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying "rootView". A view of
        // another class passes this check but fails the cast below.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new SalaryBaseEmptyBinding(constraintLayout, constraintLayout);
    }

    public static SalaryBaseEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SalaryBaseEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately, so viewGroup
        // must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.salary_base_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
