/*
 * Binds the fragment_home_dynamic_item layout, a LinearLayout with no bound children, so the
 * binding carries only the root. bind does no lookup and cannot report a missing view.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentHomeDynamicItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentHomeDynamicItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeDynamicItemBinding bind(View rootView) {
        // A null root fails here with the message rootView. A root that is not a LinearLayout
        // throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentHomeDynamicItemBinding((LinearLayout) rootView);
    }

    public static FragmentHomeDynamicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeDynamicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent, so the root is neither attached nor given
        // layout params from a parent.
        View root = inflater.inflate(R.layout.fragment_home_dynamic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
