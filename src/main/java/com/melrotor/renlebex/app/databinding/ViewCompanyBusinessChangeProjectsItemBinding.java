/*
 * Gives typed access to a list-item layout whose ConstraintLayout root is also exposed as clItem,
 * with an ImageView and two TextViews. Callers inflate, usually with a parent and attachToParent
 * false for recycler rows, or bind an already inflated row. bind checks ivTickUp, tv_count and
 * tv_title in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyBusinessChangeProjectsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clItem;

    public final ImageView ivTickUp;

    public final TextView tvCount;

    public final TextView tvTitle;

    private ViewCompanyBusinessChangeProjectsItemBinding(ConstraintLayout rootView,
            ConstraintLayout clItem, ImageView ivTickUp, TextView tvCount, TextView tvTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivTickUp = ivTickUp;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyBusinessChangeProjectsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyBusinessChangeProjectsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned view is the item root. This is the object
        // that bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.view_company_business_change_projects_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyBusinessChangeProjectsItemBinding bind(View rootView) {
        // The root is cast up front and reused as clItem. A root of another type fails with
        // ClassCastException before any id is checked.
        ConstraintLayout clItem = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.ivTickUp;
            ImageView ivTickUp = ViewBindings.findChildViewById(rootView, id);
            if (ivTickUp == null) {
                break missingId;
            }

            // tv_count and tv_title are the same resource ids that other layouts in this package
            // also use. The search covers only rootView's subtree, so views from other layouts are
            // not picked up.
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

            // clItem and the root field hold the same ConstraintLayout instance.
            return new ViewCompanyBusinessChangeProjectsItemBinding((ConstraintLayout) rootView,
                    clItem, ivTickUp, tvCount, tvTitle);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
