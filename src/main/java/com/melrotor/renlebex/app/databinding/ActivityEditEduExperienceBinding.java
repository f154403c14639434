/*
 * Binds the edit education experience layout, including an included sub-layout wrapped in its own
 * LayoutEditWorkEduExperienceBinding. bind finds the include's root by ic_content and binds it at
 * once. It then looks up a LinearLayout, two SuperTextViews, a title view and two TextViews. Any
 * id not found stops the chain with a NullPointerException naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityEditEduExperienceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view. It wraps the view found under ic_content.
     */
    public final LayoutEditWorkEduExperienceBinding icContent;

    public final LinearLayout llBottomAction;

    public final SuperTextView stvDelete;

    public final SuperTextView stvSave;

    public final TitleView tvTitle;

    public final TextView tvWorkExperience;

    public final TextView tvWorkExperienceDesc;

    private ActivityEditEduExperienceBinding(ConstraintLayout rootView,
                                             LayoutEditWorkEduExperienceBinding icContent,
                                             LinearLayout llBottomAction, SuperTextView stvDelete,
                                             SuperTextView stvSave, TitleView tvTitle,
                                             TextView tvWorkExperience,
                                             TextView tvWorkExperienceDesc) {
        this.rootView = rootView;
        this.icContent = icContent;
        this.llBottomAction = llBottomAction;
        this.stvDelete = stvDelete;
        this.stvSave = stvSave;
        this.tvTitle = tvTitle;
        this.tvWorkExperience = tvWorkExperience;
        this.tvWorkExperienceDesc = tvWorkExperienceDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEditEduExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    public static ActivityEditEduExperienceBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_edu_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditEduExperienceBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.ic_content;
            // Looked up as a plain View, because only the nested binding needs its concrete type.
            View icContent = ViewBindings.findChildViewById(rootView, id);
            if (icContent == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so whatever it throws propagates
            // from here, ahead of any outer view that is also missing.
            LayoutEditWorkEduExperienceBinding icContentBinding = LayoutEditWorkEduExperienceBinding.bind(icContent);

            id = R.id.ll_bottom_action;
            LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.stv_delete;
            SuperTextView stvDelete = ViewBindings.findChildViewById(rootView, id);
            if (stvDelete == null) {
                break missingId;
            }

            id = R.id.stv_save;
            SuperTextView stvSave = ViewBindings.findChildViewById(rootView, id);
            if (stvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_work_experience;
            TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkExperience == null) {
                break missingId;
            }

            id = R.id.tv_work_experience_desc;
            TextView tvWorkExperienceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkExperienceDesc == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every outer lookup succeeds.
            return new ActivityEditEduExperienceBinding((ConstraintLayout) rootView,
                    icContentBinding, llBottomAction, stvDelete, stvSave, tvTitle,
                    tvWorkExperience, tvWorkExperienceDesc);
        }
        // Example: if stv_save is absent, ic_content, ll_bottom_action and stv_delete were already
        // found and the nested binding was built. The message names stv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
