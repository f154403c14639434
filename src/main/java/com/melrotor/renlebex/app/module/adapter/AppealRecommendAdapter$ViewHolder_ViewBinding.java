/*
 * Fills the six view fields of an AppealRecommendAdapter.ViewHolder from its item view and clears
 * them on unbind. Each lookup throws if the id is missing or the view has another type, and a
 * second unbind throws because the first one sets the target to null.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class AppealRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppealRecommendAdapter.ViewHolder target;

  public AppealRecommendAdapter$ViewHolder_ViewBinding(AppealRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", FastImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tvSkills, "field 'tvSkills'", TextView.class);
    // ivOpenChat is bound as a TextView despite its name, matching the holder's declared field
    // type.
    target.ivOpenChat = Utils.findRequiredViewAsType(source, R.id.ivOpenChat, "field 'ivOpenChat'", TextView.class);
    target.tvChatPrice = Utils.findRequiredViewAsType(source, R.id.tvChatPrice, "field 'tvChatPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AppealRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvSkills = null;
    target.ivOpenChat = null;
    target.tvChatPrice = null;
  }
}
