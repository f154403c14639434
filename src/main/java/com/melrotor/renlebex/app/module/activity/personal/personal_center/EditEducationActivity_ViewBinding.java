/*
 * Binds and releases the view fields of EditEducationActivity. The constructor looks up each view
 * by id under a root view and assigns it to the matching field. It takes ids from both the library
 * R class and the app's R class, so each field must use the same R as its annotation in the
 * activity. unbind sets every field back to null and may run only once.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

/**
 * Works as the Unbinder for one activity instance, holding that instance until unbind.
 */
public class EditEducationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; after that, null marks this binding as used up.
     */
    private EditEducationActivity target;

    /**
     * Must run on the UI thread once the content view exists. Utils.findRequiredViewAsType fails
     * with an exception naming the field when an id is missing or the view has the wrong type.
     */
    @UiThread
    public EditEducationActivity_ViewBinding(EditEducationActivity target, View view) {
        this.target = target;
        // ivBack, tvTitle, tvSave and tvTime resolve through the library R imported here, and most
        // of the others use the app's R.
        target.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(view, R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        // The divider and the two red-dot markers are looked up as plain View with no type check,
        // matching their View field types.
        target.titleDivider = Utils.findRequiredView(view, R.id.title_divider, "field 'titleDivider'");
        target.tvSchool = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvSchool, "field 'tvSchool'", CTextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvSchoolName, "field 'tvSchoolName'", CTextView.class);
        target.ivSchoolArrow = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.ivSchoolArrow, "field 'ivSchoolArrow'", ImageView.class);
        target.rlSchoolName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.rlSchoolName, "field 'rlSchoolName'", RelativeLayout.class);
        target.tvDegree = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvDegree, "field 'tvDegree'", CTextView.class);
        target.tvDegreeName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvDegreeName, "field 'tvDegreeName'", CTextView.class);
        target.ivDegreeArrow = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.ivDegreeArrow, "field 'ivDegreeArrow'", ImageView.class);
        target.rlDegree = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.rlDegree, "field 'rlDegree'", RelativeLayout.class);
        target.tvMajor = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvMajor, "field 'tvMajor'", CTextView.class);
        target.tvMajorName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvMajorName, "field 'tvMajorName'", CTextView.class);
        target.ivMajorArrow = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.ivMajorArrow, "field 'ivMajorArrow'", ImageView.class);
        target.rlMajorName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.rlMajorName, "field 'rlMajorName'", RelativeLayout.class);
        target.tvTimeName = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.tvTimeName, "field 'tvTimeName'", CTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", CTextView.class);
        target.ivTimeArrow = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.ivTimeArrow, "field 'ivTimeArrow'", ImageView.class);
        target.rlTime = Utils.findRequiredViewAsType(view, com.melrotor.renlebex.app.R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
        // The red dots bound here are the ones whose visibility initView toggles for unfinished
        // rows.
        target.mRedPointEducation = Utils.findRequiredView(view, com.melrotor.renlebex.app.R.id.red_point_education, "field 'mRedPointEducation'");
        target.mRedPointSchoolTime = Utils.findRequiredView(view, com.melrotor.renlebex.app.R.id.red_point_school_time, "field 'mRedPointSchoolTime'");
    }

    /**
     * Callers that extend this must call through, since only this body clears the fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditEducationActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the activity is no longer
        // held even though its own fields are nulled afterwards.
        this.target = null;
        // Every field bound in the constructor is nulled here. A field added to one list must be
        // added to the other, or the activity keeps holding that view.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.tvSchool = null;
        target.tvSchoolName = null;
        target.ivSchoolArrow = null;
        target.rlSchoolName = null;
        target.tvDegree = null;
        target.tvDegreeName = null;
        target.ivDegreeArrow = null;
        target.rlDegree = null;
        target.tvMajor = null;
        target.tvMajorName = null;
        target.ivMajorArrow = null;
        target.rlMajorName = null;
        target.tvTimeName = null;
        target.tvTime = null;
        target.ivTimeArrow = null;
        target.rlTime = null;
        target.mRedPointEducation = null;
        target.mRedPointSchoolTime = null;
    }
}
