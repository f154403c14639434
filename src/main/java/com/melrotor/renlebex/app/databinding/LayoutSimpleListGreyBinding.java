/*
 * Binds a layout whose root view is a KZRecyclerViewWrapper, built over layout_simple_list_grey.
 * Both inflate overloads inflate with attachToRoot false and hand the result to bind. bind casts
 * the root and stores it as both rootView and kzRecyclerViewWrapper. No child lookups are made, so
 * the only failures are a null view or a root of another type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;

public final class LayoutSimpleListGreyBinding implements ViewBinding {
    /**
     * Alias of rootView: reads and writes through either field touch the same widget.
     */
    @NonNull
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    @NonNull
    private final KZRecyclerViewWrapper rootView;

    private LayoutSimpleListGreyBinding(@NonNull KZRecyclerViewWrapper kZRecyclerViewWrapper, @NonNull KZRecyclerViewWrapper kZRecyclerViewWrapper2) {
        this.rootView = kZRecyclerViewWrapper;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper2;
    }

    @NonNull
    public static LayoutSimpleListGreyBinding bind(@NonNull View view) {
        if (view != null) {
            KZRecyclerViewWrapper kZRecyclerViewWrapper = (KZRecyclerViewWrapper) view;
            return new LayoutSimpleListGreyBinding(kZRecyclerViewWrapper, kZRecyclerViewWrapper);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutSimpleListGreyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent, so the root has no LayoutParams until it is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSimpleListGreyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_simple_list_grey, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public KZRecyclerViewWrapper getRoot() {
        return this.rootView;
    }
}
