/*
 * Binds the company Weibo item layout to typed fields. bind casts the root to ConstraintLayout and
 * then requires two image views and three text views in a fixed order. If one is absent, it throws
 * a NullPointerException with that id's resource name. The inflate overloads build
 * R.layout.item_company_weibo and route the new tree through bind, and the root is stored as both
 * rootView and clOfficial.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemCompanyWeiboBinding implements ViewBinding {
    public final ConstraintLayout clOfficial;
    public final ImageView ivArrow;
    public final ImageView ivCompanyLogo;
    private final ConstraintLayout rootView;
    public final TextView tvCompanyName;
    public final TextView tvDesc;
    public final TextView tvIndustry;

    private ItemCompanyWeiboBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.clOfficial = constraintLayout2;
        this.ivArrow = imageView;
        this.ivCompanyLogo = imageView2;
        this.tvCompanyName = textView;
        this.tvDesc = textView2;
        this.tvIndustry = textView3;
    }

    public static ItemCompanyWeiboBinding bind(View view) {
        // The cast precedes the lookups, so a root of the wrong class raises ClassCastException
        // before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The order is iv_arrow, iv_company_logo, tv_company_name, tv_desc, tv_industry. For
        // example, if the first three are present and tv_desc is absent, id holds R.id.tv_desc and
        // the message ends in id/tv_desc.
        int id = R.id.iv_arrow;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_arrow);
        if (imageView != null) {
            id = R.id.iv_company_logo;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_company_logo);
            if (imageView2 != null) {
                id = R.id.tv_company_name;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                if (textView != null) {
                    id = R.id.tv_desc;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (textView2 != null) {
                        id = R.id.tv_industry;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_industry);
                        if (textView3 != null) {
                            // constraintLayout fills both root parameters, so clOfficial is the
                            // root view itself and not a separate child.
                            return new ItemCompanyWeiboBinding(constraintLayout, constraintLayout, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCompanyWeiboBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCompanyWeiboBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view. A non-null viewGroup only provides layout parameters,
        // and passing attachToParent as true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.item_company_weibo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
