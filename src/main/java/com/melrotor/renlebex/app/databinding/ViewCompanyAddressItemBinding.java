/*
 * Binds the view_company_address_item layout, a LinearLayout root with an address RecyclerView and
 * a title text view. The inflate overloads build the views and call bind. bind checks both
 * children in order and throws a NullPointerException naming the first missing resource, so a
 * returned binding always has both fields set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyAddressItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvAddress;

    public final TextView tvAddressTitle;

    private ViewCompanyAddressItemBinding(LinearLayout rootView, RecyclerView rvAddress,
            TextView tvAddressTitle) {
        this.rootView = rootView;
        this.rvAddress = rvAddress;
        this.tvAddressTitle = tvAddressTitle;
    }

    public static ViewCompanyAddressItemBinding bind(View rootView) {
        // id is set before each lookup and left unchanged on failure. break missingId then leads
        // to the throw, which names that view. For example, a missing rvAddress stops the search
        // before tvAddressTitle is checked.
        int id;
        missingId: {
            id = R.id.rvAddress;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress != null) {
                id = R.id.tvAddressTitle;
                TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvAddressTitle != null) {
                    // rootView must be a LinearLayout. The cast happens only once both children
                    // exist, so a wrong root type shows up as ClassCastException, not as the
                    // missing-view error.
                    return new ViewCompanyAddressItemBinding((LinearLayout) rootView, rvAddress, tvAddressTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCompanyAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyAddressItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot false keeps the returned view the
        // layout root. addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_company_address_item, parent, false);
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
