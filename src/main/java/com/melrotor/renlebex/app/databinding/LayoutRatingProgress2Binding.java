/*
 * Binds the layout_rating_progress2 layout, whose root is a LinearLayout, to typed fields for a
 * ProgressBar, a BaseRatingBar and a count TextView. inflate creates the view tree and optionally
 * adds it to a parent, then delegates to bind. bind searches the root for the three children in
 * order and builds the binding only if it finds every one. The first absent child stops the search
 * and causes a NullPointerException carrying that child's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRatingProgress2Binding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike some sibling bindings, the root is not also exposed as a public
     * field.
     */
    private final LinearLayout rootView;
    public final ProgressBar pbProgress2;
    public final BaseRatingBar ratingBar2;
    public final TextView tvProgressCount2;
    private LayoutRatingProgress2Binding(LinearLayout rootView, ProgressBar pbProgress2,
            BaseRatingBar ratingBar2, TextView tvProgressCount2) {
        this.rootView = rootView;
        this.pbProgress2 = pbProgress2;
        this.ratingBar2 = ratingBar2;
        this.tvProgressCount2 = tvProgressCount2;
    }
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    public static LayoutRatingProgress2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRatingProgress2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the caller's attachToParent choice is carried out by the
        // explicit addView; true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_rating_progress2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRatingProgress2Binding bind(View rootView) {
        int id;
        // Reaching the end of this block means all three lookups succeeded; any break jumps past
        // the return to the exception below.
        missingId: {
            id = R.id.pb_progress2;
            ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress2 == null) {
                break missingId;
            }
            id = R.id.rating_bar2;
            BaseRatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar2 == null) {
                break missingId;
            }
            id = R.id.tv_progress_count2;
            TextView tvProgressCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressCount2 == null) {
                break missingId;
            }
            // The root cast happens only here, so a root that is not a LinearLayout fails with
            // ClassCastException after all children are found.
            return new LayoutRatingProgress2Binding((LinearLayout) rootView, pbProgress2, ratingBar2,
                    tvProgressCount2);
        }
        // id still holds the ID whose lookup returned null, so the message names exactly one
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
