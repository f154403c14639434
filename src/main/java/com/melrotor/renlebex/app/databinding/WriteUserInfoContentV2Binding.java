/*
 * Binds write_user_info_content_v2, whose LinearLayout root contains four child views. Each child
 * is wrapped in its own EditUserInfoItemLayoutBinding. bind finds each child by id and binds it
 * right away, then moves on to the next id. A missing child produces a NullPointerException naming
 * the id, while any exception thrown by a nested bind escapes at once.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class WriteUserInfoContentV2Binding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Each of these four fields is a nested binding, so the actual views are reached through it,
     * for example clAddClassName.getRoot().
     */
    public final EditUserInfoItemLayoutBinding clAddClassName;

    public final EditUserInfoItemLayoutBinding clAddCompanyOrSchool;

    public final EditUserInfoItemLayoutBinding clAddDuration;

    public final EditUserInfoItemLayoutBinding clAddPositionClass;

    public static WriteUserInfoContentV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WriteUserInfoContentV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.write_user_info_content_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order class name, company or school, duration, position class. The id is
     * updated before each lookup so that the final exception names the child that was missing.
     */
    public static WriteUserInfoContentV2Binding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.cl_add_class_name;
        View classNameView = ViewBindings.findChildViewById(view, R.id.cl_add_class_name);
        if (classNameView != null) {
            // The nested bind runs before the next lookup. Whatever it throws propagates directly,
            // so later children are never checked.
            EditUserInfoItemLayoutBinding clAddClassName = EditUserInfoItemLayoutBinding.bind(classNameView);
            id = R.id.cl_add_company_or_school;
            View companyOrSchoolView = ViewBindings.findChildViewById(view, R.id.cl_add_company_or_school);
            if (companyOrSchoolView != null) {
                EditUserInfoItemLayoutBinding clAddCompanyOrSchool = EditUserInfoItemLayoutBinding.bind(companyOrSchoolView);
                id = R.id.cl_add_duration;
                View durationView = ViewBindings.findChildViewById(view, R.id.cl_add_duration);
                if (durationView != null) {
                    EditUserInfoItemLayoutBinding clAddDuration = EditUserInfoItemLayoutBinding.bind(durationView);
                    id = R.id.cl_add_position_class;
                    View positionClassView = ViewBindings.findChildViewById(view, R.id.cl_add_position_class);
                    if (positionClassView != null) {
                        // The fourth nested bind is called inline as a constructor argument. The
                        // root is cast to LinearLayout only after all four children are found, so
                        // a root of another type that lacks cl_add_class_name fails with a
                        // NullPointerException first.
                        return new WriteUserInfoContentV2Binding((LinearLayout) view, clAddClassName, clAddCompanyOrSchool, clAddDuration, EditUserInfoItemLayoutBinding.bind(positionClassView));
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null. For example, if
        // cl_add_duration is missing, id is R.id.cl_add_duration, and the two nested bindings
        // already made are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private WriteUserInfoContentV2Binding(LinearLayout rootView, EditUserInfoItemLayoutBinding clAddClassName, EditUserInfoItemLayoutBinding clAddCompanyOrSchool, EditUserInfoItemLayoutBinding clAddDuration, EditUserInfoItemLayoutBinding clAddPositionClass) {
        this.rootView = rootView;
        this.clAddClassName = clAddClassName;
        this.clAddCompanyOrSchool = clAddCompanyOrSchool;
        this.clAddDuration = clAddDuration;
        this.clAddPositionClass = clAddPositionClass;
    }
}
