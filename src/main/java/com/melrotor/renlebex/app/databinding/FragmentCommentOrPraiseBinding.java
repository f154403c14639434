/*
 * Wraps a layout whose root is a KZRecyclerViewWrapperV2. inflate builds
 * R.layout.fragment_comment_or_praise, and bind casts the root and stores the same object as both
 * getRoot and kzRecyclerViewWrapper. No children are looked up, so bind fails only on a null root
 * or a root of another type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class FragmentCommentOrPraiseBinding implements ViewBinding {
    @NonNull
    private final KZRecyclerViewWrapperV2 rootView;

    @NonNull
    public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

    private FragmentCommentOrPraiseBinding(@NonNull KZRecyclerViewWrapperV2 rootView,
                                           @NonNull KZRecyclerViewWrapperV2 kzRecyclerViewWrapper) {
        this.rootView = rootView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    }

    @Override
    @NonNull
    public KZRecyclerViewWrapperV2 getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentOrPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentOrPraiseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_comment_or_praise, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentOrPraiseBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at runtime, so a null root is rejected here with
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout's root is not a KZRecyclerViewWrapperV2.
        KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = (KZRecyclerViewWrapperV2) rootView;

        return new FragmentCommentOrPraiseBinding((KZRecyclerViewWrapperV2) rootView,
                kzRecyclerViewWrapper);
    }
}
