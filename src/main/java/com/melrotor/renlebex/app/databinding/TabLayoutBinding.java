/*
 * Binds tab_layout, a LinearLayout root with one required TextView, text_view. inflate creates the
 * tree, and bind returns an instance only when that child exists.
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

public final class TabLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;

    private TabLayoutBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static TabLayoutBinding bind(View view) {
        // With a single child there is no id variable, so R.id.text_view is used directly in both
        // the lookup and the exception message.
        TextView textView = ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView != null) {
            return new TabLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true
        // requires a non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.tab_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
