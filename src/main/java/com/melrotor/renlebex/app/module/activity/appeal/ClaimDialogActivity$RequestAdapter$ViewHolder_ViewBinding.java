/*
 * Binds the six view fields of one claim-list row's ViewHolder and clears them on unbind.
 * RequestAdapter.ViewHolder reaches this class through ButterKnife.bind when a row view is first
 * inflated. Each lookup throws if the id is missing from the row layout or the view has a
 * different type.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class ClaimDialogActivity$RequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimDialogActivity.RequestAdapter.ViewHolder target;

  @UiThread
  public ClaimDialogActivity$RequestAdapter$ViewHolder_ViewBinding(
      ClaimDialogActivity.RequestAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field ivHeader is filled from the layout id imageViewHeader; the id, not the field name,
    // must match the row layout.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'ivHeader'", FastImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CTextView.class);
    target.btClaim = Utils.findRequiredViewAsType(source, R.id.btClaim, "field 'btClaim'", BTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CTextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", CTextView.class);
    target.itemDivider = Utils.findRequiredView(source, R.id.itemDivider, "field 'itemDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimDialogActivity.RequestAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvUserName = null;
    target.btClaim = null;
    target.tvContent = null;
    target.tvTags = null;
    target.itemDivider = null;
  }
}
