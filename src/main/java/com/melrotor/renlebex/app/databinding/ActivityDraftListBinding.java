/*
 * Binds the draft list layout: a FragmentContainerView, a title view and the LinearLayout root.
 * bind looks up the two children by id and throws NullPointerException naming the first one
 * missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityDraftListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FragmentContainerView fcvFragment;

    /**
     * Not a child. It holds the root itself, the same object that getRoot() returns.
     */
    public final LinearLayout keyboard;

    public final TitleView viewTitle;

    private ActivityDraftListBinding(LinearLayout rootView, FragmentContainerView fcvFragment,
                                     LinearLayout keyboard, TitleView viewTitle) {
        this.rootView = rootView;
        this.fcvFragment = fcvFragment;
        this.keyboard = keyboard;
        this.viewTitle = viewTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDraftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    public static ActivityDraftListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_draft_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDraftListBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.fcv_fragment;
            FragmentContainerView fcvFragment = ViewBindings.findChildViewById(rootView, id);
            if (fcvFragment == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, because findChildViewById searches only
            // descendants. This cast runs between the two lookups, so a root that is not a
            // LinearLayout throws ClassCastException before view_title is checked.
            LinearLayout keyboard = (LinearLayout) rootView;

            id = R.id.view_title;
            TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            return new ActivityDraftListBinding((LinearLayout) rootView, fcvFragment, keyboard,
                    viewTitle);
        }
        // If fcv_fragment is absent, the block exits before the root cast, and the message names
        // fcv_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
