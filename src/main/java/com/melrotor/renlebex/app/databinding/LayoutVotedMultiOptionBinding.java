/*
 * Binds a LinearLayout-rooted voted options block that holds a progress container LinearLayout, a
 * look-more RelativeLayout and a TextView. bind finds the three children by id in order, builds
 * the binding only when all exist, and casts the root as it constructs it. The inflate overloads
 * inflate detached and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVotedMultiOptionBinding implements ViewBinding {
    /**
     * A child container, distinct from the root even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llProgressContainer;
    @NonNull
    public final RelativeLayout rlLookMore;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvLookMore;

    private LayoutVotedMultiOptionBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.llProgressContainer = linearLayout2;
        this.rlLookMore = relativeLayout;
        this.tvLookMore = textView;
    }

    @NonNull
    public static LayoutVotedMultiOptionBinding bind(@NonNull View view) {
        // i follows the search order ll_progress_container, rl_look_more, tv_look_more, so the
        // message names the first missing id. With rl_look_more absent, tv_look_more is never
        // searched.
        int i = R.id.ll_progress_container;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_progress_container);
        if (linearLayout != null) {
            i = R.id.rl_look_more;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_look_more);
            if (relativeLayout != null) {
                i = R.id.tv_look_more;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_look_more);
                if (textView != null) {
                    // The root cast runs only after all three children are found, so a missing
                    // child is reported before a wrong root type.
                    return new LayoutVotedMultiOptionBinding((LinearLayout) view, linearLayout, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutVotedMultiOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutVotedMultiOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the view is added below,
        // which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_voted_multi_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
