/*
 * Binds the fragment_single_list layout, whose root is itself the KZRecyclerViewWrapper, so no
 * child lookup is done. inflate passes the new root to bind, which only checks it for null and
 * casts it. The same view is then exposed through getRoot and as kzRecyclerViewWrapper.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class FragmentSingleListBinding implements ViewBinding {
    /**
     * Same object as kzRecyclerViewWrapper.
     */
    private final KZRecyclerViewWrapper rootView;

    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    private FragmentSingleListBinding(KZRecyclerViewWrapper rootView,
                                      KZRecyclerViewWrapper kzRecyclerViewWrapper) {
        this.rootView = rootView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    }

    @Override
    public KZRecyclerViewWrapper getRoot() {
        return rootView;
    }

    public static FragmentSingleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_single_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSingleListBinding bind(View rootView) {
        // No lookup runs here that would reject a null root; without this check, the cast would
        // pass null through and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a KZRecyclerViewWrapper.
        KZRecyclerViewWrapper kzRecyclerViewWrapper = (KZRecyclerViewWrapper) rootView;

        return new FragmentSingleListBinding((KZRecyclerViewWrapper) rootView,
                kzRecyclerViewWrapper);
    }
}
