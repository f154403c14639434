/*
 * Binds the activity_check_salary layout: a LinearLayout root and one RecyclerView child, resolved
 * by bind and exposed as a final field. Both inflate overloads finish in bind, which throws and
 * names the id when the child is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityCheckSalaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind stores the view found under recyclerView_wrapper here, so that view must be a
     * RecyclerView or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerViewWrapper;

    private ActivityCheckSalaryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewWrapper) {
        this.rootView = rootView;
        this.recyclerViewWrapper = recyclerViewWrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckSalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent only sets the root's layout params; attachToParent true with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_check_salary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckSalaryBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.recyclerView_wrapper;
            RecyclerView recyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.recyclerView_wrapper);
            if (recyclerViewWrapper == null) {
                break missingId;
            }

            // With only one lookup, this line is reached whenever recyclerView_wrapper exists; the
            // root must still be a LinearLayout for the cast to succeed.
            return new ActivityCheckSalaryBinding((LinearLayout) rootView, recyclerViewWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
