/*
 * Attaches the views of a RegisterUserInfoActivity's layout to thirteen of the activity's fields,
 * and later detaches them. The constructor looks up each id inside the given source view and
 * writes the result straight into the target's field. unbind sets the same thirteen fields back to
 * null. unbind can run only once per binding: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class RegisterUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private RegisterUserInfoActivity target;

  public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType searches source for the id and casts the result to the
    // given class. The quoted field name is only used in the error raised when the view is absent
    // or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.IvNameIcon = Utils.findRequiredViewAsType(source, R.id.IvNameIcon, "field 'IvNameIcon'", ImageView.class);
    target.tvNameLimit = Utils.findRequiredViewAsType(source, R.id.tvNameLimit, "field 'tvNameLimit'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", DeleteEditText.class);
    target.RlUserName = Utils.findRequiredViewAsType(source, R.id.RlUserName, "field 'RlUserName'", RelativeLayout.class);
    target.IvIdentityIcon = Utils.findRequiredViewAsType(source, R.id.IvIdentityIcon, "field 'IvIdentityIcon'", TextView.class);
    target.tvUndergraduate = Utils.findRequiredViewAsType(source, R.id.tvUndergraduate, "field 'tvUndergraduate'", TextView.class);
    // findRequiredView does no cast, so divider stays a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tvWorker, "field 'tvWorker'", TextView.class);
    target.RlSelectIdentity = Utils.findRequiredViewAsType(source, R.id.RlSelectIdentity, "field 'RlSelectIdentity'", RelativeLayout.class);
    target.rlInterest = Utils.findRequiredViewAsType(source, R.id.rlInterest, "field 'rlInterest'", RelativeLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest, "field 'tvInterest'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterUserInfoActivity target = this.target;
    // Stops a second unbind before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer keeps these views reachable once
    // unbinding is done.
    target.tvTitle = null;
    target.IvNameIcon = null;
    target.tvNameLimit = null;
    target.etName = null;
    target.RlUserName = null;
    target.IvIdentityIcon = null;
    target.tvUndergraduate = null;
    target.divider = null;
    target.tvWorker = null;
    target.RlSelectIdentity = null;
    target.rlInterest = null;
    target.tvConfirm = null;
    target.tvInterest = null;
  }
}
