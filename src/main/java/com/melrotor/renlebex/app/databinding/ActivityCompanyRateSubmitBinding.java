/*
 * Binds the activity_company_rate_submit layout: a RelativeLayout root plus nine descendants found
 * by ID and exposed as public final fields, with the root also exposed a second time as llRoot.
 * The inflate overloads create the tree and delegate to bind, which is also the entry point for a
 * tree inflated elsewhere. bind checks the IDs in a fixed order and throws on the first one it
 * cannot find, so a returned binding has every field non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.radarchart.RadarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyRateSubmitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llRateTagList;
    /**
     * Same object as rootView; bind assigns it from the root by cast rather than by a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout llRoot;
    @NonNull
    public final LinearLayout llTagList;
    @NonNull
    public final RadarView radarView;
    @NonNull
    public final SuperTextView stvComplete;
    @NonNull
    public final SuperTextView stvReplenishRate;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvSuccessText;
    @NonNull
    public final TextView tvSurplusDesc;

    private ActivityCompanyRateSubmitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
            @NonNull ImageView ivClose, @NonNull LinearLayout llRateTagList, @NonNull RelativeLayout llRoot,
            @NonNull LinearLayout llTagList, @NonNull RadarView radarView, @NonNull SuperTextView stvComplete,
            @NonNull SuperTextView stvReplenishRate, @NonNull TextView tvCompanyName, @NonNull TextView tvSuccessText,
            @NonNull TextView tvSurplusDesc) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivClose = ivClose;
        this.llRateTagList = llRateTagList;
        this.llRoot = llRoot;
        this.llTagList = llTagList;
        this.radarView = radarView;
        this.stvComplete = stvComplete;
        this.stvReplenishRate = stvReplenishRate;
        this.tvCompanyName = tvCompanyName;
        this.tvSuccessText = tvSuccessText;
        this.tvSurplusDesc = tvSurplusDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent, so no layout parameters are built for the root from a
     * container and it is not attached anywhere.
     */
    @NonNull
    public static ActivityCompanyRateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyRateSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout
        // parameters without attaching; attaching is done by the next step, which needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_rate_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyRateSubmitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with id
        // still set to the ID that was being searched.
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_rate_tag_list;
            LinearLayout llRateTagList = ViewBindings.findChildViewById(rootView, id);
            if (llRateTagList == null) {
                break missingId;
            }

            // Not looked up: the root view is cast directly, and the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            id = R.id.ll_tag_list;
            LinearLayout llTagList = ViewBindings.findChildViewById(rootView, id);
            if (llTagList == null) {
                break missingId;
            }

            id = R.id.radar_view;
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.stv_complete;
            SuperTextView stvComplete = ViewBindings.findChildViewById(rootView, id);
            if (stvComplete == null) {
                break missingId;
            }

            id = R.id.stv_replenish_rate;
            SuperTextView stvReplenishRate = ViewBindings.findChildViewById(rootView, id);
            if (stvReplenishRate == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_success_text;
            TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessText == null) {
                break missingId;
            }

            id = R.id.tv_surplus_desc;
            TextView tvSurplusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSurplusDesc == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; rootView is cast a second time for the
            // rootView field, so rootView and llRoot refer to the same view.
            return new ActivityCompanyRateSubmitBinding((RelativeLayout) rootView, ivChecked, ivClose, llRateTagList,
                    llRoot, llTagList, radarView, stvComplete, stvReplenishRate, tvCompanyName, tvSuccessText,
                    tvSurplusDesc);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for
        // example a missing tv_surplus_desc is reported only after the eight earlier lookups have
        // passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
