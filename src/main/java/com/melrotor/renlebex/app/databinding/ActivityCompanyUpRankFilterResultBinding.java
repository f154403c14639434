/*
 * Binds the activity_company_up_rank_filter_result layout: a LinearLayout root and six
 * descendants, among them a CompanyFilterView, a KZRecyclerViewWrapper, a RecyclerView and two
 * ImageViews, exposed as public final fields. The inflate overloads build the view tree and hand
 * it to bind, which can also wrap a tree inflated elsewhere. bind searches the six IDs in a fixed
 * order and throws on the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyUpRankFilterResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CompanyFilterView companyFilterView;
    @NonNull
    public final KZRecyclerViewWrapper companyListView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    /**
     * Declared as a plain RecyclerView, so the layout may hold a RecyclerView or any subclass of
     * it under kz_rank_tag_layout.
     */
    @NonNull
    public final RecyclerView kzRankTagLayout;
    @NonNull
    public final TextView tvTitle;

    private ActivityCompanyUpRankFilterResultBinding(@NonNull LinearLayout rootView,
            @NonNull CompanyFilterView companyFilterView, @NonNull KZRecyclerViewWrapper companyListView,
            @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RecyclerView kzRankTagLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.companyFilterView = companyFilterView;
        this.companyListView = companyListView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.kzRankTagLayout = kzRankTagLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as LinearLayout, the type bind casts it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyUpRankFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyUpRankFilterResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout parameters of the new root; the flag decides separately
        // whether addView runs, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_company_up_rank_filter_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyUpRankFilterResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // company_filter_view is checked first and tvTitle last; a missing ID jumps past the
        // constructor call with id still holding it.
        missingId: {
            id = R.id.company_filter_view;
            CompanyFilterView companyFilterView = ViewBindings.findChildViewById(rootView, id);
            if (companyFilterView == null) {
                break missingId;
            }

            id = R.id.company_list_view;
            KZRecyclerViewWrapper companyListView = ViewBindings.findChildViewById(rootView, id);
            if (companyListView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.kz_rank_tag_layout;
            RecyclerView kzRankTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (kzRankTagLayout == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike the underscored IDs above, and must match
            // the layout's ID exactly for the lookup to succeed.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityCompanyUpRankFilterResultBinding((LinearLayout) rootView, companyFilterView,
                    companyListView, ivBack, ivShare, kzRankTagLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
