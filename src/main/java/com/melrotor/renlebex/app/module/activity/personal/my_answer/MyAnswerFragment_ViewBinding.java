/*
 * Links MyAnswerFragment's refreshLayout field to the view with that id under the given root, and
 * clears it again in unbind.
 */
package com.melrotor.renlebex.app.module.activity.personal.my_answer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class MyAnswerFragment_ViewBinding implements Unbinder {
  private MyAnswerFragment target;

  @UiThread
  public MyAnswerFragment_ViewBinding(MyAnswerFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a KZRefreshRecyclerView, so a layout without
    // it fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerFragment target = this.target;
    // A second unbind throws. target is cleared before the field, so this instance counts as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
