/*
 * Binds FocusTopicFragment's swipeRefreshLayout field to its view with Butter Knife and clears
 * that field on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FocusTopicFragment_ViewBinding implements Unbinder {
  private FocusTopicFragment target;

  @UiThread
  public FocusTopicFragment_ViewBinding(FocusTopicFragment target, View source) {
    this.target = target;

    // Fails with the field name in the message if the view is missing or not a
    // KZRefreshRecyclerView.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusTopicFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
