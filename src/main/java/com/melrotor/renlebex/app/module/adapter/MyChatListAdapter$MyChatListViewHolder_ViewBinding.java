/*
 * Fills a MyChatListViewHolder's view fields from the inflated chat row and clears them again on
 * unbind. The constructor resolves eleven ids in the source view and casts each one to its field's
 * type. Butter Knife's required lookups throw if an id is missing or the view has a different
 * type. unbind copies the target, nulls the stored reference and then every field, so a second
 * call finds null and throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ExpandableLayout;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

public class MyChatListAdapter$MyChatListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; it is null once unbind has run.
   */
  private MyChatListAdapter.MyChatListViewHolder target;

  @UiThread
  public MyChatListAdapter$MyChatListViewHolder_ViewBinding(MyChatListAdapter.MyChatListViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing view stops the constructor with that
    // field's name in the message.
    target.rlItemChat = Utils.findRequiredViewAsType(source, R.id.rl_item_chat, "field 'rlItemChat'", ConstraintLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeader'", FastImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The ll_appraise id is read as an ExpandableLayout for the expandLayout field, which the
    // adapter toggles.
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.ll_appraise, "field 'expandLayout'", ExpandableLayout.class);
    target.tvAppraiseAction = Utils.findRequiredViewAsType(source, R.id.tv_appraise_action, "field 'tvAppraiseAction'", TextView.class);
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rlAction'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAppraiseStar = Utils.findRequiredViewAsType(source, R.id.tv_appraise_star, "field 'tvAppraiseStar'", TextView.class);
    target.tcvTags = Utils.findRequiredViewAsType(source, R.id.tcv_tags, "field 'tcvTags'", TagCloudView.class);
    target.tvAppraiseContent = Utils.findRequiredViewAsType(source, R.id.tv_appraise_content, "field 'tvAppraiseContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatListAdapter.MyChatListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used before any field is released.
    this.target = null;

    target.rlItemChat = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvOrderStatus = null;
    target.expandLayout = null;
    target.tvAppraiseAction = null;
    target.rlAction = null;
    target.tvTime = null;
    target.tvAppraiseStar = null;
    target.tcvTags = null;
    target.tvAppraiseContent = null;
  }
}
