/*
 * Wraps a layout that is a single TextView root with no child views, so bind only null-checks and
 * casts the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class IndustryFirstItemBinding implements ViewBinding {
    private final TextView rootView;

    private IndustryFirstItemBinding(TextView textView) {
        this.rootView = textView;
    }

    public static IndustryFirstItemBinding bind(View view) {
        // A null view throws NullPointerException("rootView"), and a non-null view that is not a
        // TextView throws ClassCastException in the cast.
        if (view != null) {
            return new IndustryFirstItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static IndustryFirstItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup.
     */
    public static IndustryFirstItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated root feeds bind directly, so R.layout.industry_first_item must have a
        // TextView at its top for binding to succeed.
        View inflate = layoutInflater.inflate(R.layout.industry_first_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
