/*
 * Binds a layout that exposes only its RelativeLayout root. inflate builds
 * R.layout.footer_novice_village, and bind wraps the root without looking up any children, so
 * callers reach its contents only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class FooterNoviceVillageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FooterNoviceVillageBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterNoviceVillageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterNoviceVillageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_novice_village, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterNoviceVillageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails this cast with ClassCastException.
        return new FooterNoviceVillageBinding((RelativeLayout) rootView);
    }
}
