/*
 * Connects a FocusCommentFragment to its refresh list view. The constructor looks up
 * R.id.swipeRefreshLayout under the given root view, checks its type and stores it in the
 * fragment. unbind clears that field and the stored target, so it may be called only once.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FocusCommentFragment_ViewBinding implements Unbinder {
  private FocusCommentFragment target;

  @UiThread
  public FocusCommentFragment_ViewBinding(FocusCommentFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusCommentFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
