/*
 * Binds the item_super_search_compay_result layout, whose root is a ShadowLayout. inflate creates
 * the tree, and bind resolves six required children: a KZTagView, an ImageView, a Space and three
 * TextViews. bind throws a NullPointerException naming the first one absent. The root fills both
 * the binding root and the public slCompanyBaseInfoLayout field, so changing either changes the
 * same view.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSuperSearchCompayResultBinding implements ViewBinding {
    public final KZTagView companyTags;
    public final ImageView ivCompany;
    private final ShadowLayout rootView;
    /**
     * This field is not looked up by ID: bind stores the root ShadowLayout here, so it is the same
     * object getRoot returns.
     */
    public final ShadowLayout slCompanyBaseInfoLayout;
    public final Space space;
    public final TextView tvCompanyDesc;
    public final TextView tvCompanyName;
    public final TextView tvInterviewCount;

    private ItemSuperSearchCompayResultBinding(ShadowLayout shadowLayout, KZTagView kZTagView, ImageView imageView, ShadowLayout shadowLayout2, Space space, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = shadowLayout;
        this.companyTags = kZTagView;
        this.ivCompany = imageView;
        this.slCompanyBaseInfoLayout = shadowLayout2;
        this.space = space;
        this.tvCompanyDesc = textView;
        this.tvCompanyName = textView2;
        this.tvInterviewCount = textView3;
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    public static ItemSuperSearchCompayResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done with addView, so attachToParent true with a null viewGroup throws NullPointerException.
     */
    public static ItemSuperSearchCompayResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_super_search_compay_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order company_tags, iv_company, space, tv_company_desc, tv_company_name,
     * tv_interview_count, each only after the one before succeeded. i is set to the ID being
     * tried, so a missing space, for example, yields a message naming R.id.space.
     */
    public static ItemSuperSearchCompayResultBinding bind(View view) {
        int i = R.id.company_tags;
        KZTagView kZTagView = ViewBindings.findChildViewById(view, R.id.company_tags);
        if (kZTagView != null) {
            i = R.id.iv_company;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_company);
            if (imageView != null) {
                // The root is cast between the second and third lookups, so a root that is not a
                // ShadowLayout throws ClassCastException only when company_tags and iv_company
                // were found. If either of those is missing, the NullPointerException below comes
                // first.
                ShadowLayout shadowLayout = (ShadowLayout) view;
                i = R.id.space;
                Space space = ViewBindings.findChildViewById(view, R.id.space);
                if (space != null) {
                    i = R.id.tv_company_desc;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_company_desc);
                    if (textView != null) {
                        i = R.id.tv_company_name;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                        if (textView2 != null) {
                            i = R.id.tv_interview_count;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_interview_count);
                            if (textView3 != null) {
                                return new ItemSuperSearchCompayResultBinding(shadowLayout, kZTagView, imageView, shadowLayout, space, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
