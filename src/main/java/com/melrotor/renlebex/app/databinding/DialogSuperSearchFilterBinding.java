/*
 * Binds the views of the dialog_super_search_filter layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also take a root that was inflated elsewhere. bind checks every required child before
 * building the object, so a returned binding never holds a null view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuperSearchFilterBinding implements ViewBinding {
    private final KZConstraintLayout rootView;
    public final ImageView ivSourceClose;
    public final RecyclerView rvTagList;
    public final SuperTextView tvConfirm;
    public final TextView tvDialogTitle;

    private DialogSuperSearchFilterBinding(KZConstraintLayout kZConstraintLayout, ImageView imageView, RecyclerView recyclerView, SuperTextView superTextView, TextView textView) {
        this.rootView = kZConstraintLayout;
        this.ivSourceClose = imageView;
        this.rvTagList = recyclerView;
        this.tvConfirm = superTextView;
        this.tvDialogTitle = textView;
    }

    /**
     * Looks up the four children in a fixed order and returns a binding only when all are present.
     * The variable i tracks the ID being looked up, so on failure the exception names the first
     * child that was absent. For example, if the close icon is found but the list is not, i is
     * R.id.rv_tag_list when the throw runs.
     */
    public static DialogSuperSearchFilterBinding bind(View view) {
        int i = R.id.iv_source_close;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_source_close);
        if (imageView != null) {
            i = R.id.rv_tag_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_tag_list);
            if (recyclerView != null) {
                i = R.id.tv_confirm;
                SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (superTextView != null) {
                    i = R.id.tv_dialog_title;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                    if (textView != null) {
                        // The root itself is cast, not looked up, so a root of any other type
                        // throws ClassCastException here.
                        return new DialogSuperSearchFilterBinding((KZConstraintLayout) view, imageView, recyclerView, superTextView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSuperSearchFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSuperSearchFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent shape the layout params.
        // Attaching is left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.dialog_super_search_filter, viewGroup, false);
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
