/*
 * Connects MyChatListFragment's swipeRefreshLayout field to the view with id swipeRefreshLayout,
 * and clears it again on unbind.
 */
package com.melrotor.renlebex.app.module.fragment.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class MyChatListFragment_ViewBinding implements Unbinder {
  private MyChatListFragment target;

  @UiThread
  public MyChatListFragment_ViewBinding(MyChatListFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks that view, rather than leaving the field null.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
