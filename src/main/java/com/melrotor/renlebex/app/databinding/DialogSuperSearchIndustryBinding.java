/*
 * Binds the views of the dialog_super_search_industry layout into typed fields. Both inflate
 * overloads inflate that layout and hand the root to bind, which can also be used on a root
 * inflated elsewhere.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuperSearchIndustryBinding implements ViewBinding {
    private final KZConstraintLayout rootView;
    public final ImageView ivSourceClose;
    public final RecyclerView rvTagList;
    public final TextView tvDialogTitle;

    private DialogSuperSearchIndustryBinding(KZConstraintLayout kZConstraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = kZConstraintLayout;
        this.ivSourceClose = imageView;
        this.rvTagList = recyclerView;
        this.tvDialogTitle = textView;
    }

    /**
     * Each child must exist below the root, because findChildViewById searches the root's
     * descendants and not the root. The variable i is reassigned before each lookup, so the
     * NullPointerException reports the resource name of the first absent view. For example, it
     * reports R.id.tv_dialog_title when only the title is missing.
     */
    public static DialogSuperSearchIndustryBinding bind(View view) {
        int i = R.id.iv_source_close;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_source_close);
        if (imageView != null) {
            i = R.id.rv_tag_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_tag_list);
            if (recyclerView != null) {
                i = R.id.tv_dialog_title;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                if (textView != null) {
                    return new DialogSuperSearchIndustryBinding((KZConstraintLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the view is not attached anywhere and its root layout_
     * attributes have no parent to build params from.
     */
    public static DialogSuperSearchIndustryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true and viewGroup is null, addView throws, because this is the only
     * place the view is attached.
     */
    public static DialogSuperSearchIndustryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_super_search_industry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }
}
