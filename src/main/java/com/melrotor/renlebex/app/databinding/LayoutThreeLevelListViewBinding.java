/*
 * Binds a FrameLayout-rooted layout that holds three NestedScrollListView lists, two shadow views
 * and a top LinearLayout. bind resolves the six children one at a time in a fixed order and stops
 * at the first absent id. It constructs the binding only when all six are present. Both inflate
 * overloads inflate without attaching and end in bind, and getRoot returns the FrameLayout that
 * bind cast.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.NestedScrollListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutThreeLevelListViewBinding implements ViewBinding {
    /**
     * Each list field is a separate child found by its own id; this class sets no adapters or data
     * on them.
     */
    @NonNull
    public final NestedScrollListView firstLevelListView;
    @NonNull
    public final NestedScrollListView secondLevelListView;
    @NonNull
    public final View shadow;
    @NonNull
    public final View shadowLeft;
    @NonNull
    public final NestedScrollListView thirdLevelListView;
    @NonNull
    public final LinearLayout topLayer;
    @NonNull
    private final FrameLayout rootView;

    private LayoutThreeLevelListViewBinding(@NonNull FrameLayout frameLayout, @NonNull NestedScrollListView nestedScrollListView, @NonNull NestedScrollListView nestedScrollListView2, @NonNull View view, @NonNull View view2, @NonNull NestedScrollListView nestedScrollListView3, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.firstLevelListView = nestedScrollListView;
        this.secondLevelListView = nestedScrollListView2;
        this.shadow = view;
        this.shadowLeft = view2;
        this.thirdLevelListView = nestedScrollListView3;
        this.topLayer = linearLayout;
    }

    @NonNull
    public static LayoutThreeLevelListViewBinding bind(@NonNull View view) {
        // The lookup order is first_level_listView, second_level_listView, shadow, shadow_left,
        // third_level_listView, then top_layer. i is updated before each lookup, so the exception
        // names the first one missing. For example, if only shadow_left is absent, the two lists
        // and shadow succeed and the message names shadow_left, while third_level_listView and
        // top_layer are never searched.
        int i = R.id.first_level_listView;
        NestedScrollListView nestedScrollListView = ViewBindings.findChildViewById(view, R.id.first_level_listView);
        if (nestedScrollListView != null) {
            i = R.id.second_level_listView;
            NestedScrollListView nestedScrollListView2 = ViewBindings.findChildViewById(view, R.id.second_level_listView);
            if (nestedScrollListView2 != null) {
                i = R.id.shadow;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.shadow);
                if (findChildViewById != null) {
                    i = R.id.shadow_left;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.shadow_left);
                    if (findChildViewById2 != null) {
                        i = R.id.third_level_listView;
                        NestedScrollListView nestedScrollListView3 = ViewBindings.findChildViewById(view, R.id.third_level_listView);
                        if (nestedScrollListView3 != null) {
                            i = R.id.top_layer;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.top_layer);
                            if (linearLayout != null) {
                                // The root is cast to FrameLayout only here, after every child is
                                // found. A root of another type with all children present
                                // therefore fails with ClassCastException rather than the
                                // missing-view message.
                                return new LayoutThreeLevelListViewBinding((FrameLayout) view, nestedScrollListView, nestedScrollListView2, findChildViewById, findChildViewById2, nestedScrollListView3, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed branch; getResourceName turns the int id in i into the
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutThreeLevelListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutThreeLevelListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. When attachToParent is true,
        // viewGroup must not be null for addView.
        View inflate = layoutInflater.inflate(R.layout.layout_three_level_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
