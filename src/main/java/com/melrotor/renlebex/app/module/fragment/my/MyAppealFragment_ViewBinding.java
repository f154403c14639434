/*
 * Connects MyAppealFragment's refreshLayout field to the view with id refreshLayout in the given
 * layout, and clears it again on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class MyAppealFragment_ViewBinding implements Unbinder {
  private MyAppealFragment target;

  @UiThread
  public MyAppealFragment_ViewBinding(MyAppealFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no such view, rather than leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppealFragment target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
