/*
 * Holds the views of the item_rank_list layout, a ranking card with a title, update time, a
 * LinearLayout container and a look-more text. inflate builds the tree and hands it to bind, which
 * looks up five children by id in a fixed order and reuses the root as kzlRank. The holder is
 * built only when every lookup succeeds, and its fields never change afterwards.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankListBinding implements ViewBinding {
    private final KZConstraintLayout rootView;

    public final ImageView ivHotRank;
    /**
     * The same KZConstraintLayout as rootView; bind assigns the cast root rather than a found
     * child.
     */
    public final KZConstraintLayout kzlRank;
    public final LinearLayout llRankCompanyList;
    public final TextView tvLookMoreCompany;
    public final TextView tvRankTitleName;
    public final TextView tvUpdateTime;

    private ItemRankListBinding(KZConstraintLayout rootView, ImageView ivHotRank, KZConstraintLayout kzlRank,
                                LinearLayout llRankCompanyList, TextView tvLookMoreCompany, TextView tvRankTitleName,
                                TextView tvUpdateTime) {
        this.rootView = rootView;
        this.ivHotRank = ivHotRank;
        this.kzlRank = kzlRank;
        this.llRankCompanyList = llRankCompanyList;
        this.tvLookMoreCompany = tvLookMoreCompany;
        this.tvRankTitleName = tvRankTitleName;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRankListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot false keeps inflation from attaching; addView then attaches only when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    public static ItemRankListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rank_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemRankListBinding bind(View view) {
        int id;
        id = R.id.iv_hot_rank;
        ImageView ivHotRank = ViewBindings.findChildViewById(view, id);
        if (ivHotRank != null) {
            // Cast only after iv_hot_rank is found, so a layout missing it reports the missing
            // view even if the root type were wrong.
            KZConstraintLayout kzlRank = (KZConstraintLayout) view;
            id = R.id.ll_rank_company_list;
            LinearLayout llRankCompanyList = ViewBindings.findChildViewById(view, id);
            if (llRankCompanyList != null) {
                id = R.id.tv_look_more_company;
                TextView tvLookMoreCompany = ViewBindings.findChildViewById(view, id);
                if (tvLookMoreCompany != null) {
                    id = R.id.tv_rank_title_name;
                    TextView tvRankTitleName = ViewBindings.findChildViewById(view, id);
                    if (tvRankTitleName != null) {
                        id = R.id.tv_update_time;
                        TextView tvUpdateTime = ViewBindings.findChildViewById(view, id);
                        if (tvUpdateTime != null) {
                            // Passes the root view twice, once as rootView and once as kzlRank, so
                            // both fields hold one object.
                            return new ItemRankListBinding((KZConstraintLayout) view, ivHotRank, kzlRank,
                                    llRankCompanyList, tvLookMoreCompany, tvRankTitleName, tvUpdateTime);
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup failed; for instance, with iv_hot_rank and
        // ll_rank_company_list found but tv_look_more_company missing, the message names
        // tv_look_more_company.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
