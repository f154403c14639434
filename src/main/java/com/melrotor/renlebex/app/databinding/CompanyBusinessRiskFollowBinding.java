/*
 * Maps the company_business_risk_follow layout onto one field per required view, with a
 * KZConstraintLayout root that also serves as clRiskFollow. Both inflate overloads funnel into
 * bind, which casts the root and then looks up nineteen child ids in a fixed order. It stops at
 * the first id it cannot find. A complete set of views yields a binding through the private
 * constructor, and any gap ends in a NullPointerException naming that id. Once built, the object
 * just holds the references and keeps no other state.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessRiskFollowBinding implements ViewBinding {
    /**
     * Same object as rootView: bind takes both from the single cast of the root, so work done
     * through either reference reaches the same view.
     */
    public final KZConstraintLayout clRiskFollow;
    public final ImageView ivRightArrow;
    /**
     * Private and read through getRoot, which returns the KZConstraintLayout type instead of plain
     * View.
     */
    private final KZConstraintLayout rootView;
    public final KZConstraintLayout kzClLeft;
    public final KZConstraintLayout kzClRight;
    public final TextBanner textBannerRiskFollowNews;
    public final TextView tvCompanyRiskFollowTitle;
    public final TextView tvLeftDesc1;
    public final TextView tvLeftDesc1Value;
    public final TextView tvLeftDesc2;
    public final TextView tvLeftDesc2Value;
    public final TextView tvRightDesc1;
    public final TextView tvRightDesc1Value;
    public final TextView tvRightDesc2;
    public final TextView tvRightSpace;
    public final TextView tvTitle;
    public final TextView tvTitleLeft;
    public final TextView tvTitleRight;
    public final TextView tvTitleRightLeft;
    public final TextView tvTitleRightRight;
    public final TextView tvTitleRightValue;

    /**
     * Takes the root plus all twenty public views in field order. Only bind calls it, after every
     * lookup has succeeded, so every field refers to a found view.
     */
    private CompanyBusinessRiskFollowBinding(KZConstraintLayout rootView,
                                             KZConstraintLayout clRiskFollow, ImageView ivRightArrow,
                                             KZConstraintLayout kzClLeft, KZConstraintLayout kzClRight,
                                             TextBanner textBannerRiskFollowNews,
                                             TextView tvCompanyRiskFollowTitle, TextView tvLeftDesc1,
                                             TextView tvLeftDesc1Value, TextView tvLeftDesc2,
                                             TextView tvLeftDesc2Value, TextView tvRightDesc1,
                                             TextView tvRightDesc1Value, TextView tvRightDesc2,
                                             TextView tvRightSpace, TextView tvTitle,
                                             TextView tvTitleLeft, TextView tvTitleRight,
                                             TextView tvTitleRightLeft, TextView tvTitleRightRight,
                                             TextView tvTitleRightValue) {
        this.rootView = rootView;
        this.clRiskFollow = clRiskFollow;
        this.ivRightArrow = ivRightArrow;
        this.kzClLeft = kzClLeft;
        this.kzClRight = kzClRight;
        this.textBannerRiskFollowNews = textBannerRiskFollowNews;
        this.tvCompanyRiskFollowTitle = tvCompanyRiskFollowTitle;
        this.tvLeftDesc1 = tvLeftDesc1;
        this.tvLeftDesc1Value = tvLeftDesc1Value;
        this.tvLeftDesc2 = tvLeftDesc2;
        this.tvLeftDesc2Value = tvLeftDesc2Value;
        this.tvRightDesc1 = tvRightDesc1;
        this.tvRightDesc1Value = tvRightDesc1Value;
        this.tvRightDesc2 = tvRightDesc2;
        this.tvRightSpace = tvRightSpace;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightLeft = tvTitleRightLeft;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTitleRightValue = tvTitleRightValue;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }

    public static CompanyBusinessRiskFollowBinding inflate(LayoutInflater inflater) {
        // Form with no parent: the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static CompanyBusinessRiskFollowBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater, which uses parent only to derive layout
        // params. The view is added below when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.company_business_risk_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws after the root has already been added
        // to parent.
        return bind(root);
    }

    public static CompanyBusinessRiskFollowBinding bind(View rootView) {
        // Holds the id being looked up. When a check breaks out of the labeled block, it still
        // names the view that was not found.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view error below.
            KZConstraintLayout clRiskFollow = (KZConstraintLayout) rootView;
            id = R.id.iv_rightArrow;
            // findChildViewById searches the root's descendants for the id and returns null when
            // none matches. Each check turns that null into a jump to the error path.
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.kz_cl_left;
            KZConstraintLayout kzClLeft = ViewBindings.findChildViewById(rootView, id);
            if (kzClLeft == null) {
                break missingId;
            }

            id = R.id.kz_cl_right;
            KZConstraintLayout kzClRight = ViewBindings.findChildViewById(rootView, id);
            if (kzClRight == null) {
                break missingId;
            }

            id = R.id.text_banner_risk_follow_news;
            TextBanner textBannerRiskFollowNews = ViewBindings.findChildViewById(rootView, id);
            if (textBannerRiskFollowNews == null) {
                break missingId;
            }

            id = R.id.tv_company_risk_follow_title;
            TextView tvCompanyRiskFollowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyRiskFollowTitle == null) {
                break missingId;
            }

            // Each later id is tried only if all earlier ones were found. With both tv_left_desc_1
            // and tv_title absent, only tv_left_desc_1 is reported.
            id = R.id.tv_left_desc_1;
            TextView tvLeftDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_left_desc_1_value;
            TextView tvLeftDesc1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc1Value == null) {
                break missingId;
            }

            id = R.id.tv_left_desc_2;
            TextView tvLeftDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_left_desc_2_value;
            TextView tvLeftDesc2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc2Value == null) {
                break missingId;
            }

            id = R.id.tv_right_desc_1;
            TextView tvRightDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_right_desc_1_value;
            TextView tvRightDesc1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc1Value == null) {
                break missingId;
            }

            id = R.id.tv_right_desc_2;
            TextView tvRightDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_right_space;
            TextView tvRightSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSpace == null) {
                break missingId;
            }

            // The title ids that follow are checked in declaration order, so the order of these
            // blocks decides which missing view appears in the message.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_left;
            TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            id = R.id.tv_title_right_left;
            TextView tvTitleRightLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightLeft == null) {
                break missingId;
            }

            id = R.id.tv_title_right_right;
            TextView tvTitleRightRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightRight == null) {
                break missingId;
            }

            id = R.id.tv_title_right_value;
            TextView tvTitleRightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightValue == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root is passed twice, once as
            // rootView and once as clRiskFollow.
            return new CompanyBusinessRiskFollowBinding((KZConstraintLayout) rootView, clRiskFollow, ivRightArrow,
                kzClLeft, kzClRight, textBannerRiskFollowNews, tvCompanyRiskFollowTitle, tvLeftDesc1, tvLeftDesc1Value,
                tvLeftDesc2, tvLeftDesc2Value, tvRightDesc1, tvRightDesc1Value, tvRightDesc2, tvRightSpace, tvTitle,
                tvTitleLeft, tvTitleRight, tvTitleRightLeft, tvTitleRightRight, tvTitleRightValue);
        }
        // getResourceName returns the package:type/entry form, so a missing R.id.tv_title reports
        // a name ending in :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a plain NullPointerException with no type of its own, so callers
        // that handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
