/*
 * Wires the CommentOrPraiseAdapter.ViewHolder fields to the views of one inflated row and later
 * releases them. The constructor resolves each field by resource ID from the source view, and
 * unbind() nulls them so the holder no longer keeps the row's views.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class CommentOrPraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentOrPraiseAdapter.ViewHolder target;

  public CommentOrPraiseAdapter$ViewHolder_ViewBinding(CommentOrPraiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID. The typed lookups also throw if the view is
    // not of the requested class, and the quoted field name appears in that error.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llParent = Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CommentOrPraiseAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields are nulled, so a second unbind() fails with
    // this exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llParent = null;
    target.ivIcon = null;
    target.divider = null;
  }
}
