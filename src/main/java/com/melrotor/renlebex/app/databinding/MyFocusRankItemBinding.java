/*
 * Gives typed access to the views of the my_focus_rank_item layout, so callers can use fields
 * instead of repeated lookups. Each inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id and throws if any is absent, so every public field of
 * a returned binding is non-null. The LinearLayout root is reachable only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MyFocusRankItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View rankDivider;
    public final SuperTextView tvHotDesc;
    public final TextView tvRank;
    public final SuperTextView tvRankBg;

    private MyFocusRankItemBinding(LinearLayout linearLayout, View view, SuperTextView superTextView, TextView textView, SuperTextView superTextView2) {
        this.rootView = linearLayout;
        this.rankDivider = view;
        this.tvHotDesc = superTextView;
        this.tvRank = textView;
        this.tvRankBg = superTextView2;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is missing. id
     * is updated before each lookup so that the thrown message names exactly that view. The cast
     * of view to LinearLayout happens only after all four are found.
     */
    public static MyFocusRankItemBinding bind(View view) {
        int id = R.id.rank_divider;
        View rankDivider = ViewBindings.findChildViewById(view, R.id.rank_divider);
        if (rankDivider != null) {
            id = R.id.tv_hot_desc;
            SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_hot_desc);
            if (superTextView != null) {
                id = R.id.tv_rank;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_rank);
                if (textView != null) {
                    id = R.id.tv_rank_bg;
                    SuperTextView superTextView2 = ViewBindings.findChildViewById(view, R.id.tv_rank_bg);
                    if (superTextView2 != null) {
                        return new MyFocusRankItemBinding((LinearLayout) view, rankDivider, superTextView, textView, superTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyFocusRankItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MyFocusRankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root. The parent is still used to build the root's layout params.
        View root = layoutInflater.inflate(R.layout.my_focus_rank_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
