/*
 * Binds the company_tab_layout view tree: a LinearLayout root with one required TextView child,
 * text_view. inflate creates the tree from the layout, optionally adds it to a parent, and then
 * calls bind, which finds the child and builds the holder.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;

public final class CompanyTabLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private CompanyTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With only one child there is no id variable, and the missing-view message always names
     * text_view.
     */
    @NonNull
    public static CompanyTabLayoutBinding bind(@NonNull View view) {
        // Looked up by id below the root; null means the bound view has no text_view child.
        TextView textView = ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView != null) {
            // The root is cast only after the child is found, so a root that is not a LinearLayout
            // but does have the child throws ClassCastException here.
            return new CompanyTabLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
    }

    @NonNull
    public static CompanyTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CompanyTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so that bind receives the LinearLayout root; addView below needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.company_tab_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
