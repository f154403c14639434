/*
 * Binds the activity_company_double_random_check layout: a LinearLayout root with a
 * KZRecyclerViewWrapper under listView and a TitleView under titleView. Both inflate overloads end
 * in bind. bind looks up listView and then titleView, and constructs the binding only if both
 * exist; otherwise it throws and names the first missing id.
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
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityCompanyDoubleRandomCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KZRecyclerViewWrapper listView;

    @NonNull
    public final TitleView titleView;

    private ActivityCompanyDoubleRandomCheckBinding(@NonNull LinearLayout rootView,
            @NonNull KZRecyclerViewWrapper listView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.listView = listView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyDoubleRandomCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no ViewGroup to build layout params from, so the
        // root's layout attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyDoubleRandomCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_company_double_random_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyDoubleRandomCheckBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // If listView is absent, titleView is never looked up and the message names listView.
            id = R.id.listView;
            KZRecyclerViewWrapper listView = ViewBindings.findChildViewById(rootView, R.id.listView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ActivityCompanyDoubleRandomCheckBinding((LinearLayout) rootView, listView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
