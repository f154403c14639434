/*
 * Holds the views of the item_rank_detail_company layout, a company card inside a ShadowLayout
 * with a logo, tag layout, several text lines and a divider. Creating it goes through inflate and
 * then bind, or bind alone on an existing tree; bind finds seven children by id in a fixed order
 * and builds the holder only if all are present. Afterwards the fields never change, so callers
 * read them directly.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankDetailCompanyBinding implements ViewBinding {
    /**
     * The root of the inflated layout; bind casts the passed view to ShadowLayout, so the layout's
     * top element must be that type.
     */
    private final ShadowLayout rootView;

    public final ImageView ivLogo;
    public final KZTagLayout kzCompanyTagLayout;
    public final TextView tvCompanyDesc;
    public final TextView tvCompanyName;
    public final TextView tvInterviewInfo;
    public final TextView tvRatingInfo;
    /**
     * Kept as a plain View because bind only needs it found, not a specific widget type.
     */
    public final View vDivider;

    private ItemRankDetailCompanyBinding(ShadowLayout rootView, ImageView ivLogo, KZTagLayout kzCompanyTagLayout,
                                         TextView tvCompanyDesc, TextView tvCompanyName, TextView tvInterviewInfo,
                                         TextView tvRatingInfo, View vDivider) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.kzCompanyTagLayout = kzCompanyTagLayout;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvCompanyName = tvCompanyName;
        this.tvInterviewInfo = tvInterviewInfo;
        this.tvRatingInfo = tvRatingInfo;
        this.vDivider = vDivider;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static ItemRankDetailCompanyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then attaches via addView only when asked; viewGroup must
     * be non-null if attachToParent is true.
     */
    public static ItemRankDetailCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rank_detail_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemRankDetailCompanyBinding bind(View view) {
        // Each successful lookup overwrites id with the next one, so on failure id still names the
        // view that was not found.
        int id;
        id = R.id.iv_logo;
        ImageView ivLogo = ViewBindings.findChildViewById(view, id);
        if (ivLogo != null) {
            id = R.id.kz_company_tag_layout;
            KZTagLayout kzCompanyTagLayout = ViewBindings.findChildViewById(view, id);
            if (kzCompanyTagLayout != null) {
                id = R.id.tv_company_desc;
                TextView tvCompanyDesc = ViewBindings.findChildViewById(view, id);
                if (tvCompanyDesc != null) {
                    id = R.id.tv_company_name;
                    TextView tvCompanyName = ViewBindings.findChildViewById(view, id);
                    if (tvCompanyName != null) {
                        id = R.id.tv_interview_info;
                        TextView tvInterviewInfo = ViewBindings.findChildViewById(view, id);
                        if (tvInterviewInfo != null) {
                            id = R.id.tv_rating_info;
                            TextView tvRatingInfo = ViewBindings.findChildViewById(view, id);
                            if (tvRatingInfo != null) {
                                id = R.id.v_divider;
                                View vDivider = ViewBindings.findChildViewById(view, id);
                                if (vDivider != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // root cast comes last, so a wrong root type throws
                                    // ClassCastException only after every child exists.
                                    return new ItemRankDetailCompanyBinding((ShadowLayout) view, ivLogo, kzCompanyTagLayout,
                                            tvCompanyDesc, tvCompanyName, tvInterviewInfo, tvRatingInfo, vDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only v_divider is absent, the six earlier checks pass, id is
        // R.id.v_divider, and the thrown message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
