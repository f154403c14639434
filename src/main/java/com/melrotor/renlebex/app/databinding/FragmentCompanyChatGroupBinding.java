/*
 * Wraps R.layout.fragment_company_chat_group, whose root is a KZRecyclerViewWrapperV2. bind casts
 * that root and keeps it in two fields, the private root and kzRecyclerViewWrapper, which are the
 * same object. With no child lookups there is no missing-ID error, and only a null or wrongly
 * typed root makes bind throw.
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

public final class FragmentCompanyChatGroupBinding implements ViewBinding {
    @NonNull
    private final KZRecyclerViewWrapperV2 rootView;

    @NonNull
    public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

    private FragmentCompanyChatGroupBinding(@NonNull KZRecyclerViewWrapperV2 rootView,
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
    public static FragmentCompanyChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyChatGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. addView below attaches when asked and needs parent
        // non-null.
        View root = inflater.inflate(R.layout.fragment_company_chat_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyChatGroupBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast, which accepts null, and be stored in
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class fails here with ClassCastException.
        KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = (KZRecyclerViewWrapperV2) rootView;

        return new FragmentCompanyChatGroupBinding((KZRecyclerViewWrapperV2) rootView,
                kzRecyclerViewWrapper);
    }
}
