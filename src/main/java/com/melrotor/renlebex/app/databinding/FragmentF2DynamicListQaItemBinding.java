/*
 * Typed holder for fragment_f2_dynamic_list_qa_item, a ConstraintLayout with a title and a content
 * text view. bind looks for the content view first and the title second. Either one missing aborts
 * with a NullPointerException naming it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentF2DynamicListQaItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Constructor order puts content before title, matching the lookup order in bind.
     */
    public final TextView tvQAContent;
    public final TextView tvQATitle;

    private FragmentF2DynamicListQaItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.tvQAContent = textView;
        this.tvQATitle = textView2;
    }

    /**
     * Detached inflation, so the caller must add getRoot to a parent.
     */
    public static FragmentF2DynamicListQaItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds to viewGroup only when attachToParent is true. attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentF2DynamicListQaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_f2_dynamic_list_qa_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentF2DynamicListQaItemBinding bind(View view) {
        int i;
        // Only descendants of view are searched, and a matching id on view itself is ignored.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_QA_content);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_QA_title);
            if (textView2 != null) {
                // The ConstraintLayout cast happens here, so a root of another type fails with
                // ClassCastException only after both text views were found.
                return new FragmentF2DynamicListQaItemBinding((ConstraintLayout) view, textView, textView2);
            }
            i = R.id.tv_QA_title;
        } else {
            i = R.id.tv_QA_content;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
