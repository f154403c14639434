/*
 * Connects each annotated view field of UserCenterActivity to its view and later releases them.
 * bind looks up every id in source through the finder, casts the view to the declared field type
 * and assigns twenty-two fields. unbind nulls the same twenty-two. The field list here and the
 * Bind annotations on the activity have to stay in step, because every id looked up here is
 * required.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and castView throws when the found
   * view is not of the field's declared type. The quoted string names the field in those errors.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    // ivUserHeader is declared as a FastImageView on the activity, so the view under this id must
    // be that class or a subclass of it. A plain ImageView would fail the cast.
    view = finder.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader'");
    target.ivUserHeader = finder.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'");
    view = finder.findRequiredView(source, R.id.ivUserHeaderArrow, "field 'ivUserHeaderArrow'");
    target.ivUserHeaderArrow = finder.castView(view, R.id.ivUserHeaderArrow, "field 'ivUserHeaderArrow'");
    view = finder.findRequiredView(source, R.id.rlUserHeader, "field 'rlUserHeader'");
    target.rlUserHeader = finder.castView(view, R.id.rlUserHeader, "field 'rlUserHeader'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ivUserNameArrow, "field 'ivUserNameArrow'");
    target.ivUserNameArrow = finder.castView(view, R.id.ivUserNameArrow, "field 'ivUserNameArrow'");
    view = finder.findRequiredView(source, R.id.rlUserName, "field 'rlUserName'");
    target.rlUserName = finder.castView(view, R.id.rlUserName, "field 'rlUserName'");
    view = finder.findRequiredView(source, R.id.tvUserIdentity, "field 'tvUserIdentity'");
    target.tvUserIdentity = finder.castView(view, R.id.tvUserIdentity, "field 'tvUserIdentity'");
    view = finder.findRequiredView(source, R.id.ivUserIdentityArrow, "field 'ivUserIdentityArrow'");
    target.ivUserIdentityArrow = finder.castView(view, R.id.ivUserIdentityArrow, "field 'ivUserIdentityArrow'");
    view = finder.findRequiredView(source, R.id.rlUserIdentity, "field 'rlUserIdentity'");
    target.rlUserIdentity = finder.castView(view, R.id.rlUserIdentity, "field 'rlUserIdentity'");
    view = finder.findRequiredView(source, R.id.tvAddWorkerExperience, "field 'tvAddWorkerExperience'");
    target.tvAddWorkerExperience = finder.castView(view, R.id.tvAddWorkerExperience, "field 'tvAddWorkerExperience'");
    view = finder.findRequiredView(source, R.id.tvAddEducationExperience, "field 'tvAddEducationExperience'");
    target.tvAddEducationExperience = finder.castView(view, R.id.tvAddEducationExperience, "field 'tvAddEducationExperience'");
    view = finder.findRequiredView(source, R.id.rlWorker, "field 'rlWorker'");
    target.rlWorker = finder.castView(view, R.id.rlWorker, "field 'rlWorker'");
    view = finder.findRequiredView(source, R.id.tvAddStudentExperience, "field 'tvAddStudentExperience'");
    target.tvAddStudentExperience = finder.castView(view, R.id.tvAddStudentExperience, "field 'tvAddStudentExperience'");
    view = finder.findRequiredView(source, R.id.rlStudent, "field 'rlStudent'");
    target.rlStudent = finder.castView(view, R.id.rlStudent, "field 'rlStudent'");
    // The id and the field name differ here: the id is activity_user_center and the field is
    // activityUserCenter. The description string uses the field name, which is what the error
    // would report.
    view = finder.findRequiredView(source, R.id.activity_user_center, "field 'activityUserCenter'");
    target.activityUserCenter = finder.castView(view, R.id.activity_user_center, "field 'activityUserCenter'");
    view = finder.findRequiredView(source, R.id.tvUserExperience, "field 'tvUserExperience'");
    target.tvUserExperience = finder.castView(view, R.id.tvUserExperience, "field 'tvUserExperience'");
    view = finder.findRequiredView(source, R.id.tvUserExperienceTime, "field 'tvUserExperienceTime'");
    target.tvUserExperienceTime = finder.castView(view, R.id.tvUserExperienceTime, "field 'tvUserExperienceTime'");
    // This is the last lookup. If any id above is missing, bind throws before the later fields are
    // assigned, and they stay unassigned.
    view = finder.findRequiredView(source, R.id.rlUserExperience, "field 'rlUserExperience'");
    target.rlUserExperience = finder.castView(view, R.id.rlUserExperience, "field 'rlUserExperience'");
  }

  /**
   * Nulls every field bind assigned, in the same order, so the activity no longer keeps references
   * to the views. Fields read after this are null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivUserHeader = null;
    target.ivUserHeaderArrow = null;
    target.rlUserHeader = null;
    target.tvUserName = null;
    target.ivUserNameArrow = null;
    target.rlUserName = null;
    target.tvUserIdentity = null;
    target.ivUserIdentityArrow = null;
    target.rlUserIdentity = null;
    target.tvAddWorkerExperience = null;
    target.tvAddEducationExperience = null;
    target.rlWorker = null;
    target.tvAddStudentExperience = null;
    target.rlStudent = null;
    target.activityUserCenter = null;
    target.tvUserExperience = null;
    target.tvUserExperienceTime = null;
    target.rlUserExperience = null;
  }
}
