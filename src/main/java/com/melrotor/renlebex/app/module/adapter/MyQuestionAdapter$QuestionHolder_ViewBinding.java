/*
 * Connects each field of a QuestionHolder to its view in a question row and clears the fields on
 * unbind. The constructor resolves every id under the source view with a required lookup and a
 * cast. unbind nulls target before the fields, so a second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class MyQuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value marks the bindings as
   * released.
   */
  private MyQuestionAdapter.QuestionHolder target;

  @UiThread
  public MyQuestionAdapter$QuestionHolder_ViewBinding(MyQuestionAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // tvTitle resolves its id through the R class imported above. The other fields name
    // com.melrotor.renlebex.app.R in full.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BTextView.class);
    // Each lookup throws IllegalStateException naming the field when its id is absent under
    // source.
    target.ivTag = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTime, "field 'tvTime'", CTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvNum, "field 'tvNum'", CTextView.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlQuestion, "field 'rlQuestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is read into a local first, so the field nulling below still reaches it after the
    // reference is dropped.
    this.target = null;

    target.tvTitle = null;
    target.ivTag = null;
    target.tvTime = null;
    target.tvNum = null;
    target.rlQuestion = null;
  }
}
