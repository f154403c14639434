/*
 * Binds the item_guide_interview_flow layout, a ConstraintLayout root holding a
 * MultiCircleProgressView (bhcInterViewFlow) and a TextView (tv_flow). The inflate overloads
 * create the tree and call bind. bind looks up the two children in that order, stops at the first
 * missing one and throws with its resource name; otherwise it returns a binding holding the root
 * and both views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView;

public final class ItemGuideInterviewFlowBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast; bind casts the root to this
     * type and throws ClassCastException for any other root.
     */
    private final ConstraintLayout rootView;

    public final MultiCircleProgressView bhcInterViewFlow;

    public final TextView tvFlow;

    private ItemGuideInterviewFlowBinding(ConstraintLayout rootView,
            MultiCircleProgressView bhcInterViewFlow, TextView tvFlow) {
        this.rootView = rootView;
        this.bhcInterViewFlow = bhcInterViewFlow;
        this.tvFlow = tvFlow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGuideInterviewFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGuideInterviewFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not parent. parent
        // must be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_guide_interview_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGuideInterviewFlowBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Checked first, so if both children are missing only bhcInterViewFlow is reported and
            // tv_flow is never looked up.
            id = R.id.bhcInterViewFlow;
            MultiCircleProgressView bhcInterViewFlow = ViewBindings.findChildViewById(rootView, id);
            if (bhcInterViewFlow == null) {
                break missingId;
            }

            id = R.id.tv_flow;
            TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvFlow == null) {
                break missingId;
            }

            return new ItemGuideInterviewFlowBinding((ConstraintLayout) rootView, bhcInterViewFlow,
                    tvFlow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
