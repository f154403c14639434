/*
 * Binds a head layout rooted at a LinearLayout, exposing a ConstraintLayout container, a close
 * image and a tips text. bind looks the three children up in a fixed order and throws on the first
 * one absent, and the inflate overloads build the view detached and route it through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRecommendCompanyHeadLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ConstraintLayout clCompleteData;
    public final ImageView ivCompleteClose;
    public final TextView tvUpdateTips;

    private HomeRecommendCompanyHeadLayoutBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.clCompleteData = constraintLayout;
        this.ivCompleteClose = imageView;
        this.tvUpdateTips = textView;
    }

    /**
     * The root is cast to LinearLayout only in the return, after all three lookups succeed, so a
     * missing child is reported even if the root has another type.
     */
    public static HomeRecommendCompanyHeadLayoutBinding bind(View view) {
        // id moves on before each lookup; if clCompleteData is found but ivCompleteClose is not,
        // the message names ivCompleteClose and tvUpdateTips is never searched.
        int id = R.id.clCompleteData;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.clCompleteData);
        if (constraintLayout != null) {
            id = R.id.ivCompleteClose;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivCompleteClose);
            if (imageView != null) {
                id = R.id.tvUpdateTips;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvUpdateTips);
                if (textView != null) {
                    return new HomeRecommendCompanyHeadLayoutBinding((LinearLayout) view, constraintLayout, imageView, textView);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, which is thrown as a
        // NullPointerException message naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeRecommendCompanyHeadLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true, addView runs on viewGroup, so viewGroup
     * must be non-null.
     */
    public static HomeRecommendCompanyHeadLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_recommend_company_head_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
