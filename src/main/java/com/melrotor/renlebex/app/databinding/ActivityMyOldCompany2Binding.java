/*
 * Binds activity_my_old_company_2: a LinearLayout root that holds one KZRecyclerViewWrapper.
 * inflate builds the tree and passes it to bind, which returns the binding only when that single
 * child is found and otherwise throws a NullPointerException naming it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyOldCompany2Binding implements ViewBinding {
    /**
     * The only child reference; it is set once in the constructor and is never null in a returned
     * binding.
     */
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    private final LinearLayout rootView;

    private ActivityMyOldCompany2Binding(LinearLayout linearLayout, KZRecyclerViewWrapper kZRecyclerViewWrapper) {
        this.rootView = linearLayout;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyOldCompany2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityMyOldCompany2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_old_company_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyOldCompany2Binding bind(View view) {
        // With one required child there is no id variable; the failing id is written straight into
        // the exception.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.kzRecyclerViewWrapper);
        if (kZRecyclerViewWrapper != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMyOldCompany2Binding((LinearLayout) view, kZRecyclerViewWrapper);
        }
        // The message carries the full resource name of kzRecyclerViewWrapper.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.kzRecyclerViewWrapper)));
    }
}
