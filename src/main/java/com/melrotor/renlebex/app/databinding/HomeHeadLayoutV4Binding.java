/*
 * Gives typed access to the views of the home_head_layout_v4 layout, whose root is a
 * ConstraintLayout, through ten final child-view fields. There are two ways in: inflate builds the
 * hierarchy and passes its root to bind, or a caller passes an existing root straight to bind.
 * bind looks up every child before it builds anything, so a returned instance has no null fields.
 * If any child is absent, no instance is made and an exception names that child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.IconTextRedPoint;

public final class HomeHeadLayoutV4Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivHotSearch;

    public final IconTextRedPoint rlFirstEnter;

    public final IconTextRedPoint rlFourthEnter;

    public final IconTextRedPoint rlSecondEnter;

    public final IconTextRedPoint rlThirdEnter;

    public final TextView tvChange;

    public final TextSwitcher tvHotSearch1;

    public final TextSwitcher tvHotSearch2;

    public final TextSwitcher tvHotSearch3;

    public final View vVertical;

    /**
     * Only bind calls this, and only after every argument has passed its null check.
     */
    private HomeHeadLayoutV4Binding(ConstraintLayout rootView, ImageView ivHotSearch,
            IconTextRedPoint rlFirstEnter, IconTextRedPoint rlFourthEnter,
            IconTextRedPoint rlSecondEnter, IconTextRedPoint rlThirdEnter, TextView tvChange,
            TextSwitcher tvHotSearch1, TextSwitcher tvHotSearch2, TextSwitcher tvHotSearch3,
            View vVertical) {
        this.rootView = rootView;
        this.ivHotSearch = ivHotSearch;
        this.rlFirstEnter = rlFirstEnter;
        this.rlFourthEnter = rlFourthEnter;
        this.rlSecondEnter = rlSecondEnter;
        this.rlThirdEnter = rlThirdEnter;
        this.tvChange = tvChange;
        this.tvHotSearch1 = tvHotSearch1;
        this.tvHotSearch2 = tvHotSearch2;
        this.tvHotSearch3 = tvHotSearch3;
        this.vVertical = vVertical;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout_ attributes have no
     * parent to build LayoutParams against.
     */
    public static HomeHeadLayoutV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeHeadLayoutV4Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams and inflate
        // returns the layout root rather than the parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.home_head_layout_v4, parent, false);
        // When attachToParent is true, parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeHeadLayoutV4Binding bind(View rootView) {
        int id;
        // Each lookup writes its id to id before searching, so breaking out leaves id at the first
        // missing view.
        missingId: {
            id = R.id.iv_hot_search;
            ImageView ivHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHotSearch == null) {
                break missingId;
            }
            id = R.id.rl_first_enter;
            IconTextRedPoint rlFirstEnter = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstEnter == null) {
                break missingId;
            }
            id = R.id.rl_fourth_enter;
            IconTextRedPoint rlFourthEnter = ViewBindings.findChildViewById(rootView, id);
            if (rlFourthEnter == null) {
                break missingId;
            }
            // Lookups run in field order, not ordinal order: if rl_second_enter and
            // rl_fourth_enter are both missing, the break happens at rl_fourth_enter and that is
            // the id reported.
            id = R.id.rl_second_enter;
            IconTextRedPoint rlSecondEnter = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondEnter == null) {
                break missingId;
            }
            id = R.id.rl_third_enter;
            IconTextRedPoint rlThirdEnter = ViewBindings.findChildViewById(rootView, id);
            if (rlThirdEnter == null) {
                break missingId;
            }
            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }
            id = R.id.tv_hot_search1;
            TextSwitcher tvHotSearch1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHotSearch1 == null) {
                break missingId;
            }
            id = R.id.tv_hot_search2;
            TextSwitcher tvHotSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHotSearch2 == null) {
                break missingId;
            }
            id = R.id.tv_hot_search3;
            TextSwitcher tvHotSearch3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHotSearch3 == null) {
                break missingId;
            }
            id = R.id.v_vertical;
            View vVertical = ViewBindings.findChildViewById(rootView, id);
            if (vVertical == null) {
                break missingId;
            }

            // The cast is reached only when all ten lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            return new HomeHeadLayoutV4Binding((ConstraintLayout) rootView, ivHotSearch, rlFirstEnter,
                    rlFourthEnter, rlSecondEnter, rlThirdEnter, tvChange, tvHotSearch1,
                    tvHotSearch2, tvHotSearch3, vVertical);
        }
        // getResourceName turns the int into a package:id/entry name for the message, for example
        // one ending id/tv_change. It throws Resources.NotFoundException for an id these resources
        // don't know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
