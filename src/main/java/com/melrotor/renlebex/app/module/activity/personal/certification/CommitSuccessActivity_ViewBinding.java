/*
 * Binds the views of CommitSuccessActivity to its annotated fields and clears them again,
 * following the ButterKnife binding pattern of a constructor lookup paired with unbind.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class CommitSuccessActivity_ViewBinding implements Unbinder {
  private CommitSuccessActivity target;

  /**
   * Each lookup finds a view in source by id and assigns it, cast, to the activity field.
   * findRequiredViewAsType throws, naming the field, when the view is absent or of another type,
   * so the layout must contain all twelve ids. titleDivider is fetched as a plain View and needs
   * no cast.
   */
  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.imgCommit = Utils.findRequiredViewAsType(source, R.id.imgCommit, "field 'imgCommit'", ImageView.class);
    target.tvAuthenticState = Utils.findRequiredViewAsType(source, R.id.tvAuthenticState, "field 'tvAuthenticState'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'btnComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitSuccessActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once. The binding drops its own reference before nulling the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.imgCommit = null;
    target.tvAuthenticState = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.btnComplete = null;
  }
}
