/*
 * Gives typed access to a LinearLayout-rooted layout with a RecyclerView and a back TextView. The
 * root is also exposed as llCompanyProjects. Inflation goes through the overloads, which always
 * inflate detached and optionally add to the parent, and then into bind. bind resolves the two
 * children and throws a NullPointerException naming the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyBusinessChangeProjectsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llCompanyProjects;

    public final RecyclerView rvCompanyChangeProjects;

    public final TextView tvBack;

    private ViewCompanyBusinessChangeProjectsBinding(LinearLayout rootView,
            LinearLayout llCompanyProjects, RecyclerView rvCompanyChangeProjects, TextView tvBack) {
        this.rootView = rootView;
        this.llCompanyProjects = llCompanyProjects;
        this.rvCompanyChangeProjects = rvCompanyChangeProjects;
        this.tvBack = tvBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyBusinessChangeProjectsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyBusinessChangeProjectsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that bind receives the LinearLayout itself. If the
        // parent were attached here, the call would return the parent instead.
        View root = inflater.inflate(R.layout.view_company_business_change_projects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyBusinessChangeProjectsBinding bind(View rootView) {
        // The root view doubles as the llCompanyProjects field, so both references point to the
        // same object. This cast runs before any lookup, so a root that is not a LinearLayout
        // throws ClassCastException before missing children are checked.
        LinearLayout llCompanyProjects = (LinearLayout) rootView;
        int id;
        missingId: {
            // The recycler is checked before tvBack, so when both are missing the exception names
            // rvCompanyChangeProjects.
            id = R.id.rvCompanyChangeProjects;
            RecyclerView rvCompanyChangeProjects = ViewBindings.findChildViewById(rootView, id);
            if (rvCompanyChangeProjects == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            // rootView is cast again for the root field. The result matches llCompanyProjects, so
            // getRoot() and llCompanyProjects are interchangeable.
            return new ViewCompanyBusinessChangeProjectsBinding((LinearLayout) rootView,
                    llCompanyProjects, rvCompanyChangeProjects, tvBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
