/*
 * Binds the item_home_rcmd_group_subscribe_guide layout: a LinearLayout root with a company info
 * header, two included interview rows, an included guide block, a text view and a divider. inflate
 * loads the layout and passes the root to bind. bind checks the ids in the order civ_top,
 * ic_firstInterview, ic_guide, ic_secondInterview, tv_interview_guide, v_divider. The three
 * included views are wrapped in their binding classes, while v_divider is kept as a plain View.
 * Any absent id makes bind throw a NullPointerException naming it.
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

public final class ItemHomeRcmdGroupSubscribeGuideBinding implements ViewBinding {
    @NonNull
    public final CompanyInfoItemView civTop;
    /**
     * Both interview rows use ItemHomeRcmdInterviewBinding, which gives them identical field
     * names.
     */
    @NonNull
    public final ItemHomeRcmdInterviewBinding icFirstInterview;
    @NonNull
    public final LayoutHomeInterviewGuideBinding icGuide;
    @NonNull
    public final ItemHomeRcmdInterviewBinding icSecondInterview;
    @NonNull
    public final TextView tvInterviewGuide;
    /**
     * Unlike the included blocks, the divider is stored as a bare View, so callers get no nested
     * binding for it.
     */
    @NonNull
    public final View vDivider;
    private final LinearLayout rootView;

    private ItemHomeRcmdGroupSubscribeGuideBinding(@NonNull LinearLayout rootView, @NonNull CompanyInfoItemView civTop, @NonNull ItemHomeRcmdInterviewBinding icFirstInterview, @NonNull LayoutHomeInterviewGuideBinding icGuide, @NonNull ItemHomeRcmdInterviewBinding icSecondInterview, @NonNull TextView tvInterviewGuide, @NonNull View vDivider) {
        this.rootView = rootView;
        this.civTop = civTop;
        this.icFirstInterview = icFirstInterview;
        this.icGuide = icGuide;
        this.icSecondInterview = icSecondInterview;
        this.tvInterviewGuide = tvInterviewGuide;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupSubscribeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdGroupSubscribeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent then adds it with addView, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_home_rcmd_group_subscribe_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupSubscribeGuideBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure branch can name the first view not found.
        int id;
        missingId: {
            id = R.id.civ_top;
            CompanyInfoItemView civTop = ViewBindings.findChildViewById(rootView, R.id.civ_top);
            if (civTop == null) {
                break missingId;
            }

            id = R.id.ic_firstInterview;
            View icFirstInterview = ViewBindings.findChildViewById(rootView, R.id.ic_firstInterview);
            if (icFirstInterview == null) {
                break missingId;
            }
            ItemHomeRcmdInterviewBinding binding_icFirstInterview = ItemHomeRcmdInterviewBinding.bind(icFirstInterview);

            id = R.id.ic_guide;
            // The guide is looked up between the two interview rows, so if it and the second row
            // are both absent, the message names ic_guide.
            View icGuide = ViewBindings.findChildViewById(rootView, R.id.ic_guide);
            if (icGuide == null) {
                break missingId;
            }
            LayoutHomeInterviewGuideBinding binding_icGuide = LayoutHomeInterviewGuideBinding.bind(icGuide);

            id = R.id.ic_secondInterview;
            View icSecondInterview = ViewBindings.findChildViewById(rootView, R.id.ic_secondInterview);
            if (icSecondInterview == null) {
                break missingId;
            }
            ItemHomeRcmdInterviewBinding binding_icSecondInterview = ItemHomeRcmdInterviewBinding.bind(icSecondInterview);

            id = R.id.tv_interview_guide;
            TextView tvInterviewGuide = ViewBindings.findChildViewById(rootView, R.id.tv_interview_guide);
            if (tvInterviewGuide == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // v_divider is only null-checked, not wrapped, which matches the plain View field.
            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens here, after all six lookups succeed.
            return new ItemHomeRcmdGroupSubscribeGuideBinding((LinearLayout) rootView, civTop, binding_icFirstInterview, binding_icGuide, binding_icSecondInterview, tvInterviewGuide, vDivider);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
