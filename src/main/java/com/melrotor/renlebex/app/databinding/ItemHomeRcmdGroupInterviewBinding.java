/*
 * Binds the item_home_rcmd_group_interview layout, whose LinearLayout root holds a progress view,
 * a company info view, two included interview rows, a text view and an included divider. inflate
 * loads the layout and passes its root to bind. bind finds each child by id in a fixed order and
 * wraps the three included views in their own binding classes. It then either returns the filled
 * holder or throws, naming the first absent id. Callers reach the nested rows' views through
 * icFirstInterview and icSecondInterview rather than through this class.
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
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdGroupInterviewBinding implements ViewBinding {
    @NonNull
    public final MultiCircleProgressView bhcInterViewFlow;
    @NonNull
    public final CompanyInfoItemView civTop;
    /**
     * The included rows are held as their binding objects, not raw views, so both rows expose the
     * same ItemInterviewNoDividerBinding field names.
     */
    @NonNull
    public final ItemInterviewNoDividerBinding icFirstInterview;
    @NonNull
    public final ItemInterviewNoDividerBinding icSecondInterview;
    @NonNull
    public final TextView tvInterviewExperience;
    @NonNull
    public final ViewDividerBinding vDivider;
    private final LinearLayout rootView;

    private ItemHomeRcmdGroupInterviewBinding(@NonNull LinearLayout rootView, @NonNull MultiCircleProgressView bhcInterViewFlow, @NonNull CompanyInfoItemView civTop, @NonNull ItemInterviewNoDividerBinding icFirstInterview, @NonNull ItemInterviewNoDividerBinding icSecondInterview, @NonNull TextView tvInterviewExperience, @NonNull ViewDividerBinding vDivider) {
        this.rootView = rootView;
        this.bhcInterViewFlow = bhcInterViewFlow;
        this.civTop = civTop;
        this.icFirstInterview = icFirstInterview;
        this.icSecondInterview = icSecondInterview;
        this.tvInterviewExperience = tvInterviewExperience;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only informs the layout params. Attaching then happens
     * through addView, which needs a non-null parent.
     */
    @NonNull
    public static ItemHomeRcmdGroupInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_rcmd_group_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupInterviewBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break the message reports exactly the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.bhc_interView_flow;
            MultiCircleProgressView bhcInterViewFlow = ViewBindings.findChildViewById(rootView, R.id.bhc_interView_flow);
            if (bhcInterViewFlow == null) {
                break missingId;
            }

            id = R.id.civ_top;
            CompanyInfoItemView civTop = ViewBindings.findChildViewById(rootView, R.id.civ_top);
            if (civTop == null) {
                break missingId;
            }

            id = R.id.ic_firstInterview;
            // Included layouts are found as plain Views and converted by the nested binding's bind
            // before the next lookup, so that nested bind runs before later ids are checked.
            View icFirstInterview = ViewBindings.findChildViewById(rootView, R.id.ic_firstInterview);
            if (icFirstInterview == null) {
                break missingId;
            }
            ItemInterviewNoDividerBinding binding_icFirstInterview = ItemInterviewNoDividerBinding.bind(icFirstInterview);

            id = R.id.ic_secondInterview;
            View icSecondInterview = ViewBindings.findChildViewById(rootView, R.id.ic_secondInterview);
            if (icSecondInterview == null) {
                break missingId;
            }
            ItemInterviewNoDividerBinding binding_icSecondInterview = ItemInterviewNoDividerBinding.bind(icSecondInterview);

            id = R.id.tv_interview_experience;
            TextView tvInterviewExperience = ViewBindings.findChildViewById(rootView, R.id.tv_interview_experience);
            if (tvInterviewExperience == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }
            ViewDividerBinding binding_vDivider = ViewDividerBinding.bind(vDivider);

            // The root is cast to LinearLayout only after all six lookups succeed; a root of
            // another type throws ClassCastException here.
            return new ItemHomeRcmdGroupInterviewBinding((LinearLayout) rootView, bhcInterViewFlow, civTop, binding_icFirstInterview, binding_icSecondInterview, tvInterviewExperience, binding_vDivider);
        }
        // getResourceName turns the int id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
