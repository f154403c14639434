/*
 * Binds the fragment_company_rate_first layout. Its RelativeLayout root holds an included company
 * relation header, a rating bar container, a completion progress bar and step label, a scroll view
 * and a submit text view. bind resolves six children in sequence and wraps the included header in
 * its own LayoutCompanyRelationBinding, so callers reach the header's views through
 * icCompanyRelationHead. Any absent child stops construction with a NullPointerException naming
 * the first one missing in lookup order.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyRateFirstBinding implements ViewBinding {
    /**
     * Nested binding for the include, built from the found include root rather than inflated
     * separately.
     */
    public final LayoutCompanyRelationBinding icCompanyRelationHead;
    public final LinearLayout llRatingBarContent;
    public final ProgressBar pbRateDoneProgress;
    private final RelativeLayout rootView;
    public final CScrollView scrollRoot;
    public final SuperTextView stvSubmit;
    public final TextView tvRateDoneStep;

    private FragmentCompanyRateFirstBinding(RelativeLayout relativeLayout, LayoutCompanyRelationBinding layoutCompanyRelationBinding, LinearLayout linearLayout, ProgressBar progressBar, CScrollView cScrollView, SuperTextView superTextView, TextView textView) {
        this.rootView = relativeLayout;
        this.icCompanyRelationHead = layoutCompanyRelationBinding;
        this.llRatingBarContent = linearLayout;
        this.pbRateDoneProgress = progressBar;
        this.scrollRoot = cScrollView;
        this.stvSubmit = superTextView;
        this.tvRateDoneStep = textView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    public static FragmentCompanyRateFirstBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds to viewGroup only when attachToParent is true. A true attachToParent with a null
     * viewGroup throws NullPointerException.
     */
    public static FragmentCompanyRateFirstBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_rate_first, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyRateFirstBinding bind(View view) {
        int i;
        // The header root is bound as soon as it is found, before the other five lookups run.
        View relationView = ViewBindings.findChildViewById(view, R.id.ic_company_relation_head);
        if (relationView != null) {
            LayoutCompanyRelationBinding bind = LayoutCompanyRelationBinding.bind(relationView);
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_rating_bar_content);
            if (linearLayout != null) {
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.pb_rate_done_progress);
                if (progressBar != null) {
                    // Matched by id among any descendants of the root, not only direct children.
                    CScrollView cScrollView = ViewBindings.findChildViewById(view, R.id.scroll_root);
                    if (cScrollView != null) {
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stv_submit);
                        if (superTextView != null) {
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_rate_done_step);
                            if (textView != null) {
                                // Reached only when all six lookups succeed, and the root cast to
                                // RelativeLayout happens here.
                                return new FragmentCompanyRateFirstBinding((RelativeLayout) view, bind, linearLayout, progressBar, cScrollView, superTextView, textView);
                            }
                            // Each else branch records the id whose lookup failed, and the nesting
                            // means i names the earliest missing child. For example, a missing
                            // progress bar is reported even if stv_submit is also absent.
                            i = R.id.tv_rate_done_step;
                        } else {
                            i = R.id.stv_submit;
                        }
                    } else {
                        i = R.id.scroll_root;
                    }
                } else {
                    i = R.id.pb_rate_done_progress;
                }
            } else {
                i = R.id.ll_rating_bar_content;
            }
        } else {
            i = R.id.ic_company_relation_head;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
