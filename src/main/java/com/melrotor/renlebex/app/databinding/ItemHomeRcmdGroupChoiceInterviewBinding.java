/*
 * Binds a group of three interview rows. bind finds three included rows, a guide text and two
 * dividers beneath a LinearLayout root, and wraps each row in its own
 * ItemHomeRcmdInterviewBinding. Callers reach the rows' inner views through those nested bindings,
 * and getRoot returns the root. Any absent view stops binding with a NullPointerException naming
 * the first absent ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdGroupChoiceInterviewBinding implements ViewBinding {
    /**
     * Nested binding over the include with ID ic_first_interview. Its children are reached through
     * it, not through fields of this class.
     */
    public final ItemHomeRcmdInterviewBinding icFirstInterview;
    public final ItemHomeRcmdInterviewBinding icSecondInterview;
    public final ItemHomeRcmdInterviewBinding icThreeInterview;
    private final LinearLayout rootView;
    public final TextView tvInterviewGuide;
    public final View vDivider;
    public final View vDivider2;

    private ItemHomeRcmdGroupChoiceInterviewBinding(LinearLayout rootView, ItemHomeRcmdInterviewBinding icFirstInterview, ItemHomeRcmdInterviewBinding icSecondInterview, ItemHomeRcmdInterviewBinding icThreeInterview, TextView tvInterviewGuide, View vDivider, View vDivider2) {
        this.rootView = rootView;
        this.icFirstInterview = icFirstInterview;
        this.icSecondInterview = icSecondInterview;
        this.icThreeInterview = icThreeInterview;
        this.tvInterviewGuide = tvInterviewGuide;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    public static ItemHomeRcmdGroupChoiceInterviewBinding bind(View view) {
        // The three rows are searched and bound in order: first, second, then three. missingId is
        // reassigned before each lookup, so the thrown message names the first absent one.
        int missingId = R.id.ic_first_interview;
        View firstInterviewView = ViewBindings.findChildViewById(view, R.id.ic_first_interview);
        if (firstInterviewView != null) {
            // ItemHomeRcmdInterviewBinding.bind runs before the next lookup, so an error from
            // inside the first row is raised before the remaining views are checked.
            ItemHomeRcmdInterviewBinding icFirstInterview = ItemHomeRcmdInterviewBinding.bind(firstInterviewView);
            missingId = R.id.ic_second_interview;
            View secondInterviewView = ViewBindings.findChildViewById(view, R.id.ic_second_interview);
            if (secondInterviewView != null) {
                ItemHomeRcmdInterviewBinding icSecondInterview = ItemHomeRcmdInterviewBinding.bind(secondInterviewView);
                missingId = R.id.ic_three_interview;
                View threeInterviewView = ViewBindings.findChildViewById(view, R.id.ic_three_interview);
                if (threeInterviewView != null) {
                    ItemHomeRcmdInterviewBinding icThreeInterview = ItemHomeRcmdInterviewBinding.bind(threeInterviewView);
                    missingId = R.id.tv_interview_guide;
                    TextView tvInterviewGuide = ViewBindings.findChildViewById(view, R.id.tv_interview_guide);
                    if (tvInterviewGuide != null) {
                        missingId = R.id.v_divider;
                        View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
                        if (vDivider != null) {
                            missingId = R.id.v_divider2;
                            View vDivider2 = ViewBindings.findChildViewById(view, R.id.v_divider2);
                            if (vDivider2 != null) {
                                // The root is cast to LinearLayout only here, after every required
                                // view has been found.
                                return new ItemHomeRcmdGroupChoiceInterviewBinding((LinearLayout) view, icFirstInterview, icSecondInterview, icThreeInterview, tvInterviewGuide, vDivider, vDivider2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if all rows and the guide exist but v_divider2 does not, missingId ends as
        // v_divider2 and the message ends with id/v_divider2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdGroupChoiceInterviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdGroupChoiceInterviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. Attaching is done by the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_rcmd_group_choice_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
