/*
 * Binds the activity_search_company_result layout: a ConstraintLayout root holding a
 * KZRecyclerViewWrapper, a TitleView and two TextViews. bind finds all four by id in a fixed order
 * and throws, naming the first missing one, unless every child is present. The inflate overloads
 * inflate the layout and return what bind builds.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchCompanyResultBinding implements ViewBinding {
    public final KZRecyclerViewWrapper listView;

    private final ConstraintLayout rootView;

    public final TitleView titleView;

    /**
     * The two TextView fields share a type, so only bind's lookup order and the constructor's
     * parameter order keep them matched to their ids.
     */
    public final TextView tvFilterCondition;

    public final TextView tvSearchAllResult;

    private ActivitySearchCompanyResultBinding(ConstraintLayout rootView,
            KZRecyclerViewWrapper listView, TitleView titleView, TextView tvFilterCondition,
            TextView tvSearchAllResult) {
        this.rootView = rootView;
        this.listView = listView;
        this.titleView = titleView;
        this.tvFilterCondition = tvFilterCondition;
        this.tvSearchAllResult = tvSearchAllResult;
    }

    
    public static ActivitySearchCompanyResultBinding bind(View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names the failing view. For
        // example, with list_view and title_view found but tv_filter_condition absent,
        // tv_search_all_result is never searched and the message names tv_filter_condition.
        missingId: {
            id = R.id.list_view;
            KZRecyclerViewWrapper listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = R.id.title_view;
                TitleView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.tv_filter_condition;
                    TextView tvFilterCondition = ViewBindings.findChildViewById(rootView, id);
                    if (tvFilterCondition != null) {
                        id = R.id.tv_search_all_result;
                        TextView tvSearchAllResult = ViewBindings.findChildViewById(rootView, id);
                        if (tvSearchAllResult != null) {
                            // The root must be a ConstraintLayout for this cast; another root type
                            // throws ClassCastException.
                            return new ActivitySearchCompanyResultBinding((ConstraintLayout) rootView, listView, titleView, tvFilterCondition, tvSearchAllResult);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if the id does not belong to these
        // resources; otherwise the message carries the id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySearchCompanyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivitySearchCompanyResultBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // The given parent supplies layout params, and attaching is done separately below; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_search_company_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
