/*
 * Keeps references to the three parts of the item_home_rcmd_position_relate_guide layout, whose
 * root is a LinearLayout. bind looks up civTop, the included ic_guide view and tvInterviewGuide in
 * that order. It wraps the include in a LayoutHomeInterviewGuideBinding as soon as it is found. A
 * missing id makes bind throw a NullPointerException naming that id. Otherwise the private
 * constructor stores all three, and getRoot returns the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdPositionRelateGuideBinding implements ViewBinding {
    @NonNull
    public final CompanyInfoItemView civTop;

    /**
     * A nested binding built from the included ic_guide view. Views inside the include are reached
     * through it rather than through this class.
     */
    @NonNull
    public final LayoutHomeInterviewGuideBinding icGuide;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInterviewGuide;

    private ItemHomeRcmdPositionRelateGuideBinding(@NonNull LinearLayout linearLayout,
            @NonNull CompanyInfoItemView civTop,
            @NonNull LayoutHomeInterviewGuideBinding icGuide,
            @NonNull TextView tvInterviewGuide) {
        this.rootView = linearLayout;
        this.civTop = civTop;
        this.icGuide = icGuide;
        this.tvInterviewGuide = tvInterviewGuide;
    }

    /**
     * The root must be a LinearLayout, and its subtree must contain all three ids, or bind throws.
     * i tracks the current id, so for example a missing tvInterviewGuide is the id named in the
     * message.
     */
    @NonNull
    public static ItemHomeRcmdPositionRelateGuideBinding bind(@NonNull View rootView) {
        int i = R.id.civTop;
        CompanyInfoItemView companyInfoItemView = ViewBindings.findChildViewById(rootView, R.id.civTop);
        if (companyInfoItemView != null) {
            i = R.id.ic_guide;
            View icGuide = ViewBindings.findChildViewById(rootView, R.id.ic_guide);
            if (icGuide != null) {
                // Runs as soon as the include is found and before tvInterviewGuide is checked.
                LayoutHomeInterviewGuideBinding bind = LayoutHomeInterviewGuideBinding.bind(icGuide);
                i = R.id.tvInterviewGuide;
                TextView tvInterviewGuide = ViewBindings.findChildViewById(rootView, R.id.tvInterviewGuide);
                if (tvInterviewGuide != null) {
                    return new ItemHomeRcmdPositionRelateGuideBinding((LinearLayout) rootView, companyInfoItemView, bind, tvInterviewGuide);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHomeRcmdPositionRelateGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root without LayoutParams from its layout_ attributes, and
        // unattached until a caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdPositionRelateGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true viewGroup must be non-null. The item is added before bind, so a failed
        // bind leaves it attached.
        View inflate = layoutInflater.inflate(R.layout.item_home_rcmd_position_relate_guide, viewGroup, false);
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
