/*
 * Binds the salary_detail_list_item layout, a LinearLayout root holding a left and a right
 * TextView. bind finds both children by id and throws naming the first one absent. The inflate
 * overloads create the view and then call bind.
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

public final class SalaryDetailListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvLeftText;
    public final TextView tvRightText;

    private SalaryDetailListItemBinding(LinearLayout rootView, TextView tvLeftText, TextView tvRightText) {
        this.rootView = rootView;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
    }

    public static SalaryDetailListItemBinding bind(View view) {
        // If tv_left_text is absent, the throw reports it and tv_right_text is not searched. The
        // root is cast to LinearLayout only after both children are found.
        int missingId = R.id.tv_left_text;
        TextView tvLeftText = ViewBindings.findChildViewById(view, missingId);
        if (tvLeftText != null) {
            missingId = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(view, missingId);
            if (tvRightText != null) {
                // A root that is not a LinearLayout fails here with ClassCastException, after both
                // children have been found.
                return new SalaryDetailListItemBinding((LinearLayout) view, tvLeftText, tvRightText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SalaryDetailListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SalaryDetailListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false. addView then attaches it only when attachToParent is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.salary_detail_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
