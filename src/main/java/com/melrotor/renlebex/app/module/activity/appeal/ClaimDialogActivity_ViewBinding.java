/*
 * Binds the dialog's list and header text and connects the close and claim-all controls to the
 * activity's onClick. Both listeners are debounced, so a rapid repeat tap is dropped instead of
 * running onClick again. unbind removes the listeners and the saved view references as well as the
 * fields.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class ClaimDialogActivity_ViewBinding implements Unbinder {
  private ClaimDialogActivity target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View viewIvClose;

  private View viewTvClaim;

  @UiThread
  public ClaimDialogActivity_ViewBinding(final ClaimDialogActivity target, View source) {
    this.target = target;

    View view;
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'listView2'", ListView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    // Each listener forwards to the same onClick, which tells the two controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClaim, "method 'onClick'");
    viewTvClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView2 = null;
    target.textView3 = null;

    // Detaching the listeners stops a later tap from reaching the activity through the target
    // captured by the listener.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvClaim.setOnClickListener(null);
    viewTvClaim = null;
  }
}
