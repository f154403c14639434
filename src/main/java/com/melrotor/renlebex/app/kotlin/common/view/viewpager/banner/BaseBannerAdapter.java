/*
 * Base for banner-library adapters whose items implement IBannerBean. It inflates the layout id
 * that getItemId returns into a plain ViewHolder, so subclasses supply only the layout and the
 * binding.
 */
package com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.views.banner.IBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BaseBannerAdapter<T extends IBannerBean> extends BannerAdapter<T, BaseBannerAdapter.BannerCommonViewHolder> {

    public BaseBannerAdapter(final List<T> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public BannerCommonViewHolder onCreateHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(getItemId(), parent, false);
        // Replaces the layout params with MATCH_PARENT in both directions, so each item fills the
        // banner page whatever size the layout root declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerCommonViewHolder(view);
    }

    /**
     * Returns a layout resource id, not an item identifier. Every view type is inflated from it.
     */
    public abstract int getItemId();

    public static class BannerCommonViewHolder extends RecyclerView.ViewHolder {

        public BannerCommonViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

    }

}
