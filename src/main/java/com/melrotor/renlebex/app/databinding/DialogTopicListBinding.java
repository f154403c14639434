/*
 * Binds the views of the dialog_topic_list layout into typed fields: a top gesture area, a close
 * icon, and a parent list and child list. inflate passes the inflated root to bind, which checks
 * the children and builds the binding. The root layout is exposed twice, once through getRoot and
 * once as rlRoot, and both refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTopicListBinding implements ViewBinding {
    public final RelativeLayout clTopGesture;
    public final ImageView ivClose;
    /**
     * This is the same object as rootView. bind passes the cast root for both constructor
     * arguments rather than looking it up as a child.
     */
    public final ConstraintLayout rlRoot;
    public final KZRecyclerViewWrapper rvChildList;
    public final RecyclerView rvParentList;
    private final ConstraintLayout rootView;

    private DialogTopicListBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ImageView imageView, ConstraintLayout constraintLayout2, KZRecyclerViewWrapper kZRecyclerViewWrapper, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.clTopGesture = relativeLayout;
        this.ivClose = imageView;
        this.rlRoot = constraintLayout2;
        this.rvChildList = kZRecyclerViewWrapper;
        this.rvParentList = recyclerView;
    }

    /**
     * Checks the four children in order and updates i before each lookup, so a failure names the
     * first one absent.
     */
    public static DialogTopicListBinding bind(View view) {
        int i = R.id.cl_top_gesture;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.cl_top_gesture);
        if (relativeLayout != null) {
            i = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                // The cast runs only after the first two lookups succeed. So if the gesture area
                // or close icon is missing, the NullPointerException is thrown first. A root that
                // is not a ConstraintLayout throws ClassCastException only once both of those were
                // found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.rv_child_list;
                KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.rv_child_list);
                if (kZRecyclerViewWrapper != null) {
                    i = R.id.rv_parent_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_parent_list);
                    if (recyclerView != null) {
                        return new DialogTopicListBinding(constraintLayout, relativeLayout, imageView, constraintLayout, kZRecyclerViewWrapper, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent with false means the view is neither attached nor given parent-built layout
     * params.
     */
    public static DialogTopicListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogTopicListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_topic_list, viewGroup, false);
        // The view is added only when asked. A true attachToParent with a null parent throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
