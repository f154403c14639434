/*
 * Binds the eight views of a MyAppealAdapter.ViewHolder from an item view and nulls them in
 * unbind(). The constructor looks each view up by id in source, casts it where a type is given,
 * and writes it into the holder. Create it once per holder and unbind at most once.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.HeadersView;

public class MyAppealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAppealAdapter.ViewHolder target;

  public MyAppealAdapter$ViewHolder_ViewBinding(MyAppealAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted names are used in ButterKnife's error when a view with that id is missing or is
    // of another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    // divider1 stays a plain View, while claimHeaders must be a HeadersView and llRoot a
    // LinearLayout in the layout.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.claimHeaders = Utils.findRequiredViewAsType(source, R.id.claimHeaders, "field 'claimHeaders'", HeadersView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAppealAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivEdit = null;
    target.tvTitle = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.divider1 = null;
    target.claimHeaders = null;
    target.llRoot = null;
  }
}
