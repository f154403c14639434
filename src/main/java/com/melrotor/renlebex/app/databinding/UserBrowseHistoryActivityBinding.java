/*
 * Turns the user_browse_history_activity layout into typed references to its list wrapper, its
 * bottom bar, its title view and two text views. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. bind looks up each child by ID in a
 * fixed order and throws on the first one that is absent. The binding keeps the root and its five
 * children in final fields, so it belongs to exactly one view tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBrowseHistoryActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    public final ShadowLayout slBottomBar;

    public final TitleView titleView;

    public final TextView tvDelete;

    public final TextView tvSelectAll;

    private UserBrowseHistoryActivityBinding(LinearLayout rootView,
            KZRecyclerViewWrapper kzRecyclerViewWrapper, ShadowLayout slBottomBar,
            TitleView titleView, TextView tvDelete, TextView tvSelectAll) {
        this.rootView = rootView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.slBottomBar = slBottomBar;
        this.titleView = titleView;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only if all five lookups succeed. The labeled block lets any failed lookup
     * jump past the return to the error path, and id still holds the ID that failed.
     */
    public static UserBrowseHistoryActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.kz_recycler_view_wrapper;
            KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            // Breaking here skips every later lookup. If the wrapper is missing, id stays
            // R.id.kz_recycler_view_wrapper and is the one reported, even if tvDelete is also
            // absent.
            if (kzRecyclerViewWrapper == null) {
                break missingId;
            }

            id = R.id.sl_bottom_bar;
            ShadowLayout slBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (slBottomBar == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new UserBrowseHistoryActivityBinding((LinearLayout) rootView,
                kzRecyclerViewWrapper, slBottomBar, titleView, tvDelete, tvSelectAll);
        }
        // Converts the numeric ID into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserBrowseHistoryActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserBrowseHistoryActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and attached by hand below.
        // Passing parent still lets the inflater build layout params for the root. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.user_browse_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
