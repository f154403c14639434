/*
 * Binds a layout whose whole tree is a single RecyclerView, so no children need to be found. bind
 * only checks the view for null and casts it. inflate builds the view from the layout resource,
 * optionally adds it to a parent, and calls bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewStepLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    /**
     * This is the same RecyclerView as rootView. bind stores the one cast view in both fields.
     */
    @NonNull
    public final RecyclerView rvStepView;

    private ViewStepLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvStepView) {
        this.rootView = rootView;
        this.rvStepView = rvStepView;
    }

    @NonNull
    public static ViewStepLayoutBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" before the cast is reached.
        Objects.requireNonNull(view, "rootView");
        // Any view that is not a RecyclerView throws ClassCastException. This method never
        // produces the missing-view error.
        RecyclerView recyclerView = (RecyclerView) view;
        return new ViewStepLayoutBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static ViewStepLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStepLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the RecyclerView itself. Attaching to the
        // parent is done manually below, and that NullPointerExceptions if the parent is null.
        View inflate = layoutInflater.inflate(R.layout.view_step_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
