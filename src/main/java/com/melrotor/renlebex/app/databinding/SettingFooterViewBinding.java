/*
 * Binds the setting_footer_view layout, a LinearLayout root with one required TextView found under
 * tv_report; inflate creates the root and bind resolves the child or throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFooterViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvReport;

    private SettingFooterViewBinding(LinearLayout rootView, TextView tvReport) {
        this.rootView = rootView;
        this.tvReport = tvReport;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingFooterViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingFooterViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate from adding the view itself, so the returned View is the new
        // root and not viewGroup. Attachment is done below.
        View root = layoutInflater.inflate(R.layout.setting_footer_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SettingFooterViewBinding bind(View view) {
        // A null result means the layout lacks tv_report, and the method throws instead of
        // returning a binding with a null tvReport.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_report);
        if (textView != null) {
            return new SettingFooterViewBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_report)));
    }
}
