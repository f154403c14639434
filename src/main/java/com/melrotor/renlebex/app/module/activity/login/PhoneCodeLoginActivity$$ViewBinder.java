/*
 * Binds the thirteen views that PhoneCodeLoginActivity uses: the back arrow, the password-login
 * link, the phone and code inputs with their icons and containers, a divider, the SMS and voice
 * code buttons, the voice code row and the login button. bind looks up each id in the layout
 * behind source and stores the view in the matching target field. unbind clears all thirteen
 * fields, so nothing keeps a reference to the views after unbinding.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class PhoneCodeLoginActivity$$ViewBinder<T extends PhoneCodeLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails as soon as an id is missing, so every id listed here must exist in
   * activity_phone_code_login. castView converts each view to the field's declared type, so a
   * layout element of the wrong class also fails at its entry.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvCodeLogin, "field 'tvCodeLogin'");
    target.tvCodeLogin = finder.castView(view, R.id.tvCodeLogin, "field 'tvCodeLogin'");
    view = finder.findRequiredView(source, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    target.IvPhoneIcon = finder.castView(view, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is declared as a plain View, so the found view is assigned directly without a
    // castView step.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode'");
    target.tvSendCode = finder.castView(view, R.id.tvSendCode, "field 'tvSendCode'");
    view = finder.findRequiredView(source, R.id.RlPhone, "field 'RlPhone'");
    target.RlPhone = finder.castView(view, R.id.RlPhone, "field 'RlPhone'");
    view = finder.findRequiredView(source, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    target.IvCodeIcon = finder.castView(view, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.RlCode, "field 'RlCode'");
    target.RlCode = finder.castView(view, R.id.RlCode, "field 'RlCode'");
    view = finder.findRequiredView(source, R.id.tvGetVoiceCode, "field 'tvGetVoiceCode'");
    target.tvGetVoiceCode = finder.castView(view, R.id.tvGetVoiceCode, "field 'tvGetVoiceCode'");
    view = finder.findRequiredView(source, R.id.LLVoiceCode, "field 'LLVoiceCode'");
    target.LLVoiceCode = finder.castView(view, R.id.LLVoiceCode, "field 'LLVoiceCode'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
  }

  /**
   * Clears the same thirteen fields that bind assigned, in the same order. A view added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvCodeLogin = null;
    target.IvPhoneIcon = null;
    target.etPhone = null;
    target.divider = null;
    target.tvSendCode = null;
    target.RlPhone = null;
    target.IvCodeIcon = null;
    target.etCode = null;
    target.RlCode = null;
    target.tvGetVoiceCode = null;
    target.LLVoiceCode = null;
    target.tvLogin = null;
  }
}
