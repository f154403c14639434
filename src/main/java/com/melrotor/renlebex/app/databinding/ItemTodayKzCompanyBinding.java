/*
 * Binds the item_today_kz_company card: a ShadowLayout holding a logo, the company's full and
 * short names, a tag RecyclerView, a description list with three icon-text rows, and a divider.
 * bind looks up each required child by id in a fixed order and wraps the three icon-text rows in
 * their own ItemIconTextBinding. It builds the holder only when every lookup succeeds. inflate
 * creates the layout and routes it through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ItemTodayKzCompanyBinding implements ViewBinding {
    private final ShadowLayout rootView;
    /**
     * These are the nested bindings for the three icon-text rows, created in bind from the rows it
     * finds by id.
     */
    public final ItemIconTextBinding icFirstDesc;
    public final ItemIconTextBinding icSecondDesc;
    public final ItemIconTextBinding icThirdDesc;
    public final RoundImageView ivLogo;
    public final LinearLayout llDescList;
    public final RecyclerView rvTagList;
    public final TextView tvCompanyName;
    public final TextView tvCompanySimpleName;
    public final View vDivider;

    private ItemTodayKzCompanyBinding(ShadowLayout shadowLayout, ItemIconTextBinding firstDescBinding, ItemIconTextBinding secondDescBinding, ItemIconTextBinding thirdDescBinding, RoundImageView roundImageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView companyNameView, TextView simpleNameView, View dividerView) {
        this.rootView = shadowLayout;
        this.icFirstDesc = firstDescBinding;
        this.icSecondDesc = secondDescBinding;
        this.icThirdDesc = thirdDescBinding;
        this.ivLogo = roundImageView;
        this.llDescList = linearLayout;
        this.rvTagList = recyclerView;
        this.tvCompanyName = companyNameView;
        this.tvCompanySimpleName = simpleNameView;
        this.vDivider = dividerView;
    }

    public static ItemTodayKzCompanyBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a step fails the exception
        // below can name the exact view that was missing.
        int i = R.id.ic_first_desc;
        View firstDescView = ViewBindings.findChildViewById(view, R.id.ic_first_desc);
        if (firstDescView != null) {
            // Each nested binding is built as soon as its row is found; if a later lookup fails,
            // it is dropped along with the exception.
            ItemIconTextBinding firstDescBinding = ItemIconTextBinding.bind(firstDescView);
            i = R.id.ic_second_desc;
            View secondDescView = ViewBindings.findChildViewById(view, R.id.ic_second_desc);
            if (secondDescView != null) {
                ItemIconTextBinding secondDescBinding = ItemIconTextBinding.bind(secondDescView);
                i = R.id.ic_third_desc;
                View thirdDescView = ViewBindings.findChildViewById(view, R.id.ic_third_desc);
                if (thirdDescView != null) {
                    ItemIconTextBinding thirdDescBinding = ItemIconTextBinding.bind(thirdDescView);
                    i = R.id.iv_logo;
                    // The typed lookups rely on the generic return of findChildViewById, so a view
                    // with this id but of another type fails with ClassCastException.
                    RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.iv_logo);
                    if (roundImageView != null) {
                        i = R.id.ll_desc_list;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_desc_list);
                        if (linearLayout != null) {
                            i = R.id.rv_tag_list;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_tag_list);
                            if (recyclerView != null) {
                                i = R.id.tv_company_name;
                                TextView companyNameView = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                                if (companyNameView != null) {
                                    i = R.id.tv_company_simple_name;
                                    TextView simpleNameView = ViewBindings.findChildViewById(view, R.id.tv_company_simple_name);
                                    if (simpleNameView != null) {
                                        i = R.id.v_divider;
                                        View dividerView = ViewBindings.findChildViewById(view, R.id.v_divider);
                                        if (dividerView != null) {
                                            // The root itself is cast to ShadowLayout, so bind
                                            // must receive the card's root rather than one of its
                                            // children.
                                            return new ItemTodayKzCompanyBinding((ShadowLayout) view, firstDescBinding, secondDescBinding, thirdDescBinding, roundImageView, linearLayout, recyclerView, companyNameView, simpleNameView, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returns null. Example: if tv_company_name is
        // absent, i was set to R.id.tv_company_name just before, so the message names that
        // resource. A view missing at an earlier step is reported first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemTodayKzCompanyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTodayKzCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the ShadowLayout itself. The manual
        // addView then attaches it, which requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.item_today_kz_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
