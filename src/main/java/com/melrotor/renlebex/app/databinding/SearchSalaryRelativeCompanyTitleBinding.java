/*
 * Binds the search_salary_relative_company_title layout, a LinearLayout root holding one text
 * view; bind looks that view up, and the inflate overloads inflate the layout and delegate to
 * bind.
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

public final class SearchSalaryRelativeCompanyTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvRelativeCompany;

    private SearchSalaryRelativeCompanyTitleBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvRelativeCompany = textView;
    }

    public static SearchSalaryRelativeCompanyTitleBinding bind(View view) {
        // With a single lookup there is no running id variable; the same R.id constant is used for
        // the search and for the error message.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_relative_company);
        if (textView != null) {
            // The cast to LinearLayout happens only after the text view is found. A wrong root
            // class with the child present throws ClassCastException, not NullPointerException.
            return new SearchSalaryRelativeCompanyTitleBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_relative_company)));
    }

    public static SearchSalaryRelativeCompanyTitleBinding inflate(LayoutInflater layoutInflater) {
        // The view is neither attached nor given parent layout params; the caller adds getRoot()
        // to a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * inflate never attaches here. Passing attachToParent true adds the view through addView and needs a
     * non-null viewGroup.
     */
    public static SearchSalaryRelativeCompanyTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_relative_company_title, viewGroup, false);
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
