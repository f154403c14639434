/*
 * Binds the item_guide_interview_experience layout, a LinearLayout root containing an included
 * block with id ic_interview and a TextView, tv_handpick_interview. bind first finds the included
 * view and wraps it in its own ItemInterviewNoDividerBinding, so its children are reachable
 * through icInterview. It then finds the TextView, and any missing id ends in an exception that
 * names it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemGuideInterviewExperienceBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a plain View, so callers reach the included layout's
     * views through this field's own fields.
     */
    public final ItemInterviewNoDividerBinding icInterview;

    public final TextView tvHandpickInterview;

    private ItemGuideInterviewExperienceBinding(LinearLayout rootView,
            ItemInterviewNoDividerBinding icInterview, TextView tvHandpickInterview) {
        this.rootView = rootView;
        this.icInterview = icInterview;
        this.tvHandpickInterview = tvHandpickInterview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGuideInterviewExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGuideInterviewExperienceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_interview_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGuideInterviewExperienceBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ic_interview;
            // Looked up as a plain View and handed straight to the nested binding's bind below.
            View icInterview = ViewBindings.findChildViewById(rootView, id);
            if (icInterview == null) {
                break missingId;
            }
            // Runs before tv_handpick_interview is looked up. Any exception thrown by the nested
            // bind propagates out from here, so the missing-view check for the TextView never
            // runs.
            ItemInterviewNoDividerBinding binding_icInterview = ItemInterviewNoDividerBinding.bind(icInterview);

            id = R.id.tv_handpick_interview;
            TextView tvHandpickInterview = ViewBindings.findChildViewById(rootView, id);
            if (tvHandpickInterview == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new ItemGuideInterviewExperienceBinding((LinearLayout) rootView,
                    binding_icInterview, tvHandpickInterview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
