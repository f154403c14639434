/*
 * Binds the item_home_rank_v2 layout, a ShadowLayout root with a LinearLayout, llRankCompanyList,
 * and two TextViews, tv_rank_title_name and tv_update_time. inflate creates the tree and calls
 * bind. bind looks up the three children in that order, stops at the first missing one and throws
 * with its resource name. With all three present, it casts the root to ShadowLayout and builds the
 * binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ItemHomeRankV2Binding implements ViewBinding {
    /**
     * Typed as ShadowLayout, so getRoot returns it without a cast, and bind requires the layout's
     * root to be one or throws ClassCastException.
     */
    private final ShadowLayout rootView;

    /**
     * Bound only as a LinearLayout container; the binding adds no children to it.
     */
    public final LinearLayout llRankCompanyList;

    public final TextView tvRankTitleName;

    public final TextView tvUpdateTime;

    private ItemHomeRankV2Binding(ShadowLayout rootView, LinearLayout llRankCompanyList,
            TextView tvRankTitleName, TextView tvUpdateTime) {
        this.rootView = rootView;
        this.llRankCompanyList = llRankCompanyList;
        this.tvRankTitleName = tvRankTitleName;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static ItemHomeRankV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRankV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // returning the root itself rather than parent.
        View root = inflater.inflate(R.layout.item_home_rank_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRankV2Binding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.llRankCompanyList;
            LinearLayout llRankCompanyList = ViewBindings.findChildViewById(rootView, id);
            if (llRankCompanyList == null) {
                break missingId;
            }

            id = R.id.tv_rank_title_name;
            TextView tvRankTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitleName == null) {
                break missingId;
            }

            // Last lookup: if only this view is missing, the message names tv_update_time after
            // both earlier views were found.
            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            return new ItemHomeRankV2Binding((ShadowLayout) rootView, llRankCompanyList,
                    tvRankTitleName, tvUpdateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
