/*
 * Maps the layout_recommend_position_item layout onto typed fields: four TextViews under a
 * ConstraintLayout root, which is also exposed as clPosition. The inflate overloads build the
 * tree, optionally add it to a parent, then call bind. bind looks up the four text views by ID in
 * a fixed order. It returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendPositionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView, cast once in bind for this field.
     */
    public final ConstraintLayout clPosition;
    public final TextView tvFindSimilar;
    public final TextView tvPositionDesc;
    public final TextView tvPositionName;
    public final TextView tvSalary;
    private LayoutRecommendPositionItemBinding(ConstraintLayout rootView,
            ConstraintLayout clPosition, TextView tvFindSimilar, TextView tvPositionDesc,
            TextView tvPositionName, TextView tvSalary) {
        this.rootView = rootView;
        this.clPosition = clPosition;
        this.tvFindSimilar = tvFindSimilar;
        this.tvPositionDesc = tvPositionDesc;
        this.tvPositionName = tvPositionName;
        this.tvSalary = tvSalary;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Delegates with a null parent and false, so nothing is attached.
     */
    public static LayoutRecommendPositionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRecommendPositionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only supplies layout parameters. The addView
        // below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_recommend_position_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRecommendPositionItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before children are checked.
            ConstraintLayout clPosition = (ConstraintLayout) rootView;
            // id is updated before every lookup; a break leaves it on the child whose lookup
            // returned null.
            id = R.id.tv_find_similar;
            TextView tvFindSimilar = ViewBindings.findChildViewById(rootView, id);
            if (tvFindSimilar == null) {
                break missingId;
            }
            id = R.id.tv_position_desc;
            TextView tvPositionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionDesc == null) {
                break missingId;
            }
            id = R.id.tv_position_name;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }
            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }
            // Only reached after all four TextViews were found, so each public field holds a view.
            return new LayoutRecommendPositionItemBinding((ConstraintLayout) rootView, clPosition,
                    tvFindSimilar, tvPositionDesc, tvPositionName, tvSalary);
        }
        // For example, if the salary view is absent, id is R.id.tv_salary and the message names
        // package:id/tv_salary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
