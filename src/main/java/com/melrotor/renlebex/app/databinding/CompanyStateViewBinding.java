/*
 * Wraps the company_state_view layout, whose root is itself a StateView, so there are no children
 * to look up. bind only checks for null and casts, and the same StateView is stored as both
 * rootView and stateView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nukc.stateview.StateView;
import com.lordera.renlebex.animator.R;

import java.util.Objects;

public final class CompanyStateViewBinding implements ViewBinding {

    @NonNull
    private final StateView rootView;

    @NonNull
    public final StateView stateView;

    private CompanyStateViewBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
        this.rootView = rootView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public StateView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompanyStateViewBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" rather than later at the cast.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a StateView throws ClassCastException.
        StateView stateView = (StateView) view;
        return new CompanyStateViewBinding(stateView, stateView);
    }

    @NonNull
    public static CompanyStateViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CompanyStateViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached, so the returned view is the StateView itself. addView below is the
        // only way the view is attached, and it needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.company_state_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
