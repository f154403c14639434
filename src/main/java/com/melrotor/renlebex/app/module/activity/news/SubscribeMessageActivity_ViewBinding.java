/*
 * Binds the title text, back button and refresh list into SubscribeMessageActivity's fields.
 * ButterKnife's required lookups throw if a view id is missing from the layout or has the wrong
 * type. Unbind clears the three fields once and throws if it is called again.
 */
package com.melrotor.renlebex.app.module.activity.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class SubscribeMessageActivity_ViewBinding implements Unbinder {
  private SubscribeMessageActivity target;

  public SubscribeMessageActivity_ViewBinding(SubscribeMessageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently clearing the fields
    // again.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.refreshLayout = null;
  }
}
