/*
 * Binds the company_tab_filter layout, whose root is a single SuperTextView with no child lookups,
 * so the binding holds only that root. inflate creates the view, optionally adds it to a parent,
 * and passes it to bind, which wraps it after a null check.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;

import java.util.Objects;

public final class CompanyTabFilterBinding implements ViewBinding {

    @NonNull
    private final SuperTextView rootView;

    private CompanyTabFilterBinding(@NonNull SuperTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SuperTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompanyTabFilterBinding bind(@NonNull View view) {
        // A null view gives a NullPointerException with the message "rootView"; a view that is not
        // a SuperTextView fails at the cast.
        Objects.requireNonNull(view, "rootView");
        return new CompanyTabFilterBinding((SuperTextView) view);
    }

    @NonNull
    public static CompanyTabFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CompanyTabFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the SuperTextView itself; if
        // attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.company_tab_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
