/*
 * Binds a layout whose only view is a StepView at the root. bind does no child lookups: it rejects
 * null, casts the view, and stores it twice. inflate creates the view from its resource,
 * optionally adds it to a parent, and delegates to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewStepLayoutItemBinding implements ViewBinding {
    @NonNull
    private final StepView rootView;
    /**
     * This refers to the same StepView as rootView, since the constructor receives the one cast
     * view for both.
     */
    @NonNull
    public final StepView svStep;

    private ViewStepLayoutItemBinding(@NonNull StepView rootView, @NonNull StepView svStep) {
        this.rootView = rootView;
        this.svStep = svStep;
    }

    @NonNull
    public static ViewStepLayoutItemBinding bind(@NonNull View view) {
        // A null argument fails at once with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(view, "rootView");
        // The root must be a StepView, or a ClassCastException is thrown. No other check is made
        // on the view.
        StepView stepView = (StepView) view;
        return new ViewStepLayoutItemBinding(stepView, stepView);
    }

    @NonNull
    public static ViewStepLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStepLayoutItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach the view, so bind receives the StepView root. A given
        // parent still determines the layout params.
        View inflate = layoutInflater.inflate(R.layout.view_step_layout_item, viewGroup, false);
        if (attachToParent) {
            // This requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public StepView getRoot() {
        return this.rootView;
    }
}
