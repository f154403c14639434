/*
 * Fills an AnswerViewHolder's view fields from the inflated answer row and clears them again on
 * unbind. Each required lookup finds a view by id in the source view and checks its type, and
 * Butter Knife throws if a view is missing. unbind can run only once, because it nulls the stored
 * holder and a second call then throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class MyAnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind.
   */
  private MyAnswerAdapter.AnswerViewHolder target;

  @UiThread
  public MyAnswerAdapter$AnswerViewHolder_ViewBinding(MyAnswerAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BTextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvAnswerContent, "field 'tvAnswerContent'", CTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTime, "field 'tvTime'", CTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvNum, "field 'tvNum'", CTextView.class);
    // rlAnswer is a plain View, so only its presence is checked, not its type.
    target.rlAnswer = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.rlAnswer, "field 'rlAnswer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which marks the binding as used.
    this.target = null;

    target.tvTitle = null;
    target.ivTag = null;
    target.tvAnswerContent = null;
    target.tvTime = null;
    target.tvNum = null;
    target.rlAnswer = null;
  }
}
