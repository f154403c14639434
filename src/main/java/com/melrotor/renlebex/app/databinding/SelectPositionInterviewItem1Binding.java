/*
 * Binds the select_position_interview_item1 layout, a lone TextView exposed both through getRoot
 * and as tvIndustry. Its shape matches SelectPositionCategoryItem1Binding, but it inflates a
 * different layout resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SelectPositionInterviewItem1Binding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvIndustry;

    private SelectPositionInterviewItem1Binding(TextView rootView, TextView tvIndustry) {
        this.rootView = rootView;
        this.tvIndustry = tvIndustry;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SelectPositionInterviewItem1Binding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated TextView gets no LayoutParams from a container and is
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is inflated detached and then added, so
     * the binding always wraps the inflated view.
     */
    public static SelectPositionInterviewItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.select_position_interview_item1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectPositionInterviewItem1Binding bind(View view) {
        // bind performs no id lookup: the whole view is the bound field, so only a null view or a
        // wrong root type can fail.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SelectPositionInterviewItem1Binding(textView, textView);
    }
}
