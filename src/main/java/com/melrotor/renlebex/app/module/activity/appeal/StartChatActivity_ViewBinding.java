/*
 * Connects StartChatActivity's annotated fields to the views of its inflated layout, and routes
 * clicks on the back icon and the contacts row to the activity's onClick. The constructor must run
 * after the layout is set, since each lookup requires the view to exist. unbind reverses every
 * assignment and is valid only once.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public class StartChatActivity_ViewBinding implements Unbinder {
  private StartChatActivity activity;

  private View viewIvBack;

  private View viewLlContacts;

  public StartChatActivity_ViewBinding(final StartChatActivity activity, View source) {
    this.activity = activity;

    // Each lookup goes through ButterKnife's Utils, which throws if the id is absent or the view
    // has the wrong type, so a layout that drops one of these ids fails here rather than later
    // with a null field.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    activity.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The clickable views are also kept in this binding, so unbind can detach their listeners
    // after the activity's fields are cleared.
    viewIvBack = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding the view to
    // StartChatActivity.onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    activity.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
    activity.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    activity.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", CircleAvatarView.class);
    activity.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    activity.flEstablistContact = Utils.findRequiredViewAsType(source, R.id.fl_establist_contact, "field 'flEstablistContact'", FrameLayout.class);
    activity.tvContactWord = Utils.findRequiredViewAsType(source, R.id.tv_contact_word, "field 'tvContactWord'", TextView.class);
    activity.tvChatPrice1 = Utils.findRequiredViewAsType(source, R.id.tvChatPrice1, "field 'tvChatPrice1'", TextView.class);
    activity.tvChatPrice2 = Utils.findRequiredViewAsType(source, R.id.tvChatPrice2, "field 'tvChatPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onClick'");
    activity.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
    viewLlContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartChatActivity activity = this.activity;
    // A null activity means unbind already ran, so a second call fails instead of silently
    // clearing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBack = null;
    activity.tvCancel = null;
    activity.tvTitle = null;
    activity.tvSave = null;
    activity.tvFunc = null;
    activity.titleDivider = null;
    activity.ivIcon = null;
    activity.tvContactName = null;
    activity.flEstablistContact = null;
    activity.tvContactWord = null;
    activity.tvChatPrice1 = null;
    activity.tvChatPrice2 = null;
    activity.llContacts = null;

    // Listeners are removed so the views no longer reach back to the activity through these
    // anonymous listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlContacts.setOnClickListener(null);
    viewLlContacts = null;
  }
}
