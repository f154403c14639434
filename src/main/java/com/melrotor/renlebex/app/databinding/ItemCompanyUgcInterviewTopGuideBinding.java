/*
 * Binds the top interview guide card layout to typed fields. bind first requires a
 * KZConstraintLayout container and then three text views. It throws a NullPointerException naming
 * the first absent id, and only after every lookup succeeds does it cast the root to ShadowLayout.
 * The inflate overloads build R.layout.item_company_ugc_interview_top_guide and pass the result to
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class ItemCompanyUgcInterviewTopGuideBinding implements ViewBinding {
    public final KZConstraintLayout clGuideRoot;
    private final ShadowLayout rootView;
    public final TextView tvDesc;
    public final TextView tvJobTitle;
    public final TextView tvUpdateTime;

    private ItemCompanyUgcInterviewTopGuideBinding(ShadowLayout shadowLayout, KZConstraintLayout kZConstraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = shadowLayout;
        this.clGuideRoot = kZConstraintLayout;
        this.tvDesc = textView;
        this.tvJobTitle = textView2;
        this.tvUpdateTime = textView3;
    }

    public static ItemCompanyUgcInterviewTopGuideBinding bind(View view) {
        // The lookups run in the order cl_guide_root, tv_desc, tv_job_title, tv_update_time. id
        // follows that order, so the exception names the earliest missing view. For example, with
        // only tv_update_time absent, the message ends in id/tv_update_time.
        int id = R.id.cl_guide_root;
        // The result is assigned to a KZConstraintLayout, so a view of another class under this id
        // fails with ClassCastException instead of a null result.
        KZConstraintLayout kZConstraintLayout = ViewBindings.findChildViewById(view, R.id.cl_guide_root);
        if (kZConstraintLayout != null) {
            id = R.id.tv_desc;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_desc);
            if (textView != null) {
                id = R.id.tv_job_title;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_job_title);
                if (textView2 != null) {
                    id = R.id.tv_update_time;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_update_time);
                    if (textView3 != null) {
                        // The ShadowLayout cast happens only here. A root of the wrong class is
                        // reported only after all four children have been found.
                        return new ItemCompanyUgcInterviewTopGuideBinding((ShadowLayout) view, kZConstraintLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCompanyUgcInterviewTopGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCompanyUgcInterviewTopGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, which may be null, is used only for layout parameters. Attachment depends
        // solely on attachToParent, and a true value requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_company_ugc_interview_top_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
