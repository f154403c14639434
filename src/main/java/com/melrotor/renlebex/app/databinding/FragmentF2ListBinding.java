/*
 * Binds fragment_f2_list, whose root is itself a KZRecyclerViewWrapper with no required children,
 * so bind only checks for null and casts. The same root instance is stored as both rootView and
 * refreshLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;

public final class FragmentF2ListBinding implements ViewBinding {
    public final KZRecyclerViewWrapper refreshLayout;
    /**
     * Identical to refreshLayout, and getRoot returns this one.
     */
    private final KZRecyclerViewWrapper rootView;

    private FragmentF2ListBinding(KZRecyclerViewWrapper kZRecyclerViewWrapper, KZRecyclerViewWrapper kZRecyclerViewWrapper2) {
        this.rootView = kZRecyclerViewWrapper;
        this.refreshLayout = kZRecyclerViewWrapper2;
    }

    public static FragmentF2ListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * No child lookup follows inflation. Failure comes only from a null viewGroup with
     * attachToParent true or from a root that is not a KZRecyclerViewWrapper.
     */
    public static FragmentF2ListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_f2_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentF2ListBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView instead of failing on
        // the cast.
        if (view != null) {
            KZRecyclerViewWrapper kZRecyclerViewWrapper = (KZRecyclerViewWrapper) view;
            return new FragmentF2ListBinding(kZRecyclerViewWrapper, kZRecyclerViewWrapper);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public KZRecyclerViewWrapper getRoot() {
        return this.rootView;
    }
}
