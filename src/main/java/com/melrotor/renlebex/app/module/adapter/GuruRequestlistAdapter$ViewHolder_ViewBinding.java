/*
 * Connects each view field of the adapter's row holder to the view with the matching id in the row
 * layout, and clears those fields again on unbind. The constructor keeps the holder and fills
 * every field with Utils.findRequiredViewAsType, which fails if a view is missing or has another
 * type. unbind reverses this and can run only once.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.UserInfoView;

public class GuruRequestlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. unbind sets it to null, so a non-null value means the bindings
   * are still live.
   */
  private GuruRequestlistAdapter.ViewHolder holder;

  public GuruRequestlistAdapter$ViewHolder_ViewBinding(GuruRequestlistAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup passes a field description so that a failed lookup reports which view could not
    // be found.
    holder.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", UserInfoView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    holder.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    holder.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    holder.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    holder.llRequestRoot = Utils.findRequiredViewAsType(source, R.id.llRequestRoot, "field 'llRequestRoot'", LinearLayout.class);
    holder.tvAcceptCount = Utils.findRequiredViewAsType(source, R.id.tvAcceptCount, "field 'tvAcceptCount'", TextView.class);
    holder.btAccept = Utils.findRequiredViewAsType(source, R.id.btAccept, "field 'btAccept'", TextView.class);
    holder.btAlsoAsk = Utils.findRequiredViewAsType(source, R.id.btAlsoAsk, "field 'btAlsoAsk'", TextView.class);
  }

  @Override
  public void unbind() {
    GuruRequestlistAdapter.ViewHolder holder = this.holder;
    // A second unbind call throws at once rather than clearing fields that are already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are cleared, so the object is marked
    // unbound even while the nulling runs.
    this.holder = null;

    holder.userInfo = null;
    holder.tvTime = null;
    holder.tvIntro = null;
    holder.tvTag1 = null;
    holder.tvTag2 = null;
    holder.tvTag3 = null;
    holder.llRequestRoot = null;
    holder.tvAcceptCount = null;
    holder.btAccept = null;
    holder.btAlsoAsk = null;
  }
}
