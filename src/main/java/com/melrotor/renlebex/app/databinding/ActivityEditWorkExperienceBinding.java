/*
 * Binds the activity_edit_work_experience layout, whose root is a RelativeLayout, to fourteen
 * required children. Four of the children are roots of nested item layouts and are stored as
 * EditWorkInfoItemLayoutBinding objects rather than raw views; the other ten are stored as found.
 * The inflate overloads inflate the layout and hand the root to bind. bind performs the lookups in
 * a fixed order and binds each nested layout as soon as its root is found. If any lookup returns
 * null, it throws an exception naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ActivityEditWorkExperienceBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot with the RelativeLayout type that bind casts to.
     */
    private final RelativeLayout rootView;
    /**
     * These four fields each wrap a different found view, so the same nested binding class is
     * applied to four distinct subtrees.
     */
    public final EditWorkInfoItemLayoutBinding clAddCompany;
    public final EditWorkInfoItemLayoutBinding clAddDepartment;
    public final EditWorkInfoItemLayoutBinding clAddPosition;
    public final EditWorkInfoItemLayoutBinding clAddTime;
    public final LinearLayout llBottomAction;
    public final Switch scHideUserHome;
    public final ShadowLayout slCompanyPosition;
    public final ShadowLayout slDepartmentName;
    public final ShadowLayout slHideUserHome;
    public final SuperTextView stvDelete;
    public final SuperTextView stvSave;
    public final TextView tvTip;
    public final TitleView tvTitle;
    public final TextView tvWorkExperience;

    private ActivityEditWorkExperienceBinding(RelativeLayout rootView, EditWorkInfoItemLayoutBinding clAddCompany,
            EditWorkInfoItemLayoutBinding clAddDepartment, EditWorkInfoItemLayoutBinding clAddPosition,
            EditWorkInfoItemLayoutBinding clAddTime, LinearLayout llBottomAction, Switch scHideUserHome,
            ShadowLayout slCompanyPosition, ShadowLayout slDepartmentName, ShadowLayout slHideUserHome,
            SuperTextView stvDelete, SuperTextView stvSave, TextView tvTip, TitleView tvTitle,
            TextView tvWorkExperience) {
        this.rootView = rootView;
        this.clAddCompany = clAddCompany;
        this.clAddDepartment = clAddDepartment;
        this.clAddPosition = clAddPosition;
        this.clAddTime = clAddTime;
        this.llBottomAction = llBottomAction;
        this.scHideUserHome = scHideUserHome;
        this.slCompanyPosition = slCompanyPosition;
        this.slDepartmentName = slDepartmentName;
        this.slHideUserHome = slHideUserHome;
        this.stvDelete = stvDelete;
        this.stvSave = stvSave;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWorkExperience = tvWorkExperience;
    }

    /**
     * Walks the fourteen ids depth-first: each successful lookup nests one level deeper, so the
     * constructor is reached only on the innermost branch, and any null result drops straight to
     * the throw.
     */
    public static ActivityEditWorkExperienceBinding bind(View view) {
        // For example, if all four item roots are found but ll_bottom_action is not, id is
        // R.id.ll_bottom_action when the throw runs.
        int id = R.id.cl_add_company;
        // Typed as a plain View because it is only handed to the nested binding's bind and is not
        // stored itself.
        View clAddCompany = ViewBindings.findChildViewById(view, R.id.cl_add_company);
        if (clAddCompany != null) {
            // The nested bind runs right after its root is found and before the next id is tried,
            // so nested layouts are bound in the same order as the outer lookups.
            EditWorkInfoItemLayoutBinding clAddCompanyBinding = EditWorkInfoItemLayoutBinding.bind(clAddCompany);
            id = R.id.cl_add_department;
            View clAddDepartment = ViewBindings.findChildViewById(view, R.id.cl_add_department);
            if (clAddDepartment != null) {
                EditWorkInfoItemLayoutBinding clAddDepartmentBinding = EditWorkInfoItemLayoutBinding.bind(clAddDepartment);
                id = R.id.cl_add_position;
                View clAddPosition = ViewBindings.findChildViewById(view, R.id.cl_add_position);
                if (clAddPosition != null) {
                    EditWorkInfoItemLayoutBinding clAddPositionBinding = EditWorkInfoItemLayoutBinding.bind(clAddPosition);
                    id = R.id.cl_add_time;
                    View clAddTime = ViewBindings.findChildViewById(view, R.id.cl_add_time);
                    if (clAddTime != null) {
                        EditWorkInfoItemLayoutBinding clAddTimeBinding = EditWorkInfoItemLayoutBinding.bind(clAddTime);
                        id = R.id.ll_bottom_action;
                        LinearLayout llBottomAction = ViewBindings.findChildViewById(view, R.id.ll_bottom_action);
                        if (llBottomAction != null) {
                            id = R.id.sc_hide_user_home;
                            Switch scHideUserHome = ViewBindings.findChildViewById(view, R.id.sc_hide_user_home);
                            if (scHideUserHome != null) {
                                id = R.id.sl_company_position;
                                ShadowLayout slCompanyPosition = ViewBindings.findChildViewById(view, R.id.sl_company_position);
                                if (slCompanyPosition != null) {
                                    id = R.id.sl_department_name;
                                    ShadowLayout slDepartmentName = ViewBindings.findChildViewById(view, R.id.sl_department_name);
                                    if (slDepartmentName != null) {
                                        id = R.id.sl_hide_user_home;
                                        ShadowLayout slHideUserHome = ViewBindings.findChildViewById(view, R.id.sl_hide_user_home);
                                        if (slHideUserHome != null) {
                                            id = R.id.stv_delete;
                                            SuperTextView stvDelete = ViewBindings.findChildViewById(view, R.id.stv_delete);
                                            if (stvDelete != null) {
                                                id = R.id.stv_save;
                                                SuperTextView stvSave = ViewBindings.findChildViewById(view, R.id.stv_save);
                                                if (stvSave != null) {
                                                    id = R.id.tv_tip;
                                                    TextView tvTip = ViewBindings.findChildViewById(view, R.id.tv_tip);
                                                    if (tvTip != null) {
                                                        id = R.id.tv_title;
                                                        TitleView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            id = R.id.tv_work_experience;
                                                            TextView tvWorkExperience = ViewBindings.findChildViewById(view, R.id.tv_work_experience);
                                                            if (tvWorkExperience != null) {
                                                                // Only the four nested binding objects are passed
                                                                // in, not the raw item roots; the root cast throws
                                                                // ClassCastException for any view that is not a
                                                                // RelativeLayout.
                                                                return new ActivityEditWorkExperienceBinding((RelativeLayout) view,
                                                                        clAddCompanyBinding, clAddDepartmentBinding,
                                                                        clAddPositionBinding, clAddTimeBinding, llBottomAction,
                                                                        scHideUserHome, slCompanyPosition, slDepartmentName,
                                                                        slHideUserHome, stvDelete, stvSave, tvTip, tvTitle,
                                                                        tvWorkExperience);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the last tried id as package:type/name, so the message points at
        // the exact missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout
     * parameters.
     */
    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters; attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_edit_work_experience, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and before bind; bind reads only the root's
            // descendants, so the order does not change its result.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout rather than View, matching the cast done in bind.
        return rootView;
    }
}
