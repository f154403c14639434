/*
 * Binds the refresh_list_layout_v2 layout, whose root itself is the KZRefreshRecyclerView from the
 * kotlin.common.view.list package. bind does no child lookup: it checks the root for null and
 * casts it, and a root of another type throws ClassCastException.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.lordera.renlebex.bg.R;

import java.util.Objects;

public final class RefreshListLayoutV2Binding implements ViewBinding {
    private final KZRefreshRecyclerView rootView;
    /**
     * This holds the same object as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    public final KZRefreshRecyclerView refreshLayout;

    private RefreshListLayoutV2Binding(KZRefreshRecyclerView kZRefreshRecyclerView, KZRefreshRecyclerView kZRefreshRecyclerView2) {
        this.rootView = kZRefreshRecyclerView;
        this.refreshLayout = kZRefreshRecyclerView2;
    }

    @Override
    public KZRefreshRecyclerView getRoot() {
        return this.rootView;
    }

    public static RefreshListLayoutV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RefreshListLayoutV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.refresh_list_layout_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RefreshListLayoutV2Binding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The single cast serves both fields, so getRoot() and refreshLayout are always the same
        // view.
        KZRefreshRecyclerView kZRefreshRecyclerView = (KZRefreshRecyclerView) view;
        return new RefreshListLayoutV2Binding(kZRefreshRecyclerView, kZRefreshRecyclerView);
    }
}
