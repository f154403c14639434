/*
 * Binds the super_search_section_item layout, a ConstraintLayout root. It contains a
 * QRecyclerView, an arrow image, a Space, two TextViews and a plain view named vClickArea. bind
 * resolves all six children by id and builds the instance only when every one is present. inflate
 * creates the tree and passes its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class SuperSearchSectionItemBinding implements ViewBinding {
    public final QRecyclerView gvItemList;
    public final ImageView ivArrow;
    private final ConstraintLayout rootView;
    public final Space space;
    public final TextView tvSelectCount;
    public final TextView tvSubSectionTitle;
    public final View vClickArea;

    private SuperSearchSectionItemBinding(ConstraintLayout rootView, QRecyclerView gvItemList, ImageView ivArrow, Space space, TextView tvSelectCount, TextView tvSubSectionTitle, View vClickArea) {
        this.rootView = rootView;
        this.gvItemList = gvItemList;
        this.ivArrow = ivArrow;
        this.space = space;
        this.tvSelectCount = tvSelectCount;
        this.tvSubSectionTitle = tvSubSectionTitle;
        this.vClickArea = vClickArea;
    }

    /**
     * Lookups run gv_item_list, ivArrow, space, tv_select_count, tvSubSectionTitle, vClickArea,
     * and the ids mix snake_case and camelCase, so layout ids must match these constants exactly.
     * For example, if only space is absent, the first two checks pass, id becomes R.id.space, its
     * lookup returns null and the exception names space.
     */
    public static SuperSearchSectionItemBinding bind(View view) {
        int id = R.id.gv_item_list;
        QRecyclerView gvItemList = ViewBindings.findChildViewById(view, id);
        if (gvItemList != null) {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow != null) {
                id = R.id.space;
                Space space = ViewBindings.findChildViewById(view, id);
                if (space != null) {
                    id = R.id.tv_select_count;
                    TextView tvSelectCount = ViewBindings.findChildViewById(view, id);
                    if (tvSelectCount != null) {
                        id = R.id.tvSubSectionTitle;
                        TextView tvSubSectionTitle = ViewBindings.findChildViewById(view, id);
                        if (tvSubSectionTitle != null) {
                            id = R.id.vClickArea;
                            View vClickArea = ViewBindings.findChildViewById(view, id);
                            if (vClickArea != null) {
                                // The cast happens last, after all six children are found.
                                return new SuperSearchSectionItemBinding((ConstraintLayout) view, gvItemList, ivArrow, space, tvSelectCount, tvSubSectionTitle, vClickArea);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuperSearchSectionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchSectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the returned view as the layout root. addView attaches it only when
        // attachToParent is true, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.super_search_section_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
