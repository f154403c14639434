/*
 * Binds the simple_search_keyword_item layout: a single TextView, tv_search_item, under a
 * RelativeLayout root, reachable by inflating the layout or by wrapping an existing view with
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SimpleSearchKeywordItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvSearchItem;

    private SimpleSearchKeywordItemBinding(RelativeLayout rootView, TextView tvSearchItem) {
        this.rootView = rootView;
        this.tvSearchItem = tvSearchItem;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SimpleSearchKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleSearchKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.simple_search_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when tv_search_item is found among rootView's children and rootView
     * is a RelativeLayout. A missing child throws NullPointerException naming tv_search_item, and
     * a wrong root type throws ClassCastException.
     */
    public static SimpleSearchKeywordItemBinding bind(View rootView) {
        TextView tvSearchItem = ViewBindings.findChildViewById(rootView, R.id.tv_search_item);
        if (tvSearchItem != null) {
            return new SimpleSearchKeywordItemBinding((RelativeLayout) rootView, tvSearchItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_search_item)));
    }
}
