/*
 * Gives typed access to the activity_company_up_rank layout: a RelativeLayout root, which is also
 * exposed as rlRoot, plus ten descendants found by ID, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a KZRefreshLayout and a KZRecyclerViewWrapper. The inflate overloads
 * create the tree and forward it to bind; bind may also be called on a tree inflated elsewhere.
 * bind resolves the IDs one after another and throws on the first missing one, so every field of a
 * returned binding is set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyUpRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final ImageView ivRankBg;
    @NonNull
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    /**
     * Refers to the same view as rootView; bind takes it from the root by cast, not by searching
     * children.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final KZRefreshLayout rootRefresh;
    @NonNull
    public final TextView tvRankIntroduce;
    @NonNull
    public final TextView tvRankTitle;
    @NonNull
    public final TextView tvRankTitleDesc;
    @NonNull
    public final TitleView tvTitle;

    /**
     * Private, so bind is the only way to build one; it stores the views without checks because
     * bind has already rejected any null.
     */
    private ActivityCompanyUpRankBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView ivRankBg,
            @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlTopInfo, @NonNull KZRefreshLayout rootRefresh,
            @NonNull TextView tvRankIntroduce, @NonNull TextView tvRankTitle, @NonNull TextView tvRankTitleDesc,
            @NonNull TitleView tvTitle) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsing = collapsing;
        this.ivRankBg = ivRankBg;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.rlRoot = rlRoot;
        this.rlTopInfo = rlTopInfo;
        this.rootRefresh = rootRefresh;
        this.tvRankIntroduce = tvRankIntroduce;
        this.tvRankTitle = tvRankTitle;
        this.tvRankTitleDesc = tvRankTitleDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places getRoot() into a window or
     * container itself.
     */
    @NonNull
    public static ActivityCompanyUpRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyUpRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added to parent
        // afterwards, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_company_up_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyUpRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first stores its ID in id, so breaking out leaves id naming the view that
        // was not found.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.iv_rank_bg;
            ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankBg == null) {
                break missingId;
            }

            id = R.id.kz_recycler_view_wrapper;
            KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (kzRecyclerViewWrapper == null) {
                break missingId;
            }

            // The root itself gets no lookup and no null check; the cast throws ClassCastException
            // when the layout root is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_top_info;
            RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlTopInfo == null) {
                break missingId;
            }

            id = R.id.root_refresh;
            KZRefreshLayout rootRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rootRefresh == null) {
                break missingId;
            }

            id = R.id.tv_rank_introduce;
            TextView tvRankIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvRankIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_rank_title;
            TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            id = R.id.tv_rank_title_desc;
            TextView tvRankTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitleDesc == null) {
                break missingId;
            }

            // tv_title is the last of the ten searches; when only it is absent, all nine earlier
            // views have been found but the method still throws and returns nothing.
            id = R.id.tv_title;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityCompanyUpRankBinding((RelativeLayout) rootView, appbarLayout, collapsing, ivRankBg,
                    kzRecyclerViewWrapper, rlRoot, rlTopInfo, rootRefresh, tvRankIntroduce, tvRankTitle,
                    tvRankTitleDesc, tvTitle);
        }
        // Resolves the failing ID to its resource name, for example the entry for rl_top_info if
        // that view was absent, and throws NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
