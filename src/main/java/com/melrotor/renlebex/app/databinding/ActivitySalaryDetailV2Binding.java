/*
 * Binds the activity_salary_detail_v2 layout: a LinearLayout root with one FrameLayout and one
 * RecyclerView child, both required. bind looks them up in that order and throws, naming the
 * missing id; the inflate overloads inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalaryDetailV2Binding implements ViewBinding {
    public final FrameLayout flContent;

    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    private ActivitySalaryDetailV2Binding(LinearLayout rootView, FrameLayout flContent,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.recyclerView = recyclerView;
    }

    
    public static ActivitySalaryDetailV2Binding bind(View rootView) {
        int id;
        // When fl_content is absent, the RecyclerView is never searched and the message names
        // fl_content; if only recyclerView is absent, it names that id.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so a layout whose root element is some
                    // other type throws ClassCastException here.
                    return new ActivitySalaryDetailV2Binding((LinearLayout) rootView, flContent, recyclerView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySalaryDetailV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivitySalaryDetailV2Binding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root; attaching happens only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_salary_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
