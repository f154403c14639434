/*
 * Connects each annotated view field of SelectIdentityActivity to its view and later releases
 * them. bind looks up each id in source through the finder, casts the view to the field's declared
 * type and assigns thirteen fields in order. unbind sets the same thirteen fields back to null.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class SelectIdentityActivity$$ViewBinder<T extends SelectIdentityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and castView throws when the found
   * view is not of the field's type. The quoted field string only labels those errors. So every id
   * here must exist in the layout being bound, or binding stops partway through.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for each lookup, and each find is followed straight away by
    // the cast that consumes it.
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tvSelectIdentityTextOne, "field 'tvSelectIdentityTextOne'");
    target.tvSelectIdentityTextOne = finder.castView(view, R.id.tvSelectIdentityTextOne, "field 'tvSelectIdentityTextOne'");
    view = finder.findRequiredView(source, R.id.tvSelectIdentityTextTwo, "field 'tvSelectIdentityTextTwo'");
    target.tvSelectIdentityTextTwo = finder.castView(view, R.id.tvSelectIdentityTextTwo, "field 'tvSelectIdentityTextTwo'");
    view = finder.findRequiredView(source, R.id.llStudent, "field 'llStudent'");
    target.llStudent = finder.castView(view, R.id.llStudent, "field 'llStudent'");
    view = finder.findRequiredView(source, R.id.llWorker, "field 'llWorker'");
    target.llWorker = finder.castView(view, R.id.llWorker, "field 'llWorker'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.ivStudent, "field 'ivStudent'");
    target.ivStudent = finder.castView(view, R.id.ivStudent, "field 'ivStudent'");
    view = finder.findRequiredView(source, R.id.tvStudent, "field 'tvStudent'");
    target.tvStudent = finder.castView(view, R.id.tvStudent, "field 'tvStudent'");
    view = finder.findRequiredView(source, R.id.ivWorker, "field 'ivWorker'");
    target.ivWorker = finder.castView(view, R.id.ivWorker, "field 'ivWorker'");
    view = finder.findRequiredView(source, R.id.tvWorker, "field 'tvWorker'");
    target.tvWorker = finder.castView(view, R.id.tvWorker, "field 'tvWorker'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds view references. Any read of
   * these fields after unbinding sees null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvSelectIdentityTextOne = null;
    target.tvSelectIdentityTextTwo = null;
    target.llStudent = null;
    target.llWorker = null;
    target.tvNext = null;
    target.ivStudent = null;
    target.tvStudent = null;
    target.ivWorker = null;
    target.tvWorker = null;
  }
}
