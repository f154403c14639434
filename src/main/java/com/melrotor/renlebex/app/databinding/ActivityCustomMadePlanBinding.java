/*
 * Holds typed references to the three required children of the custom-made plan layout: a list
 * wrapper, a SuperTextView and a title view. inflate builds the tree and hands its root to bind.
 * bind looks the children up in order and either returns the holder or throws NullPointerException
 * naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityCustomMadePlanBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final KZRecyclerViewWrapper listView;

    public final SuperTextView stvComplete;

    public final TitleView titleView;

    private ActivityCustomMadePlanBinding(ConstraintLayout rootView,
                                          KZRecyclerViewWrapper listView, SuperTextView stvComplete,
                                          TitleView titleView) {
        this.rootView = rootView;
        this.listView = listView;
        this.stvComplete = stvComplete;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomMadePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    public static ActivityCustomMadePlanBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so bind runs on the detached tree and attaching is
        // done by the optional addView. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_custom_made_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only once all three lookups succeed, so a root of
     * another type throws ClassCastException at that point.
     */
    public static ActivityCustomMadePlanBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.list_view;
            KZRecyclerViewWrapper listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.stv_complete;
            SuperTextView stvComplete = ViewBindings.findChildViewById(rootView, id);
            if (stvComplete == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityCustomMadePlanBinding((ConstraintLayout) rootView, listView,
                    stvComplete, titleView);
        }
        // For example, a tree with list_view but no stv_complete stops at the second lookup, and
        // the message names stv_complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
