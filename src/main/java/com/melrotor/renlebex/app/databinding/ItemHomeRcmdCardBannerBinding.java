/*
 * Binds the item_home_rcmd_card_banner layout, a LinearLayout root with an included block
 * icUserInfo, an ImageView, a Banner, a TextView and a plain placeholder View. bind looks them up
 * in that order and wraps the included block at once in its own LayoutItemUserInfoSmallBinding, so
 * its children are reachable through icUserInfo. The first missing id stops the lookups and is
 * reported by resource name in the thrown exception. Otherwise the root and the five children are
 * stored in the new binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.youth.banner.Banner;

public final class ItemHomeRcmdCardBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutItemUserInfoSmallBinding icUserInfo;

    public final ImageView ivFeedBackHome;

    /**
     * Holds a com.youth.banner Banner view; the binding only keeps the reference and configures
     * nothing on it.
     */
    public final Banner rvBanner;

    public final TextView tvContent;

    /**
     * Typed as a plain View, so any view class with this id passes bind.
     */
    public final View vPlaceHolder;

    private ItemHomeRcmdCardBannerBinding(LinearLayout rootView,
            LayoutItemUserInfoSmallBinding icUserInfo, ImageView ivFeedBackHome, Banner rvBanner,
            TextView tvContent, View vPlaceHolder) {
        this.rootView = rootView;
        this.icUserInfo = icUserInfo;
        this.ivFeedBackHome = ivFeedBackHome;
        this.rvBanner = rvBanner;
        this.tvContent = tvContent;
        this.vPlaceHolder = vPlaceHolder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeRcmdCardBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_rcmd_card_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRcmdCardBannerBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icUserInfo;
            // Found as a plain View and handed straight to the nested binding's bind below.
            View icUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (icUserInfo == null) {
                break missingId;
            }
            // Runs before the remaining four lookups, so an exception from the nested bind leaves
            // this method before iv_feed_back_home is checked.
            LayoutItemUserInfoSmallBinding binding_icUserInfo = LayoutItemUserInfoSmallBinding.bind(icUserInfo);

            id = R.id.iv_feed_back_home;
            ImageView ivFeedBackHome = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedBackHome == null) {
                break missingId;
            }

            id = R.id.rv_banner;
            Banner rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_place_holder;
            View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (vPlaceHolder == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException after all
            // lookups have succeeded.
            return new ItemHomeRcmdCardBannerBinding((LinearLayout) rootView, binding_icUserInfo,
                    ivFeedBackHome, rvBanner, tvContent, vPlaceHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if everything but v_place_holder was found, id still holds that id and the
        // message ends with its name. Nothing built so far, including the nested binding, is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
