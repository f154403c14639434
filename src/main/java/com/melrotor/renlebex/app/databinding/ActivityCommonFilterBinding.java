/*
 * Binds the activity_common_filter layout: a LinearLayout root with one LinearLayout child,
 * ll_parent, exposed as llParent. inflate creates the tree and passes it to bind, which throws and
 * names ll_parent if that child is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityCommonFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found among the root's descendants, not the root itself, so it is a different object from
     * the one getRoot returns.
     */
    @NonNull
    public final LinearLayout llParent;

    private ActivityCommonFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent) {
        this.rootView = rootView;
        this.llParent = llParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.activity_common_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonFilterBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }

            // Both the child lookup and the root cast must succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityCommonFilterBinding((LinearLayout) rootView, llParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
