/*
 * Wraps the fragment_company_v4 layout, whose only exposed view is its ScrollView root. No child
 * is looked up, so bind needs just a non-null view of the right type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompanyV4Binding implements ViewBinding {
    private final ScrollView rootView;

    private FragmentCompanyV4Binding(ScrollView scrollView) {
        this.rootView = scrollView;
    }

    public static FragmentCompanyV4Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * There are no required children, so this never fails on lookup, though a true attachToParent
     * with a null viewGroup still throws NullPointerException.
     */
    public static FragmentCompanyV4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_v4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyV4Binding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a non-null view
        // that is not a ScrollView throws ClassCastException.
        if (view != null) {
            return new FragmentCompanyV4Binding((ScrollView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
