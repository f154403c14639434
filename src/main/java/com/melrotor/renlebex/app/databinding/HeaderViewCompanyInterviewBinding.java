/*
 * Binds header_view_company_interview, whose root is a LinearLayout holding a guide card, a filter
 * view, a tag view and four TextViews. inflate inflates the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up eight children by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. The root is stored twice, as
 * rootView and as llHeaderLayout, because that field refers to the root itself rather than to a
 * looked-up child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderViewCompanyInterviewBinding implements ViewBinding {
    /**
     * Typed as KZConstraintLayout, so the view under cl_guide_root must be that class for the
     * assignment in bind to succeed.
     */
    public final KZConstraintLayout clGuideRoot;
    /**
     * Typed as CompanyFilterView; the view under interview_filter_view must be that class.
     */
    public final CompanyFilterView interviewFilterView;
    /**
     * Same object as rootView, so getRoot and this field return one LinearLayout.
     */
    public final LinearLayout llHeaderLayout;
    private final LinearLayout rootView;
    public final ShadowLayout slGuideLayout;
    public final KZTagView tagView;
    public final TextView tvDesc;
    public final TextView tvInterviewPrepare;
    public final TextView tvJobTitle;
    public final TextView tvUpdateTime;

    /**
     * Private, so only bind creates instances; the root fills both the first and the fourth
     * parameters.
     */
    private HeaderViewCompanyInterviewBinding(LinearLayout linearLayout, KZConstraintLayout kzConstraintLayout, CompanyFilterView companyFilterView, LinearLayout linearLayout2, ShadowLayout shadowLayout, KZTagView kzTagView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.clGuideRoot = kzConstraintLayout;
        this.interviewFilterView = companyFilterView;
        this.llHeaderLayout = linearLayout2;
        this.slGuideLayout = shadowLayout;
        this.tagView = kzTagView;
        this.tvDesc = textView;
        this.tvInterviewPrepare = textView2;
        this.tvJobTitle = textView3;
        this.tvUpdateTime = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeaderViewCompanyInterviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null; the returned binding wraps the
     * inflated root, not the parent.
     */
    public static HeaderViewCompanyInterviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so that viewGroup supplies only layout params; attaching is done by the
        // explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.header_view_company_interview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HeaderViewCompanyInterviewBinding bind(View view) {
        // i tracks the ID of the lookup in progress, so the final exception names the first child
        // that was not found.
        int i = R.id.cl_guide_root;
        KZConstraintLayout kzConstraintLayout = ViewBindings.findChildViewById(view, R.id.cl_guide_root);
        if (kzConstraintLayout != null) {
            i = R.id.interview_filter_view;
            CompanyFilterView companyFilterView = ViewBindings.findChildViewById(view, R.id.interview_filter_view);
            if (companyFilterView != null) {
                // The root is cast here, after only two lookups, so a root that is not a
                // LinearLayout throws ClassCastException before the later children are checked; it
                // is cast rather than looked up because findChildViewById searches only below the
                // root.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.sl_guide_layout;
                ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, R.id.sl_guide_layout);
                if (shadowLayout != null) {
                    i = R.id.tag_view;
                    KZTagView kzTagView = ViewBindings.findChildViewById(view, R.id.tag_view);
                    if (kzTagView != null) {
                        // The IDs mix naming styles (tvDesc and tvUpdateTime beside snake-case
                        // IDs), and each lookup must use the exact ID declared in the view tree.
                        i = R.id.tvDesc;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvDesc);
                        if (textView != null) {
                            i = R.id.tv_interview_prepare;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_interview_prepare);
                            if (textView2 != null) {
                                i = R.id.tv_job_title;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_job_title);
                                if (textView3 != null) {
                                    i = R.id.tvUpdateTime;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvUpdateTime);
                                    if (textView4 != null) {
                                        // linearLayout is passed twice, filling both rootView and
                                        // llHeaderLayout.
                                        return new HeaderViewCompanyInterviewBinding(linearLayout, kzConstraintLayout, companyFilterView, linearLayout, shadowLayout, kzTagView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight lookups returned null; i holds that view's ID for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
