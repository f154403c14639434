/*
 * Binding for a layout with a LinearLayout root and two TextViews: inflate creates the tree and
 * hands its root to bind, which finds tvDesc and then tvTitle by id. The root is stored twice, as
 * rootView and as rlFollow, so both name the same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSimpleTwoTextBinding implements ViewBinding {
    public final LinearLayout rlFollow;
    private final LinearLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;

    private ViewSimpleTwoTextBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.rlFollow = linearLayout2;
        this.tvDesc = textView;
        this.tvTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSimpleTwoTextBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ViewSimpleTwoTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since the view is added to it after
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.view_simple_two_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSimpleTwoTextBinding bind(View view) {
        int i;
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds whichever id is being looked up, so a missing tvDesc is reported as R.id.tvDesc
        // and a missing tvTitle as R.id.tvTitle.
        i = R.id.tvDesc;
        TextView view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            i = R.id.tvTitle;
            TextView view3 = ViewBindings.findChildViewById(view, i);
            if (view3 != null) {
                // linearLayout is passed both as the root and as rlFollow.
                return new ViewSimpleTwoTextBinding(linearLayout, linearLayout, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
