/*
 * Binds the report_layout layout: a LinearLayout root with a divider view, a ListView and two text
 * views. inflate builds the layout, attaches it only when asked, and calls bind. bind looks up the
 * four children in the order divider, list, cancel, title. The first one not found is named in a
 * thrown NullPointerException.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ReportLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View, so the layout may use any view class for the divider and bind does no
     * cast on it.
     */
    public final View divider;
    public final ListView lvReportContent;
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvTitle;

    private ReportLayoutBinding(LinearLayout linearLayout, View view, ListView listView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.divider = view;
        this.lvReportContent = listView;
        this.tvCancel = textView;
        this.tvTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ReportLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.report_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ReportLayoutBinding bind(View view) {
        int missingId;
        // The divider is checked first, so if it and later views are all missing, the message
        // names divider.
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            ListView listView = ViewBindings.findChildViewById(view, R.id.lvReportContent);
            if (listView != null) {
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (textView != null) {
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView2 != null) {
                        // The root is cast only after all four lookups succeed. A wrong root type
                        // therefore shows up as ClassCastException, not as a missing-view error.
                        return new ReportLayoutBinding((LinearLayout) view, dividerView, listView, textView, textView2);
                    }
                    missingId = R.id.tvTitle;
                } else {
                    missingId = R.id.tvCancel;
                }
            } else {
                missingId = R.id.lvReportContent;
            }
        } else {
            missingId = R.id.divider;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
