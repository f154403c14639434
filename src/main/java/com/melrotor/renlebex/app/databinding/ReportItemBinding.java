/*
 * Binds the report_item layout: a LinearLayout root with one required text view, tvItemName.
 * inflate builds the layout, attaches it only when asked, and calls bind. bind throws a
 * NullPointerException naming tvItemName if that view is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ReportItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvItemName;

    private ReportItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvItemName = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ReportItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.report_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ReportItemBinding bind(View view) {
        // Only this one ID is checked. After it is found, the root is cast to LinearLayout, and
        // any other root type throws ClassCastException.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvItemName);
        if (textView != null) {
            return new ReportItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvItemName)));
    }
}
