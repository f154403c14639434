/*
 * Binds the activity_universal layout, a LinearLayout root with a single required FrameLayout,
 * fl_container. inflate creates the tree and passes its root to bind. bind returns a binding only
 * when fl_container is found, and otherwise throws a NullPointerException naming it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUniversalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flContainer;

    private ActivityUniversalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind casts, with parent
        // only supplying layout parameters.
        View root = inflater.inflate(R.layout.activity_universal, parent, false);
        // A null parent combined with attachToParent true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUniversalBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the break can only be caused by fl_container, so the error always
        // names that id.
        missingId:
        {
            id = R.id.fl_container;
            // The view with this id must be a FrameLayout or a subclass, or ClassCastException is
            // thrown instead.
            FrameLayout flContainer = ((FrameLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (flContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityUniversalBinding(((LinearLayout) (rootView)), flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
