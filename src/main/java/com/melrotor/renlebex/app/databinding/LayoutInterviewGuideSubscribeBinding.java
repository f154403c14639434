/*
 * Holds typed references to the views of the layout_interview_guide_subscribe layout: a
 * KZConstraintLayout, two ImageViews, a SuperTextView and four TextViews under a ShadowLayout
 * root. Both inflate methods inflate the layout and hand its root to bind, and bind can also be
 * given a view already inflated from the same layout. bind resolves eight required child ids in a
 * fixed order and builds the object only when all of them are found, so every field of a
 * constructed binding is non-null and points into one view tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewGuideSubscribeBinding implements ViewBinding {
    public final KZConstraintLayout clGuideRoot;
    public final ImageView icCompanyLogo;
    public final ImageView ivAddSubscribe;
    /**
     * Held privately and exposed only through getRoot, which returns it already typed as
     * ShadowLayout.
     */
    private final ShadowLayout rootView;
    public final SuperTextView stvSubscribeGuide;
    public final TextView tvCompanyName;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final TextView tvUpdateTime;

    private LayoutInterviewGuideSubscribeBinding(ShadowLayout rootView, KZConstraintLayout clGuideRoot, ImageView icCompanyLogo, ImageView ivAddSubscribe, SuperTextView stvSubscribeGuide, TextView tvCompanyName, TextView tvDesc, TextView tvTitle, TextView tvUpdateTime) {
        this.rootView = rootView;
        this.clGuideRoot = clGuideRoot;
        this.icCompanyLogo = icCompanyLogo;
        this.ivAddSubscribe = ivAddSubscribe;
        this.stvSubscribeGuide = stvSubscribeGuide;
        this.tvCompanyName = tvCompanyName;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Looks each id up among the descendants of rootView, not rootView itself, because
     * findChildViewById skips the view it is given. rootView must be the ShadowLayout root of this
     * layout; a root of another type fails the cast only after all eight lookups succeed.
     */
    public static LayoutInterviewGuideSubscribeBinding bind(View rootView) {
        // i holds the id of the lookup about to run, so a null result falls out of the nest to the
        // throw with i naming that view; if several are missing, the one checked first is
        // reported.
        int i = R.id.cl_guide_root;
        KZConstraintLayout clGuideRoot = ViewBindings.findChildViewById(rootView, R.id.cl_guide_root);
        if (clGuideRoot != null) {
            i = R.id.ic_company_logo;
            ImageView icCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.ic_company_logo);
            if (icCompanyLogo != null) {
                i = R.id.iv_add_subscribe;
                ImageView ivAddSubscribe = ViewBindings.findChildViewById(rootView, R.id.iv_add_subscribe);
                if (ivAddSubscribe != null) {
                    i = R.id.stv_subscribe_guide;
                    SuperTextView stvSubscribeGuide = ViewBindings.findChildViewById(rootView, R.id.stv_subscribe_guide);
                    if (stvSubscribeGuide != null) {
                        i = R.id.tv_company_name;
                        TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
                        if (tvCompanyName != null) {
                            i = R.id.tv_desc;
                            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                            if (tvDesc != null) {
                                i = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    i = R.id.tv_update_time;
                                    TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
                                    if (tvUpdateTime != null) {
                                        return new LayoutInterviewGuideSubscribeBinding((ShadowLayout) rootView, clGuideRoot, icCompanyLogo, ivAddSubscribe, stvSubscribeGuide, tvCompanyName, tvDesc, tvTitle, tvUpdateTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_title exists but tv_desc does not, the tv_desc branch fails, i is still
        // R.id.tv_desc, and the message ends with a resource name of the form package:id/tv_desc.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutInterviewGuideSubscribeBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied and the result is never attached.
        return inflate(inflater, null, false);
    }

    public static LayoutInterviewGuideSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent produce layout params for the root without
        // adding it; attachment happens separately below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_interview_guide_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
