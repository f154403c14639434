/*
 * Binds the views of the fragment_qa layout to typed fields, so callers reach them without looking
 * each one up. A caller goes through either inflate overload, which inflates the layout and hands
 * the root to bind, or calls bind directly on a root it already holds. bind looks up nine
 * descendants by ID in a fixed order and stops at the first one that is absent, so an instance
 * exists only with every field set. The root must itself be a CoordinatorLayout, and it is exposed
 * twice: through getRoot and as idCoordinatorlayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class FragmentQaBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object that idCoordinatorlayout holds.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout idAppbarlayout;

    public final CoordinatorLayout idCoordinatorlayout;

    public final ViewPager idViewpager;

    public final FastImageView ivSignHeader;

    public final RelativeLayout rlAsk;

    public final ConstraintLayout rlSmallSign;

    public final CommonTabLayout tabLayout;

    public final TextView tvSignDay;

    public final TextView tvSignTips;

    public final TextView tvSignWeek;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * views as given without checking them.
     */
    private FragmentQaBinding(CoordinatorLayout rootView, AppBarLayout idAppbarlayout,
                              CoordinatorLayout idCoordinatorlayout, ViewPager idViewpager, FastImageView ivSignHeader,
                              RelativeLayout rlAsk, ConstraintLayout rlSmallSign, CommonTabLayout tabLayout,
                              TextView tvSignDay, TextView tvSignTips, TextView tvSignWeek) {
        this.rootView = rootView;
        this.idAppbarlayout = idAppbarlayout;
        this.idCoordinatorlayout = idCoordinatorlayout;
        this.idViewpager = idViewpager;
        this.ivSignHeader = ivSignHeader;
        this.rlAsk = rlAsk;
        this.rlSmallSign = rlSmallSign;
        this.tabLayout = tabLayout;
        this.tvSignDay = tvSignDay;
        this.tvSignTips = tvSignTips;
        this.tvSignWeek = tvSignWeek;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static FragmentQaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even though attaching is false here, so the inflater can build the
        // root's layout params from it; attaching happens in the next step instead. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQaBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and reaches
        // the throw below. For example, if rl_ask is absent, the three lookups before it succeed,
        // id is left at R.id.rl_ask, and the exception message names that resource.
        missingId: {
            id = R.id.id_appbarlayout;
            AppBarLayout idAppbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (idAppbarlayout == null) {
                break missingId;
            }

            // The root stands in for idCoordinatorlayout with no lookup; the cast throws
            // ClassCastException if the layout's root is not a CoordinatorLayout.
            CoordinatorLayout idCoordinatorlayout = (CoordinatorLayout) rootView;

            id = R.id.id_viewpager;
            ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
            if (idViewpager == null) {
                break missingId;
            }

            id = R.id.iv_sign_header;
            FastImageView ivSignHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivSignHeader == null) {
                break missingId;
            }

            id = R.id.rl_ask;
            RelativeLayout rlAsk = ViewBindings.findChildViewById(rootView, id);
            if (rlAsk == null) {
                break missingId;
            }

            id = R.id.rl_small_sign;
            ConstraintLayout rlSmallSign = ViewBindings.findChildViewById(rootView, id);
            if (rlSmallSign == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvSignDay;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) {
                break missingId;
            }

            id = R.id.tv_sign_tips;
            TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTips == null) {
                break missingId;
            }

            id = R.id.tvSignWeek;
            TextView tvSignWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSignWeek == null) {
                break missingId;
            }

            return new FragmentQaBinding((CoordinatorLayout) rootView, idAppbarlayout,
                    idCoordinatorlayout, idViewpager, ivSignHeader, rlAsk, rlSmallSign, tabLayout,
                    tvSignDay, tvSignTips, tvSignWeek);
        }
        // Turns the numeric ID into its resource name, so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
