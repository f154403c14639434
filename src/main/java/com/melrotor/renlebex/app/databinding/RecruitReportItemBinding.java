/*
 * Binds the recruit_report_item layout: a LinearLayout root with one required text view. inflate
 * builds the layout, attaches it only when asked, and then calls bind. bind throws a
 * NullPointerException naming tvReportContent if that view is absent.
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

public final class RecruitReportItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvReportContent;

    private RecruitReportItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvReportContent = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecruitReportItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecruitReportItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout params can be built, while attaching is left to the
        // explicit addView below. This way bind receives the inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.recruit_report_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bind looks for a single child and casts the root to LinearLayout. Any other root type throws
     * ClassCastException.
     */
    public static RecruitReportItemBinding bind(View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvReportContent);
        if (textView != null) {
            return new RecruitReportItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvReportContent)));
    }
}
