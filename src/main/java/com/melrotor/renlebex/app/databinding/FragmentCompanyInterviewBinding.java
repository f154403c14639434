/*
 * Wraps R.layout.fragment_company_interview, whose root is a KZRecyclerViewWrapper. bind casts the
 * root and returns a binding whose getRoot and kzRecyclerViewWrapper are one object, so callers
 * can use either name for the same view. No children are looked up.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class FragmentCompanyInterviewBinding implements ViewBinding {
    @NonNull
    private final KZRecyclerViewWrapper rootView;

    @NonNull
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    private FragmentCompanyInterviewBinding(@NonNull KZRecyclerViewWrapper rootView,
                                            @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper) {
        this.rootView = rootView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    }

    @Override
    @NonNull
    public KZRecyclerViewWrapper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element have no container to build params
        // from and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyInterviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_company_interview, parent, false);
        // parent must not be null when attachToParent is true. It is used for layout params even
        // when the view is not attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyInterviewBinding bind(@NonNull View rootView) {
        // The cast below accepts null, so this check is what stops a null root from ending up in
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root class throws ClassCastException here.
        KZRecyclerViewWrapper kzRecyclerViewWrapper = (KZRecyclerViewWrapper) rootView;

        return new FragmentCompanyInterviewBinding((KZRecyclerViewWrapper) rootView,
                kzRecyclerViewWrapper);
    }
}
