/*
 * Binds RecruitFragment's refreshable recycler from the root view by id, and nulls it on unbind so
 * the fragment keeps no reference to the destroyed view.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a KZRefreshRecyclerView.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitFragment target = this.target;
    // A repeated unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
