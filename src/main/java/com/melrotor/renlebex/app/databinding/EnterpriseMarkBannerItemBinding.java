/*
 * Binds enterprise_mark_banner_item, a ShadowLayout card holding a BaseRatingBar, a name TextView
 * and four included rating rows. Each row is wrapped in its own BannerRatingItemBinding. bind
 * checks the children in order, and for each row it calls BannerRatingItemBinding.bind on the
 * found view before moving to the next ID. Any exception from a nested bind therefore leaves this
 * method before the remaining lookups. Both inflate overloads end in bind, and the one-argument
 * form returns the card detached and without parent layout params.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class EnterpriseMarkBannerItemBinding implements ViewBinding {
    public final BaseRatingBar itemRatingBar;
    /**
     * The four nested bindings are each built from the child view found under its own ID, so their
     * fields are reached as ratingBarN followed by the inner binding's fields.
     */
    public final BannerRatingItemBinding ratingBar1;
    public final BannerRatingItemBinding ratingBar2;
    public final BannerRatingItemBinding ratingBar3;
    public final BannerRatingItemBinding ratingBar4;
    private final ShadowLayout rootView;
    public final TextView tvBannerItemName;

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    private EnterpriseMarkBannerItemBinding(ShadowLayout rootView, BaseRatingBar itemRatingBar, BannerRatingItemBinding ratingBar1, BannerRatingItemBinding ratingBar2, BannerRatingItemBinding ratingBar3, BannerRatingItemBinding ratingBar4, TextView tvBannerItemName) {
        this.rootView = rootView;
        this.itemRatingBar = itemRatingBar;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.ratingBar4 = ratingBar4;
        this.tvBannerItemName = tvBannerItemName;
    }

    public static EnterpriseMarkBannerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so the card takes viewGroup's layout params. It attaches only when attachToParent is
     * true, which then needs a non-null viewGroup.
     */
    public static EnterpriseMarkBannerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.enterprise_mark_banner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EnterpriseMarkBannerItemBinding bind(View view) {
        // i holds the ID of the lookup in progress. For example, if ratingBar3 is missing, i is
        // R.id.ratingBar3 when control drops to the throw, and ratingBar4 and tvBannerItemName are
        // never searched.
        int i = R.id.itemRatingBar;
        BaseRatingBar baseRatingBar = ViewBindings.findChildViewById(view, R.id.itemRatingBar);
        if (baseRatingBar != null) {
            i = R.id.ratingBar1;
            View ratingView1 = ViewBindings.findChildViewById(view, R.id.ratingBar1);
            if (ratingView1 != null) {
                // The nested bind runs right after its row is found and before i moves on, so a
                // failure inside it propagates from here with no later lookups.
                BannerRatingItemBinding ratingBar1 = BannerRatingItemBinding.bind(ratingView1);
                // The second row is found under rating_bar2, while the others use ratingBarN IDs;
                // the field it fills is still ratingBar2, set by constructor position.
                i = R.id.rating_bar2;
                View ratingView2 = ViewBindings.findChildViewById(view, R.id.rating_bar2);
                if (ratingView2 != null) {
                    BannerRatingItemBinding ratingBar2 = BannerRatingItemBinding.bind(ratingView2);
                    i = R.id.ratingBar3;
                    View ratingView3 = ViewBindings.findChildViewById(view, R.id.ratingBar3);
                    if (ratingView3 != null) {
                        BannerRatingItemBinding ratingBar3 = BannerRatingItemBinding.bind(ratingView3);
                        i = R.id.ratingBar4;
                        View ratingView4 = ViewBindings.findChildViewById(view, R.id.ratingBar4);
                        if (ratingView4 != null) {
                            BannerRatingItemBinding ratingBar4 = BannerRatingItemBinding.bind(ratingView4);
                            i = R.id.tvBannerItemName;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvBannerItemName);
                            if (textView != null) {
                                // The root is cast to ShadowLayout, and the arguments must follow
                                // the constructor order: rating bar, four row bindings, then the
                                // name text.
                                return new EnterpriseMarkBannerItemBinding((ShadowLayout) view, baseRatingBar, ratingBar1, ratingBar2, ratingBar3, ratingBar4, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
