/*
 * Binds the fragment_search_config layout, a LinearLayout root holding one CGridView found by the
 * gridView ID. inflate inflates the layout and calls bind, which throws NullPointerException with
 * the resource name if the grid is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CGridView;

public final class FragmentSearchConfigBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CGridView gridView;

    /**
     * Private, so instances come only from bind once the grid has been found.
     */
    private FragmentSearchConfigBinding(LinearLayout rootView, CGridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; attaching, if requested, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchConfigBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the throw, with id left at R.id.gridView.
        missingId: {
            id = R.id.gridView;
            CGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new FragmentSearchConfigBinding((LinearLayout) rootView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
