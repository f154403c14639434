/*
 * Wraps a layout whose root is itself a KZRecyclerViewWrapper and gives typed access to it. Both
 * inflate overloads end in bind, and callers can also call bind on a view they already hold. bind
 * casts the root and stores it twice, so rootView and kzRecyclerViewWrapper refer to one object.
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

public final class LayoutSimpleListBinding implements ViewBinding {
    /**
     * Same instance as rootView, exposed publicly under the layout's id name.
     */
    @NonNull
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    @NonNull
    private final KZRecyclerViewWrapper rootView;

    private LayoutSimpleListBinding(@NonNull KZRecyclerViewWrapper kZRecyclerViewWrapper, @NonNull KZRecyclerViewWrapper kZRecyclerViewWrapper2) {
        this.rootView = kZRecyclerViewWrapper;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper2;
    }

    @NonNull
    public static LayoutSimpleListBinding bind(@NonNull View view) {
        // A null view is rejected with NullPointerException("rootView"), and a root of any other
        // type fails the cast with ClassCastException.
        if (view != null) {
            KZRecyclerViewWrapper kZRecyclerViewWrapper = (KZRecyclerViewWrapper) view;
            return new LayoutSimpleListBinding(kZRecyclerViewWrapper, kZRecyclerViewWrapper);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutSimpleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the view comes back detached and gets no LayoutParams
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSimpleListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_simple_list, viewGroup, false);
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
