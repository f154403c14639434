/*
 * Connects a TimeAxisAdapter.ViewHolder to its row layout with Butterknife. The constructor finds
 * each view by id in the source view and stores it on the holder. unbind sets those fields back to
 * null so the holder stops referencing the views, and it may run once per binding.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class TimeAxisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeAxisAdapter.ViewHolder target;

  public TimeAxisAdapter$ViewHolder_ViewBinding(TimeAxisAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.upLine = Utils.findRequiredViewAsType(source, R.id.upLine, "field 'upLine'", TextView.class);
    target.downLine = Utils.findRequiredViewAsType(source, R.id.downLine, "field 'downLine'", TextView.class);
    target.bigIcon = Utils.findRequiredViewAsType(source, R.id.bigIcon, "field 'bigIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeAxisAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upLine = null;
    target.downLine = null;
    target.bigIcon = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvDes = null;
    target.llItem = null;
  }
}
