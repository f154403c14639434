/*
 * Binds a ConstraintLayout-rooted layout containing a SwipeRefreshListView. inflate builds
 * R.layout.fragment_boss, and bind looks the refresh view up by ID and keeps it beside the root.
 * If the layout lacks that child, bind throws a NullPointerException naming the ID instead of
 * returning a binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.swipe.listview.SwipeRefreshListView;

public final class FragmentBossBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshListView refreshLayout;

    private FragmentBossBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SwipeRefreshListView refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the view is not added twice. parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.fragment_boss, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            // The result is assigned straight to SwipeRefreshListView, so a view with this ID of
            // another type fails with ClassCastException.
            SwipeRefreshListView refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentBossBinding((ConstraintLayout) rootView, refreshLayout);
        }
        // id can only be R.id.refresh_layout here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
