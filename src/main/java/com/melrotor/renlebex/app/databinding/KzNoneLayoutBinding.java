/*
 * Wraps kz_none_layout, which exposes no child views. The binding holds only its root View, and
 * bind does no id lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class KzNoneLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private KzNoneLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KzNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzNoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.kz_none_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzNoneLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime. This check makes a null argument
        // throw a NullPointerException naming rootView instead of producing a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is applied, so any root view type is accepted.
        return new KzNoneLayoutBinding(rootView);
    }
}
