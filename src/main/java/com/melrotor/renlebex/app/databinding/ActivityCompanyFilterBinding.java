/*
 * Binds the activity_company_filter layout, whose LinearLayout root also serves as the llParent
 * field, plus one FrameLayout child, fl_container. inflate builds the tree and calls bind. bind
 * looks up fl_container, throws naming it if absent, and otherwise builds the binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityCompanyFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Same object as rootView: bind passes the cast root into both constructor slots.
     */
    @NonNull
    public final LinearLayout llParent;

    private ActivityCompanyFilterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull LinearLayout llParent) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llParent = llParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_company_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyFilterBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            // llParent needs no lookup and no id because it is the root itself. A root of another
            // type throws ClassCastException here, not the missing-view error.
            LinearLayout llParent = (LinearLayout) rootView;

            // The root is passed twice, as rootView and as llParent, so getRoot and llParent
            // return the same view.
            return new ActivityCompanyFilterBinding(llParent, flContainer, llParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
