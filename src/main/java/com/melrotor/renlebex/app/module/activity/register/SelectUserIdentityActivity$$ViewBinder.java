/*
 * Binds the nine view fields of a SelectUserIdentityActivity to the views with matching ids in the
 * source, and clears them again. bind looks up each id with findRequiredView, which fails naming
 * the quoted field when the id is absent, and castView converts the view to the field's type.
 * unbind nulls the same nine fields, so the two lists must change together.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

/**
 * T extends SelectUserIdentityActivity, and the binder shares its package, so these assignments
 * reach the activity's package-private fields.
 */
public class SelectUserIdentityActivity$$ViewBinder<T extends SelectUserIdentityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvSelectIdentity, "field 'tvSelectIdentity'");
    target.tvSelectIdentity = finder.castView(view, R.id.tvSelectIdentity, "field 'tvSelectIdentity'");
    view = finder.findRequiredView(source, R.id.tvSelectIdentityTextOne, "field 'tvSelectIdentityTextOne'");
    target.tvSelectIdentityTextOne = finder.castView(view, R.id.tvSelectIdentityTextOne, "field 'tvSelectIdentityTextOne'");
    view = finder.findRequiredView(source, R.id.tvSelectIdentityTextTwo, "field 'tvSelectIdentityTextTwo'");
    target.tvSelectIdentityTextTwo = finder.castView(view, R.id.tvSelectIdentityTextTwo, "field 'tvSelectIdentityTextTwo'");
    view = finder.findRequiredView(source, R.id.ivStudent, "field 'ivStudent'");
    target.ivStudent = finder.castView(view, R.id.ivStudent, "field 'ivStudent'");
    view = finder.findRequiredView(source, R.id.ivWorker, "field 'ivWorker'");
    target.ivWorker = finder.castView(view, R.id.ivWorker, "field 'ivWorker'");
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.tvStudent, "field 'tvStudent'");
    target.tvStudent = finder.castView(view, R.id.tvStudent, "field 'tvStudent'");
    view = finder.findRequiredView(source, R.id.tvWorker, "field 'tvWorker'");
    target.tvWorker = finder.castView(view, R.id.tvWorker, "field 'tvWorker'");
  }

  /**
   * Only the fields are cleared; the click listeners attached in initViews remain on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvSelectIdentity = null;
    target.tvSelectIdentityTextOne = null;
    target.tvSelectIdentityTextTwo = null;
    target.ivStudent = null;
    target.ivWorker = null;
    target.tvNext = null;
    target.tvStudent = null;
    target.tvWorker = null;
  }
}
