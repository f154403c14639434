/*
 * Connects LoginRegisterActivity's two text fields to their views. bind looks up each id in
 * source, requires it to exist, and casts it into the target field. unbind sets both fields back
 * to null so the activity holds no view references.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class LoginRegisterActivity$$ViewBinder<T extends LoginRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
  }

  @Override public void unbind(T target) {
    target.tvRegister = null;
    target.tvLogin = null;
  }
}
