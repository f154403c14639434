/*
 * Binds the nine views that PasswordLoginActivity uses: the back arrow, the quick-login link, the
 * phone and password inputs with their icons and containers, and the login button. bind fills each
 * annotated field from the layout found through source. unbind clears every one of them, so the
 * activity keeps no view references once it is unbound. Each bind line has a matching unbind line.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class PasswordLoginActivity$$ViewBinder<T extends PasswordLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if its id is missing from the layout behind source, so every id
   * listed here must exist in activity_password_login. castView converts the found View to the
   * field's declared type, so a layout element of the wrong class fails at that entry.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvQuickLogin, "field 'tvQuickLogin'");
    target.tvQuickLogin = finder.castView(view, R.id.tvQuickLogin, "field 'tvQuickLogin'");
    view = finder.findRequiredView(source, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    target.IvPhoneIcon = finder.castView(view, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.RlPhone, "field 'RlPhone'");
    target.RlPhone = finder.castView(view, R.id.RlPhone, "field 'RlPhone'");
    view = finder.findRequiredView(source, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    target.IvCodeIcon = finder.castView(view, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.RlCode, "field 'RlCode'");
    target.RlCode = finder.castView(view, R.id.RlCode, "field 'RlCode'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
  }

  /**
   * Clears the same nine fields that bind assigned. A field added to bind needs a matching null
   * assignment here, or the target keeps a reference to that view.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvQuickLogin = null;
    target.IvPhoneIcon = null;
    target.etPhone = null;
    target.RlPhone = null;
    target.IvCodeIcon = null;
    target.etCode = null;
    target.RlCode = null;
    target.tvLogin = null;
  }
}
