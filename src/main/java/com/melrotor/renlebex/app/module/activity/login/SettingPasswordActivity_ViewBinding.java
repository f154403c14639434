/*
 * Binds and releases the views of SettingPasswordActivity. The constructor looks up each id in the
 * source view and stores the typed result in the matching activity field, and unbind nulls those
 * same fields. Each lookup carries a description naming its field, which
 * Utils.findRequiredViewAsType uses when the view is missing or of the wrong type.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Every lookup is required, so the layout must hold all eight ids with compatible view types.
   */
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPasswordLimit = Utils.findRequiredViewAsType(source, R.id.tvPasswordLimit, "field 'tvPasswordLimit'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", DeleteEditText.class);
    target.RlUserPassword = Utils.findRequiredViewAsType(source, R.id.RlUserPassword, "field 'RlUserPassword'", RelativeLayout.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", DeleteEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", SuperTextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPasswordLimit = null;
    target.etPassword = null;
    target.RlUserPassword = null;
    target.etConfirmPassword = null;
    target.tvConfirm = null;
    target.rlContainer = null;
  }
}
