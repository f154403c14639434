/*
 * Binds a layout whose root is a ShadowLayout holding four included sub-layouts, each wrapped in
 * its own EditEduInfoItemLayoutBinding. bind finds each included root by ID and wraps it through
 * EditEduInfoItemLayoutBinding.bind. Only after all four are found does it build this holder. The
 * inflate overloads just inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class LayoutEditWorkEduExperienceBinding implements ViewBinding {
    /**
     * These four fields hold nested bindings, not views, so the included views are reached through
     * each nested binding's own fields.
     */
    public final EditEduInfoItemLayoutBinding clAddClassName;
    public final EditEduInfoItemLayoutBinding clAddCompanyOrSchool;
    public final EditEduInfoItemLayoutBinding clAddDuration;
    public final EditEduInfoItemLayoutBinding clAddPositionClass;
    /**
     * Unlike the other fields, this is a view: the ShadowLayout root itself.
     */
    private final ShadowLayout rootView;

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    private LayoutEditWorkEduExperienceBinding(ShadowLayout shadowLayout, EditEduInfoItemLayoutBinding editEduInfoItemLayoutBinding, EditEduInfoItemLayoutBinding editEduInfoItemLayoutBinding2, EditEduInfoItemLayoutBinding editEduInfoItemLayoutBinding3, EditEduInfoItemLayoutBinding editEduInfoItemLayoutBinding4) {
        this.rootView = shadowLayout;
        this.clAddClassName = editEduInfoItemLayoutBinding;
        this.clAddCompanyOrSchool = editEduInfoItemLayoutBinding2;
        this.clAddDuration = editEduInfoItemLayoutBinding3;
        this.clAddPositionClass = editEduInfoItemLayoutBinding4;
    }

    public static LayoutEditWorkEduExperienceBinding bind(View view) {
        int missingId = R.id.cl_add_class_name;
        // Each included root is looked up and then wrapped at once, so the nested bind for
        // cl_add_class_name runs before cl_add_company_or_school is searched; anything a nested
        // bind throws surfaces before later siblings are checked.
        View requiredChildView = ViewBindings.findChildViewById(view, R.id.cl_add_class_name);
        if (requiredChildView != null) {
            EditEduInfoItemLayoutBinding bind = EditEduInfoItemLayoutBinding.bind(requiredChildView);
            missingId = R.id.cl_add_company_or_school;
            View requiredChildView2 = ViewBindings.findChildViewById(view, R.id.cl_add_company_or_school);
            if (requiredChildView2 != null) {
                EditEduInfoItemLayoutBinding bind2 = EditEduInfoItemLayoutBinding.bind(requiredChildView2);
                missingId = R.id.cl_add_duration;
                View requiredChildView3 = ViewBindings.findChildViewById(view, R.id.cl_add_duration);
                if (requiredChildView3 != null) {
                    EditEduInfoItemLayoutBinding bind3 = EditEduInfoItemLayoutBinding.bind(requiredChildView3);
                    missingId = R.id.cl_add_position_class;
                    View requiredChildView4 = ViewBindings.findChildViewById(view, R.id.cl_add_position_class);
                    if (requiredChildView4 != null) {
                        // Java evaluates arguments left to right, so the root is cast to
                        // ShadowLayout before the fourth nested bind runs; the cast is reached
                        // only after all four lookups succeed.
                        return new LayoutEditWorkEduExperienceBinding((ShadowLayout) view, bind, bind2, bind3, EditEduInfoItemLayoutBinding.bind(requiredChildView4));
                    }
                }
            }
        }
        // missingId names the lookup that returned null; e.g. a missing cl_add_duration is
        // reported after the first two children were already found and wrapped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutEditWorkEduExperienceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutEditWorkEduExperienceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new view rather than the parent; a true
        // attachToParent requires a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.layout_edit_work_edu_experience, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
