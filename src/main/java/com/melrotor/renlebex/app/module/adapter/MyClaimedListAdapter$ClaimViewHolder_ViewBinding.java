/*
 * Fills the view fields of a MyClaimedListAdapter.ClaimViewHolder from its row layout and later
 * clears them. The constructor finds each view by id in source, with tvAppealContent taken as a
 * PicStartTextView, and stores it on the holder. unbind then nulls both the holder reference and
 * every field. It may run only once after construction.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.PicStartTextView;
import com.melrotor.renlebex.app.views.UserInfoView;

public class MyClaimedListAdapter$ClaimViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards signals that the fields were already
   * released.
   */
  private MyClaimedListAdapter.ClaimViewHolder target;

  @UiThread
  public MyClaimedListAdapter$ClaimViewHolder_ViewBinding(MyClaimedListAdapter.ClaimViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is not of the
    // requested class, so the layout must provide all seven views.
    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.userInfoView, "field 'userInfoView'", UserInfoView.class);
    target.tvAppealTime = Utils.findRequiredViewAsType(source, R.id.tvAppealTime, "field 'tvAppealTime'", CTextView.class);
    target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tvAppealContent, "field 'tvAppealContent'", PicStartTextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", CTextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", CTextView.class);
    target.tvIsSolved = Utils.findRequiredViewAsType(source, R.id.tvIsSolved, "field 'tvIsSolved'", CTextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClaimedListAdapter.ClaimViewHolder target = this.target;
    // Calling unbind again reaches this check with target already null and throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoView = null;
    target.tvAppealTime = null;
    target.tvAppealContent = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvIsSolved = null;
    target.llRoot = null;
  }
}
