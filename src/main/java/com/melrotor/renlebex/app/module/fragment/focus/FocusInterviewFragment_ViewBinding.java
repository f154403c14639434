/*
 * Binds FocusInterviewFragment's swipeRefreshLayout field to its view with Butter Knife and clears
 * it again on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FocusInterviewFragment_ViewBinding implements Unbinder {
  private FocusInterviewFragment target;

  @UiThread
  public FocusInterviewFragment_ViewBinding(FocusInterviewFragment target, View source) {
    this.target = target;

    // Fails if the source has no swipeRefreshLayout view or it is not a KZRefreshRecyclerView,
    // naming the field in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusInterviewFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
