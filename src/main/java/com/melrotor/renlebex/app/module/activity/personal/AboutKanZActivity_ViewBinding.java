/*
 * Binds the seven views of AboutKanZActivity by id and type when constructed, and nulls them all
 * in unbind. The target reference is cleared before the fields, so a second unbind call throws
 * IllegalStateException rather than repeating the work.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class AboutKanZActivity_ViewBinding implements Unbinder {
  private AboutKanZActivity target;

  /**
   * Each lookup is required, so the layout must supply every id with a compatible view class.
   */
  public AboutKanZActivity_ViewBinding(AboutKanZActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivKanZhu = Utils.findRequiredViewAsType(source, R.id.ivKanZhu, "field 'ivKanZhu'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.ivCopyright = Utils.findRequiredViewAsType(source, R.id.iv_copyright, "field 'ivCopyright'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutKanZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivKanZhu = null;
    target.tvVersion = null;
    target.ivCopyright = null;
  }
}
