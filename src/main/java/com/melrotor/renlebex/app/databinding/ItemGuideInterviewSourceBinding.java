/*
 * Binds the item_guide_interview_source layout, a LinearLayout root containing a RecyclerView
 * (rv_interview_source) and a TextView (tv_source). inflate creates the tree and calls bind. bind
 * looks up the list first and the text second, throwing with the resource name of the first one it
 * cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemGuideInterviewSourceBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Only the view reference is exposed; bind sets no adapter or layout manager on it.
     */
    public final RecyclerView rvInterviewSource;

    public final TextView tvSource;

    private ItemGuideInterviewSourceBinding(LinearLayout rootView, RecyclerView rvInterviewSource,
            TextView tvSource) {
        this.rootView = rootView;
        this.rvInterviewSource = rvInterviewSource;
        this.tvSource = tvSource;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGuideInterviewSourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGuideInterviewSourceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply the root's layout params while
        // the root itself, not parent, is returned to bind.
        View root = inflater.inflate(R.layout.item_guide_interview_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGuideInterviewSourceBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // If rv_interview_source is missing, the block breaks here with id holding its value,
            // so tv_source is never looked up and the message names rv_interview_source.
            id = R.id.rv_interview_source;
            RecyclerView rvInterviewSource = ViewBindings.findChildViewById(rootView, id);
            if (rvInterviewSource == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other type throws ClassCastException.
            return new ItemGuideInterviewSourceBinding((LinearLayout) rootView, rvInterviewSource,
                    tvSource);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
