/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds a RecyclerView and two
 * TextViews. Both inflate overloads inflate detached, add the root to the parent only when asked,
 * and pass the root to bind. bind resolves rv_contact, tv_count and tv_title in that order and
 * throws a NullPointerException naming the first one it does not find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyContactBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvContact;

    public final TextView tvCount;

    public final TextView tvTitle;

    private ViewCompanyContactBinding(ConstraintLayout rootView, RecyclerView rvContact,
            TextView tvCount, TextView tvTitle) {
        this.rootView = rootView;
        this.rvContact = rvContact;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. That root is what bind casts
        // and what getRoot later returns.
        View root = inflater.inflate(R.layout.view_company_contact, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView throws before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyContactBinding bind(View rootView) {
        int id;
        missingId: {
            // The recycler is looked up first, so a layout missing both rv_contact and tv_title
            // reports only rv_contact.
            id = R.id.rv_contact;
            RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
            if (rvContact == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast happens after all lookups succeed, so a wrong root type throws
            // ClassCastException rather than the missing-id exception.
            return new ViewCompanyContactBinding((ConstraintLayout) rootView, rvContact, tvCount,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
