/*
 * Binds the activity_edit_work_hope layout, a LinearLayout root that holds three nested item
 * layouts and three plain views. The item roots are found by id and immediately wrapped in
 * EditPersonalInfoItemLayoutBinding objects, which become the stored fields; the other views are
 * stored directly. bind runs the six lookups in a fixed order and throws an exception naming the
 * first missing id. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityEditWorkHopeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each of these three fields is a nested binding built from a different item root, so the
     * item's children are reached through it rather than through this class.
     */
    public final EditPersonalInfoItemLayoutBinding clHopeJob;
    public final EditPersonalInfoItemLayoutBinding clWorkCity;
    public final EditPersonalInfoItemLayoutBinding clWorkExperience;
    public final SuperTextView stvSave;
    public final TitleView tvTitle;
    public final TextView tvWorkExperience;

    private ActivityEditWorkHopeBinding(LinearLayout rootView, EditPersonalInfoItemLayoutBinding clHopeJob,
            EditPersonalInfoItemLayoutBinding clWorkCity, EditPersonalInfoItemLayoutBinding clWorkExperience,
            SuperTextView stvSave, TitleView tvTitle, TextView tvWorkExperience) {
        this.rootView = rootView;
        this.clHopeJob = clHopeJob;
        this.clWorkCity = clWorkCity;
        this.clWorkExperience = clWorkExperience;
        this.stvSave = stvSave;
        this.tvTitle = tvTitle;
        this.tvWorkExperience = tvWorkExperience;
    }

    public static ActivityEditWorkHopeBinding bind(View view) {
        // For example, if cl_hope_job and cl_work_city are present but cl_work_experience is
        // missing, id equals R.id.cl_work_experience when the throw is reached.
        int id = R.id.cl_hope_job;
        // Kept as a plain View since it is only passed to the nested bind and then dropped.
        View clHopeJob = ViewBindings.findChildViewById(view, R.id.cl_hope_job);
        if (clHopeJob != null) {
            // Bound before cl_work_city is looked up, so a missing later view is detected only
            // after the earlier nested bindings have been built.
            EditPersonalInfoItemLayoutBinding clHopeJobBinding = EditPersonalInfoItemLayoutBinding.bind(clHopeJob);
            id = R.id.cl_work_city;
            View clWorkCity = ViewBindings.findChildViewById(view, R.id.cl_work_city);
            if (clWorkCity != null) {
                EditPersonalInfoItemLayoutBinding clWorkCityBinding = EditPersonalInfoItemLayoutBinding.bind(clWorkCity);
                id = R.id.cl_work_experience;
                View clWorkExperience = ViewBindings.findChildViewById(view, R.id.cl_work_experience);
                if (clWorkExperience != null) {
                    EditPersonalInfoItemLayoutBinding clWorkExperienceBinding = EditPersonalInfoItemLayoutBinding.bind(clWorkExperience);
                    id = R.id.stv_save;
                    SuperTextView stvSave = ViewBindings.findChildViewById(view, R.id.stv_save);
                    if (stvSave != null) {
                        id = R.id.tv_title;
                        TitleView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            id = R.id.tv_work_experience;
                            TextView tvWorkExperience = ViewBindings.findChildViewById(view, R.id.tv_work_experience);
                            if (tvWorkExperience != null) {
                                // The root cast needs the bound view to be a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityEditWorkHopeBinding((LinearLayout) view, clHopeJobBinding,
                                        clWorkCityBinding, clWorkExperienceBinding, stvSave, tvTitle, tvWorkExperience);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityEditWorkHopeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityEditWorkHopeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false so that attaching happens only through the explicit
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_work_hope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
