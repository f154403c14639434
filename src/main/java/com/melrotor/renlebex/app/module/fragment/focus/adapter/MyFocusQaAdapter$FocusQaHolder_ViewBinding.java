/*
 * Connects the question row holder's eight view fields to views under the item view and clears
 * them on unbind. The three tags and the content, time and reply-count views are cast to their
 * widget classes. llParent and view stay plain Views. unbind clears the stored holder first, so a
 * second call throws rather than nulling the fields again.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class MyFocusQaAdapter$FocusQaHolder_ViewBinding implements Unbinder {
  private MyFocusQaAdapter.FocusQaHolder target;

  @UiThread
  public MyFocusQaAdapter$FocusQaHolder_ViewBinding(MyFocusQaAdapter.FocusQaHolder target,
      View source) {
    this.target = target;

    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", CTextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", CTextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", CTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", BTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", CTextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tvReplyNum, "field 'tvReplyNum'", CTextView.class);
    // llParent and view are looked up without a cast because the holder declares both as plain
    // View.
    target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusQaAdapter.FocusQaHolder target = this.target;
    // Thrown on a repeated call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvReplyNum = null;
    target.llParent = null;
    target.view = null;
  }
}
