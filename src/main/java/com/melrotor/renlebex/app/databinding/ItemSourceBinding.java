/*
 * Binds the item_source layout, a LinearLayout root holding two TextViews that bind looks up by
 * ID. inflate creates the tree and passes it to bind, which builds the binding only when both
 * children are found.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSourceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPercent;

    private ItemSourceBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.tvName = textView;
        this.tvPercent = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSourceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws at addView; inflate is told never to attach.
     */
    public static ItemSourceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_source, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * tv_name is tried first, and tvPercent only if tv_name was found. i keeps the ID of the
     * current attempt, so with tv_name present and tvPercent absent, the message names tvPercent.
     */
    public static ItemSourceBinding bind(View view) {
        int i = R.id.tv_name;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (textView != null) {
            i = R.id.tvPercent;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvPercent);
            if (textView2 != null) {
                // The LinearLayout cast comes after both lookups, so a wrong root type surfaces as
                // ClassCastException only when both children exist.
                return new ItemSourceBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
