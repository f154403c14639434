/*
 * Binds a popup layout rooted at a LinearLayout holding two ListViews. bind looks up the first
 * list, casts the root, then looks up the second, throwing with the name of whichever is absent;
 * the inflate overloads inflate detached and pass the view to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndustryPopWindowLayoutBinding implements ViewBinding {
    public final ListView firstLevelListView;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    public final LinearLayout industroyView;
    private final LinearLayout rootView;
    public final ListView secondLevelListView;

    private IndustryPopWindowLayoutBinding(LinearLayout linearLayout, ListView listView, LinearLayout linearLayout2, ListView listView2) {
        this.rootView = linearLayout;
        this.firstLevelListView = listView;
        this.industroyView = linearLayout2;
        this.secondLevelListView = listView2;
    }

    public static IndustryPopWindowLayoutBinding bind(View view) {
        int id = R.id.firstLevelListView;
        ListView listView = ViewBindings.findChildViewById(view, R.id.firstLevelListView);
        if (listView != null) {
            // The cast follows the firstLevelListView check, so a missing first list is reported
            // before a wrong root type would be.
            LinearLayout linearLayout = (LinearLayout) view;
            ListView listView2 = ViewBindings.findChildViewById(view, R.id.secondLevelListView);
            if (listView2 != null) {
                return new IndustryPopWindowLayoutBinding(linearLayout, listView, linearLayout, listView2);
            }
            // id is set to the second list only after its lookup fails, which yields the same
            // message as setting it beforehand: a missing secondLevelListView names
            // R.id.secondLevelListView, while a missing first list leaves id at
            // R.id.firstLevelListView.
            id = R.id.secondLevelListView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IndustryPopWindowLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false. A true attachToParent with a null viewGroup throws on addView.
     */
    public static IndustryPopWindowLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.industry_pop_window_layout, viewGroup, false);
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
