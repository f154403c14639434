/*
 * Binds the layout qa_tab_layout, which has a divider view and a TextView inside a RelativeLayout
 * root. The imported R is the banner library's class, so the layout and divider ids are written
 * with the application's full package name, while text comes from the library's R. bind reports
 * the first absent id through a NullPointerException and otherwise returns the filled binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QaTabLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View divider;

    public final TextView text;

    // region constructor
    private QaTabLayoutBinding(RelativeLayout rootView, View divider, TextView text) {
        this.rootView = rootView;
        this.divider = divider;
        this.text = text;
    }
    // endregion

    public static QaTabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QaTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Fully qualified because the bare name R in this file refers to com.youth.banner.R.
        View root = inflater.inflate(com.melrotor.renlebex.app.R.layout.qa_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return QaTabLayoutBinding.bind(root);
    }

    public static QaTabLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The assignment and the lookup must name the same R class, or the error message would
            // name a different id from the one searched for.
            id = com.melrotor.renlebex.app.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, com.melrotor.renlebex.app.R.id.divider);
            if (divider == null) {
                break missingId;
            }

            // This id comes from com.youth.banner.R through the import; changing that import
            // changes which id field is referenced here.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                break missingId;
            }

            return new QaTabLayoutBinding((RelativeLayout) rootView, divider, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
