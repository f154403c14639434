/*
 * Holds references to the views of the activity_main_department_list layout. bind looks for
 * refresh_layout and then view_title beneath the root, and throws naming the first one that is
 * missing. The root LinearLayout is exposed both through getRoot and as the keyboard field.
 * inflate produces the root and hands it to bind, so both entry points apply the same checks.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainDepartmentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout keyboard;
    @NonNull
    public final KZRecyclerViewWrapper refreshLayout;
    @NonNull
    public final TitleView viewTitle;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityMainDepartmentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout keyboard, @NonNull KZRecyclerViewWrapper refreshLayout, @NonNull TitleView viewTitle) {
        this.rootView = rootView;
        this.keyboard = keyboard;
        this.refreshLayout = refreshLayout;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityMainDepartmentListBinding bind(@NonNull View rootView) {
        // The root layout doubles as the keyboard container
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        KZRecyclerViewWrapper refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout != null) {
            TitleView viewTitle = ViewBindings.findChildViewById(rootView, R.id.view_title);
            if (viewTitle != null) {
                // linearLayout is passed twice, as rootView and as keyboard, so getRoot() and
                // keyboard return the same object.
                return new ActivityMainDepartmentListBinding(linearLayout, linearLayout, refreshLayout, viewTitle);
            }
            // Reached only when refresh_layout was found but view_title was not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_title)));
        }
        // refresh_layout is checked first, so if it is absent the message names it even when
        // view_title is missing as well.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh_layout)));
    }

    @NonNull
    public static ActivityMainDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the inflated root itself; the parent,
        // when given, only supplies layout parameters at this point.
        View root = inflater.inflate(R.layout.activity_main_department_list, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so the returned binding wraps the inflated
            // root and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
