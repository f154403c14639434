/*
 * ButterKnife binding for the row holder of this popup's adapter. The constructor looks up the
 * required tv_selection TextView in the row, and unbind nulls both target and field, throwing if
 * called a second time.
 */
package com.melrotor.renlebex.app.views.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class FilterPopupWindow$FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterPopupWindow.FilterAdapter.ViewHolder target;

  public FilterPopupWindow$FilterAdapter$ViewHolder_ViewBinding(FilterPopupWindow.FilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSelection = Utils.findRequiredViewAsType(source, R.id.tv_selection, "field 'tvSelection'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterPopupWindow.FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelection = null;
  }
}
