/*
 * Wraps the fragment_company_interview_question layout so callers get typed references to its
 * filter view, its refreshable list wrapper and a top divider instead of calling findViewById.
 * Both inflate overloads lead into bind. bind looks up each required child under the root and
 * builds the holder only when all of them are present. A missing child ends in a
 * NullPointerException naming that resource. The root LinearLayout is exposed twice, through
 * getRoot and as clFragmentRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyInterviewQuestionBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the cast root for both constructor slots.
     */
    public final LinearLayout clFragmentRoot;
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;
    public final CompanyFilterView questionFilterView;
    private final LinearLayout rootView;
    public final View vTopWhiteDivider;

    private FragmentCompanyInterviewQuestionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, KZRecyclerViewWrapper kZRecyclerViewWrapper, CompanyFilterView companyFilterView, View view) {
        this.rootView = linearLayout;
        this.clFragmentRoot = linearLayout2;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper;
        this.questionFilterView = companyFilterView;
        this.vTopWhiteDivider = view;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes and
     * stays detached until the caller adds it.
     */
    public static FragmentCompanyInterviewQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand only when attachToParent is true, so bind
     * always receives the layout's own root. If attachToParent is true and viewGroup is null, this throws
     * NullPointerException.
     */
    public static FragmentCompanyInterviewQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_interview_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyInterviewQuestionBinding bind(View view) {
        int i;
        // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
        // before any child lookup runs.
        LinearLayout linearLayout = (LinearLayout) view;
        // Children are checked in a fixed order: recycler wrapper, then filter view, then divider.
        // The first one not found sets i, and only that one is named in the exception even if
        // later ones are missing too.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.kzRecyclerViewWrapper);
        if (kZRecyclerViewWrapper != null) {
            CompanyFilterView companyFilterView = ViewBindings.findChildViewById(view, R.id.question_filter_view);
            if (companyFilterView != null) {
                View divider = ViewBindings.findChildViewById(view, R.id.v_top_white_divider);
                if (divider != null) {
                    return new FragmentCompanyInterviewQuestionBinding(linearLayout, linearLayout, kZRecyclerViewWrapper, companyFilterView, divider);
                }
                i = R.id.v_top_white_divider;
            } else {
                i = R.id.question_filter_view;
            }
        } else {
            i = R.id.kzRecyclerViewWrapper;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
