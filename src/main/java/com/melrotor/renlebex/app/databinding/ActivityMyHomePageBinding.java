/*
 * Binds the activity_my_home_page layout, whose root is itself the FrameLayout container, so
 * flContainer and getRoot return the same view. Unlike the other bindings here, bind looks up no
 * children and only rejects a null view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyHomePageBinding implements ViewBinding {
    public final FrameLayout flContainer;
    private final FrameLayout rootView;

    private ActivityMyHomePageBinding(FrameLayout frameLayout, FrameLayout flContainer) {
        this.rootView = frameLayout;
        this.flContainer = flContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyHomePageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false; when attachToParent is true the view is added by hand, which
     * throws if viewGroup is null.
     */
    public static ActivityMyHomePageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_home_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyHomePageBinding bind(View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // One view fills both the root and flContainer slots; a root that is not a FrameLayout
            // throws ClassCastException.
            return new ActivityMyHomePageBinding(frameLayout, frameLayout);
        }
        // Reached only for a null view; the message names the root rather than a resource id.
        throw new NullPointerException("rootView");
    }
}
