package com.melrotor.renlebex.app.databinding;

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
     * This is the same object as rootView. bind passes the root LinearLayout twice.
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

    /**
     * All four anchor views are required and checked in ascending id order. The first null ends
     * the chain, and its id goes into the message.
     */
    public static CompanyAnchorBinding bind(View rootView) {
        // The cast runs before any lookup, so a wrong root type throws ClassCastException before a
        // missing child can be reported.
        LinearLayout linearLayout = (LinearLayout)rootView;
        // This id and the next two are also looked up in CompanyBaseInfoV4Binding, where they are
        // cast to TextView instead.
        int i = 2131365024;
        TextIconAngleView textIconAngleView1 = (TextIconAngleView)ViewBindings.findChildViewById(rootView, 2131365024);
        if (textIconAngleView1 != null) {
            i = 2131365124;
            TextIconAngleView textIconAngleView2 = (TextIconAngleView)ViewBindings.findChildViewById(rootView, 2131365124);
            if (textIconAngleView2 != null) {
                i = 2131365450;
                TextIconAngleView textIconAngleView3 = (TextIconAngleView)ViewBindings.findChildViewById(rootView, 2131365450);
                if (textIconAngleView3 != null) {
                    i = 2131365557;
                    TextIconAngleView textIconAngleView4 = (TextIconAngleView)ViewBindings.findChildViewById(rootView, 2131365557);
                    // Arguments are positional. textIconAngleView1 to 4 become tvHRDevelopment,
                    // tvInterviewPrepare, tvRecentlyRecruit and tvSalaryDistribution. All share
                    // one type, so swapping two still compiles.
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
        View root = inflater.inflate(2131558706, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
