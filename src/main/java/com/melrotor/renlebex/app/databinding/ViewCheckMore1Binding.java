/*
 * Binds the view_check_more_1 layout, a LinearLayout root with one required tvCheckMore text view.
 * The inflate overloads build the views and call bind, which returns the binding or throws a
 * NullPointerException with the resource name when the text view is absent.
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

public final class ViewCheckMore1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCheckMore;

    private ViewCheckMore1Binding(LinearLayout rootView, TextView tvCheckMore) {
        this.rootView = rootView;
        this.tvCheckMore = tvCheckMore;
    }

    public static ViewCheckMore1Binding bind(View rootView) {
        // With a single required child, a plain if is enough; there is no labeled block or id
        // tracking.
        int id = R.id.tvCheckMore;
        TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckMore == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookup
        // has succeeded.
        return new ViewCheckMore1Binding((LinearLayout) rootView, tvCheckMore);
    }

    public static ViewCheckMore1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCheckMore1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root. A true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_check_more_1, parent, false);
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
