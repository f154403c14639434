/*
 * Binds QaListFragment's refresh recycler by id from the root view and clears it in unbind. unbind
 * works once; a second call throws because the fragment reference is already gone.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class QaListFragment_ViewBinding implements Unbinder {
  private QaListFragment fragment;

  public QaListFragment_ViewBinding(QaListFragment fragment, View source) {
    this.fragment = fragment;

    // Fails with the quoted field name if the id is absent or is not a KZRefreshRecyclerView.
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    QaListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.refreshLayout = null;
  }
}
