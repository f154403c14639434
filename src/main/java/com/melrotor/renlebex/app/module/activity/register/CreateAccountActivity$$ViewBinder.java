/*
 * Connects each view field of a CreateAccountActivity to the view with the matching id in the
 * given source, and releases those fields again. bind looks up every id with findRequiredView,
 * whose quoted string names the field in its error report, and then converts the view to the
 * field's declared type with castView. unbind sets the same nineteen fields back to null. Both
 * methods cover the same fields, so a field added to the activity with @Bind needs a line in each.
 */
package com.melrotor.renlebex.app.module.activity.register;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

/**
 * T is bounded by CreateAccountActivity, and the binder sits in the same package, so these
 * assignments can reach the activity's package-private fields.
 */
public class CreateAccountActivity$$ViewBinder<T extends CreateAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views and is passed to the finder unchanged. Each lookup
   * goes through findRequiredView, so an id missing from the layout fails during binding instead
   * of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each value is read only by the assignment that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    target.IvPhoneIcon = finder.castView(view, R.id.IvPhoneIcon, "field 'IvPhoneIcon'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.RlPhone, "field 'RlPhone'");
    target.RlPhone = finder.castView(view, R.id.RlPhone, "field 'RlPhone'");
    view = finder.findRequiredView(source, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    target.IvCodeIcon = finder.castView(view, R.id.IvCodeIcon, "field 'IvCodeIcon'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.RlCode, "field 'RlCode'");
    target.RlCode = finder.castView(view, R.id.RlCode, "field 'RlCode'");
    view = finder.findRequiredView(source, R.id.IvNameIcon, "field 'IvNameIcon'");
    target.IvNameIcon = finder.castView(view, R.id.IvNameIcon, "field 'IvNameIcon'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.RlName, "field 'RlName'");
    target.RlName = finder.castView(view, R.id.RlName, "field 'RlName'");
    view = finder.findRequiredView(source, R.id.IvPhoneCodeIcon, "field 'IvPhoneCodeIcon'");
    target.IvPhoneCodeIcon = finder.castView(view, R.id.IvPhoneCodeIcon, "field 'IvPhoneCodeIcon'");
    view = finder.findRequiredView(source, R.id.etPhoneCode, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.etPhoneCode, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is declared as a plain View, so it is stored directly without a castView step.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode'");
    target.tvSendCode = finder.castView(view, R.id.tvSendCode, "field 'tvSendCode'");
    view = finder.findRequiredView(source, R.id.RlPhoneCode, "field 'RlPhoneCode'");
    target.RlPhoneCode = finder.castView(view, R.id.RlPhoneCode, "field 'RlPhoneCode'");
    view = finder.findRequiredView(source, R.id.tvGetVoiceCode, "field 'tvGetVoiceCode'");
    target.tvGetVoiceCode = finder.castView(view, R.id.tvGetVoiceCode, "field 'tvGetVoiceCode'");
    view = finder.findRequiredView(source, R.id.LLVoiceCode, "field 'LLVoiceCode'");
    target.LLVoiceCode = finder.castView(view, R.id.LLVoiceCode, "field 'LLVoiceCode'");
    view = finder.findRequiredView(source, R.id.tvUserAgreement, "field 'tvUserAgreement'");
    target.tvUserAgreement = finder.castView(view, R.id.tvUserAgreement, "field 'tvUserAgreement'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
  }

  /**
   * Nulls every field that bind set so the target stops holding the views. The target object
   * itself and any listeners already attached to the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.IvPhoneIcon = null;
    target.etPhone = null;
    target.RlPhone = null;
    target.IvCodeIcon = null;
    target.etPassword = null;
    target.RlCode = null;
    target.IvNameIcon = null;
    target.etName = null;
    target.RlName = null;
    target.IvPhoneCodeIcon = null;
    target.etPhoneCode = null;
    target.divider = null;
    target.tvSendCode = null;
    target.RlPhoneCode = null;
    target.tvGetVoiceCode = null;
    target.LLVoiceCode = null;
    target.tvUserAgreement = null;
    target.tvLogin = null;
  }
}
