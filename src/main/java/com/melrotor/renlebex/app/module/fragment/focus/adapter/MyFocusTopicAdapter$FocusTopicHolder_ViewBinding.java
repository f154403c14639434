/*
 * Connects the topic row holder's three TextView fields to views under the item view, and unbind
 * clears the stored holder before nulling them so a second unbind throws.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class MyFocusTopicAdapter$FocusTopicHolder_ViewBinding implements Unbinder {
  private MyFocusTopicAdapter.FocusTopicHolder target;

  @UiThread
  public MyFocusTopicAdapter$FocusTopicHolder_ViewBinding(MyFocusTopicAdapter.FocusTopicHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view is
    // not a TextView.
    target.tvAddAttention = Utils.findRequiredViewAsType(source, R.id.tvAddAttention, "field 'tvAddAttention'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusTopicAdapter.FocusTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAttention = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}
