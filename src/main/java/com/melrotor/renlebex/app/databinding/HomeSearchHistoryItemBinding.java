/*
 * Binds a search-history row whose root is a ConstraintLayout holding a single text view,
 * tvHistory. With one child there is no id tracking: bind looks it up once and, if it is absent,
 * names R.id.tvHistory directly in the exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSearchHistoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvHistory;

    private HomeSearchHistoryItemBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tvHistory = textView;
    }

    public static HomeSearchHistoryItemBinding bind(View view) {
        // The lookup happens before the cast, so a root that lacks tvHistory throws the
        // missing-view NullPointerException even if it is not a ConstraintLayout.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvHistory);
        if (textView != null) {
            return new HomeSearchHistoryItemBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvHistory)));
    }

    public static HomeSearchHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, because addView is called on it directly.
     */
    public static HomeSearchHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while attachToRoot is false lets the inflater use the parent for
        // layout parameters without adding the view to it.
        View inflate = layoutInflater.inflate(R.layout.home_search_history_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
