/*
 * Binds the RetrievePasswordActivity layout into the activity's fields and wires two click
 * handlers. Taps on the country-code row go to goCountryCodeActivity, and taps on tvChangeAction
 * go to clickChangeAction. Each handler receives the clicked view cast to its parameter type. The
 * other click listeners are set by the activity itself in initView. unbind nulls every field,
 * detaches the two listeners through saved references, and throws if called twice.
 */
package com.melrotor.renlebex.app.module.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * Saved so unbind can remove the listener after target.llCountryPhoneCode has been nulled;
   * viewTvChangeAction serves the same purpose.
   */
  private View viewLlCountryPhoneCode;

  private View viewTvChangeAction;

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.RlPhone = Utils.findRequiredView(source, R.id.RlPhone, "field 'RlPhone'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", DeleteEditText.class);
    // The ID comes from another library's R class, so the layout must hold a view under that ID or
    // binding throws.
    target.divider = Utils.findRequiredView(source, com.huawei.updatesdk.R.id.divider, "field 'divider'");
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    target.RlCode = Utils.findRequiredView(source, R.id.RlCode, "field 'RlCode'");
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", SuperTextView.class);
    // Binding fails if the row is missing; the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.llCountryPhoneCode, "field 'llCountryPhoneCode' and method 'goCountryCodeActivity'");
    target.llCountryPhoneCode = Utils.castView(view, R.id.llCountryPhoneCode, "field 'llCountryPhoneCode'", RelativeLayout.class);
    viewLlCountryPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to RelativeLayout for the method's parameter and throws
        // if it is another type.
        target.goCountryCodeActivity(Utils.<RelativeLayout>castParam(v, "doClick", 0, "goCountryCodeActivity", 0, RelativeLayout.class));
      }
    });
    target.rlRegionCode = Utils.findRequiredViewAsType(source, R.id.rl_region_code, "field 'rlRegionCode'", RelativeLayout.class);
    target.tvCountryPhoneCode = Utils.findRequiredViewAsType(source, R.id.tvCountryPhoneCode, "field 'tvCountryPhoneCode'", TextView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.tvChangeAction, "field 'tvChangeAction' and method 'clickChangeAction'");
    target.tvChangeAction = Utils.castView(view, R.id.tvChangeAction, "field 'tvChangeAction'", TextView.class);
    viewTvChangeAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same cast applies here, to TextView for clickChangeAction's parameter.
        target.clickChangeAction(Utils.<TextView>castParam(v, "doClick", 0, "clickChangeAction", 0, TextView.class));
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.RlPhone = null;
    target.etCode = null;
    target.divider = null;
    target.tvSendCode = null;
    target.RlCode = null;
    target.tvNext = null;
    target.llCountryPhoneCode = null;
    target.rlRegionCode = null;
    target.tvCountryPhoneCode = null;
    target.ivEmail = null;
    target.etPhone = null;
    target.tvChangeAction = null;
    target.rlContainer = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above.
    viewLlCountryPhoneCode.setOnClickListener(null);
    viewLlCountryPhoneCode = null;
    viewTvChangeAction.setOnClickListener(null);
    viewTvChangeAction = null;
  }
}
