/*
 * Binds the interview guide item layout to typed fields. bind casts the root to ConstraintLayout
 * and then resolves four text views and a divider in a fixed order. If any of them is absent, it
 * throws a NullPointerException that names the missing id. The inflate overloads build
 * R.layout.item_company_ugc_interview_guide and always finish through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemCompanyUgcInterviewGuideBinding implements ViewBinding {
    public final ConstraintLayout clRootGuide;
    private final ConstraintLayout rootView;
    public final TextView tvDesc;
    public final TextView tvMoreGuide;
    public final TextView tvTitle;
    public final TextView tvUpdateDate;
    public final View vGuideDivider;

    private ItemCompanyUgcInterviewGuideBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = constraintLayout;
        this.clRootGuide = constraintLayout2;
        this.tvDesc = textView;
        this.tvMoreGuide = textView2;
        this.tvTitle = textView3;
        this.tvUpdateDate = textView4;
        this.vGuideDivider = view;
    }

    public static ItemCompanyUgcInterviewGuideBinding bind(View view) {
        // The cast comes before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException even when child views are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned just before each lookup, so it names the failing view. For example, if
        // tv_desc, tv_more_guide and tv_title are found but tv_update_date is not, the message
        // ends in id/tv_update_date.
        int id = R.id.tv_desc;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_desc);
        if (textView != null) {
            id = R.id.tv_more_guide;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_more_guide);
            if (textView2 != null) {
                id = R.id.tv_title;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView3 != null) {
                    id = R.id.tv_update_date;
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_update_date);
                    if (textView4 != null) {
                        id = R.id.v_guide_divider;
                        // The divider is looked up as a plain View, so it only has to exist under
                        // this id; its class does not matter.
                        View divider = ViewBindings.findChildViewById(view, R.id.v_guide_divider);
                        if (divider != null) {
                            // The root is passed twice, so clRootGuide and rootView refer to the
                            // same view.
                            return new ItemCompanyUgcInterviewGuideBinding(constraintLayout, constraintLayout, textView, textView2, textView3, textView4, divider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCompanyUgcInterviewGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCompanyUgcInterviewGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent shapes the layout
        // parameters, and addView attaches the view only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_company_ugc_interview_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
