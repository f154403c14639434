/*
 * Connects a FocusCompanyFragment to its refresh list view and its add button. The constructor
 * looks up both views under the given root view; the list view is also checked for its type.
 * unbind clears both fields and the stored target, so it may be called only once.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FocusCompanyFragment_ViewBinding implements Unbinder {
  private FocusCompanyFragment target;

  @UiThread
  public FocusCompanyFragment_ViewBinding(FocusCompanyFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
    // Only a View is needed here, since the fragment just sets a click listener on it.
    target.addAttention = Utils.findRequiredView(source, R.id.addAttention, "field 'addAttention'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusCompanyFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.addAttention = null;
  }
}
