/*
 * Binds FocusQAFragment's swipeRefreshLayout field to its view through Butter Knife and sets it
 * back to null on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FocusQAFragment_ViewBinding implements Unbinder {
  private FocusQAFragment target;

  @UiThread
  public FocusQAFragment_ViewBinding(FocusQAFragment target, View source) {
    this.target = target;

    // Throws if the source lacks a swipeRefreshLayout view or that view is not a
    // KZRefreshRecyclerView.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusQAFragment target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
