/*
 * Connects the experience-edit screen's layout views to EditExperienceActivity's fields. bind
 * looks up sixteen ids in the source, casts each view to the field's widget type and assigns it,
 * and unbind sets the same sixteen fields back to null. Each find-and-cast pair is independent of
 * the others, so their order carries no meaning.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class EditExperienceActivity$$ViewBinder<T extends EditExperienceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error quoting the description string when the id is missing from
    // source, and castView raises one when the view is not of the expected class. The layout must
    // therefore provide every id here with a matching widget type.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tvSave, "field 'tvSave'");
    // Each of the three editable rows binds a value text, an arrow image and the enclosing
    // RelativeLayout; the activity listens for clicks on the RelativeLayout.
    view = finder.findRequiredView(source, R.id.tvCompanyOrSchoolName, "field 'tvCompanyOrSchoolName'");
    target.tvCompanyOrSchoolName = (TextView) finder.castView(view, R.id.tvCompanyOrSchoolName, "field 'tvCompanyOrSchoolName'");
    view = finder.findRequiredView(source, R.id.ivCompanyOrSchoolArrow, "field 'ivCompanyOrSchoolArrow'");
    target.ivCompanyOrSchoolArrow = (ImageView) finder.castView(view, R.id.ivCompanyOrSchoolArrow, "field 'ivCompanyOrSchoolArrow'");
    view = finder.findRequiredView(source, R.id.rlCompanyOrSchoolName, "field 'rlCompanyOrSchoolName'");
    target.rlCompanyOrSchoolName = (RelativeLayout) finder.castView(view, R.id.rlCompanyOrSchoolName, "field 'rlCompanyOrSchoolName'");
    view = finder.findRequiredView(source, R.id.tvPositionOrMajorName, "field 'tvPositionOrMajorName'");
    target.tvPositionOrMajorName = (TextView) finder.castView(view, R.id.tvPositionOrMajorName, "field 'tvPositionOrMajorName'");
    view = finder.findRequiredView(source, R.id.ivPositionOrMajorArrow, "field 'ivPositionOrMajorArrow'");
    target.ivPositionOrMajorArrow = (ImageView) finder.castView(view, R.id.ivPositionOrMajorArrow, "field 'ivPositionOrMajorArrow'");
    view = finder.findRequiredView(source, R.id.rlPositionOrMajorName, "field 'rlPositionOrMajorName'");
    target.rlPositionOrMajorName = (RelativeLayout) finder.castView(view, R.id.rlPositionOrMajorName, "field 'rlPositionOrMajorName'");
    // tvTime shows either a year.month pair or a start-end range depending on identity, as the
    // activity sets it.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivTimeArrow, "field 'ivTimeArrow'");
    target.ivTimeArrow = (ImageView) finder.castView(view, R.id.ivTimeArrow, "field 'ivTimeArrow'");
    view = finder.findRequiredView(source, R.id.rlTime, "field 'rlTime'");
    target.rlTime = (RelativeLayout) finder.castView(view, R.id.rlTime, "field 'rlTime'");
    // These three are the row labels, which the activity relabels when the identity is not 1.
    view = finder.findRequiredView(source, R.id.tvCompanyOrSchool, "field 'tvCompanyOrSchool'");
    target.tvCompanyOrSchool = (TextView) finder.castView(view, R.id.tvCompanyOrSchool, "field 'tvCompanyOrSchool'");
    view = finder.findRequiredView(source, R.id.tvPositionOrMajor, "field 'tvPositionOrMajor'");
    target.tvPositionOrMajor = (TextView) finder.castView(view, R.id.tvPositionOrMajor, "field 'tvPositionOrMajor'");
    view = finder.findRequiredView(source, R.id.tvTimeName, "field 'tvTimeName'");
    target.tvTimeName = (TextView) finder.castView(view, R.id.tvTimeName, "field 'tvTimeName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all sixteen references lets the views be released with the activity; the fields
    // must be non-private for this class to write them.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvCompanyOrSchoolName = null;
    target.ivCompanyOrSchoolArrow = null;
    target.rlCompanyOrSchoolName = null;
    target.tvPositionOrMajorName = null;
    target.ivPositionOrMajorArrow = null;
    target.rlPositionOrMajorName = null;
    target.tvTime = null;
    target.ivTimeArrow = null;
    target.rlTime = null;
    target.tvCompanyOrSchool = null;
    target.tvPositionOrMajor = null;
    target.tvTimeName = null;
  }
}
