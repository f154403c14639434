/*
 * Binds the view_choose_company layout: a RelativeLayout root with an included "none" item, a
 * company RecyclerView and a title text view. The included item is wrapped in its own
 * ItemChooseCompanyNoneBinding instead of being exposed as a raw view. inflate creates the tree
 * and calls bind, which looks up the children in order and throws a NullPointerException naming
 * the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChooseCompanyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the nested binding for the included layout, so its children are reached through this
     * object rather than through a separate lookup.
     */
    public final ItemChooseCompanyNoneBinding icChooseNone;

    public final RecyclerView rvCompanyList;

    public final TextView tvTitle;

    private ViewChooseCompanyBinding(RelativeLayout rootView,
            ItemChooseCompanyNoneBinding icChooseNone, RecyclerView rvCompanyList, TextView tvTitle) {
        this.rootView = rootView;
        this.icChooseNone = icChooseNone;
        this.rvCompanyList = rvCompanyList;
        this.tvTitle = tvTitle;
    }

    public static ViewChooseCompanyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ic_choose_none;
            // The include is looked up as a plain View and handed to
            // ItemChooseCompanyNoneBinding.bind. That binding is made before rv_company_list and
            // tv_title are checked.
            View icChooseNone = ViewBindings.findChildViewById(rootView, id);
            if (icChooseNone != null) {
                ItemChooseCompanyNoneBinding binding_icChooseNone = ItemChooseCompanyNoneBinding.bind(icChooseNone);
                // The resource IDs here use snake_case while the fields use camelCase; the mapping
                // is fixed by these lookups.
                id = R.id.rv_company_list;
                RecyclerView rvCompanyList = ViewBindings.findChildViewById(rootView, id);
                if (rvCompanyList != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ViewChooseCompanyBinding((RelativeLayout) rootView, binding_icChooseNone, rvCompanyList, tvTitle);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still names the lookup that failed. For example, if the include and list are found
        // but the title is not, the message names R.id.tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewChooseCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewChooseCompanyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs. addView then
        // attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_choose_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
