/*
 * Binds the company_anchor layout: a LinearLayout root with four TextIconAngleView children, found
 * by id in a fixed order and passed to the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is non-null. Each
 * lookup result is assigned to a TextIconAngleView variable, so a child with the right id but
 * another class fails with ClassCastException rather than the missing-view message.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyAnchorBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView; bind passes the one cast root for both
     * arguments, so this view is not looked up by id.
     */
    public final LinearLayout llAnchor;

    public final TextIconAngleView tvHRDevelopment;

    public final TextIconAngleView tvInterviewPrepare;

    public final TextIconAngleView tvRecentlyRecruit;

    public final TextIconAngleView tvSalaryDistribution;

    private CompanyAnchorBinding(LinearLayout rootView, LinearLayout llAnchor,
                                 TextIconAngleView tvHRDevelopment, TextIconAngleView tvInterviewPrepare,
                                 TextIconAngleView tvRecentlyRecruit, TextIconAngleView tvSalaryDistribution) {
        this.rootView = rootView;
        this.llAnchor = llAnchor;
        this.tvHRDevelopment = tvHRDevelopment;
        this.tvInterviewPrepare = tvInterviewPrepare;
        this.tvRecentlyRecruit = tvRecentlyRecruit;
        this.tvSalaryDistribution = tvSalaryDistribution;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CompanyAnchorBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if all four children exist.
        LinearLayout linearLayout = (LinearLayout)rootView;
        int i = R.id.tv_hrdevelopment;
        TextIconAngleView textIconAngleView1 = ViewBindings.findChildViewById(rootView, R.id.tv_hrdevelopment);
        if (textIconAngleView1 != null) {
            i = R.id.tv_interview_prepare;
            TextIconAngleView textIconAngleView2 = ViewBindings.findChildViewById(rootView, R.id.tv_interview_prepare);
            if (textIconAngleView2 != null) {
                i = R.id.tv_recently_recruit;
                TextIconAngleView textIconAngleView3 = ViewBindings.findChildViewById(rootView, R.id.tv_recently_recruit);
                if (textIconAngleView3 != null) {
                    i = R.id.tv_salary_distribution;
                    TextIconAngleView textIconAngleView4 = ViewBindings.findChildViewById(rootView, R.id.tv_salary_distribution);
                    // The four views go to the constructor by position. They share one type, so a
                    // swap between them would still compile and bind the wrong fields.
                    if (textIconAngleView4 != null)
                        return new CompanyAnchorBinding(linearLayout, linearLayout, textIconAngleView1, textIconAngleView2, textIconAngleView3, textIconAngleView4);
                }
            }
        }
        String str = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static CompanyAnchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by inflate, so the binding's root is the
        // inflated layout itself whether or not it was attached.
        View root = inflater.inflate(R.layout.company_anchor, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
