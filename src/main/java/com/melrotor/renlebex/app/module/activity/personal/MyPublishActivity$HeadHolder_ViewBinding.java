/*
 * Fills the five count TextViews of a MyPublishActivity.HeadHolder from the header view handed to
 * the constructor, and sets them back to null on unbind. A second unbind throws
 * IllegalStateException, because target has already been cleared.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class MyPublishActivity$HeadHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null once unbind has run.
   */
  private MyPublishActivity.HeadHolder target;

  public MyPublishActivity$HeadHolder_ViewBinding(MyPublishActivity.HeadHolder target, View source) {
    this.target = target;

    // Every lookup searches only the header view passed in, not the activity's own layout.
    target.tvHelpCount = Utils.findRequiredViewAsType(source, R.id.tvHelpCount, "field 'tvHelpCount'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.tvInterviewNum = Utils.findRequiredViewAsType(source, R.id.tvInterviewNum, "field 'tvInterviewNum'", TextView.class);
    target.tvSalaryNum = Utils.findRequiredViewAsType(source, R.id.tvSalaryNum, "field 'tvSalaryNum'", TextView.class);
    target.tvPictureNum = Utils.findRequiredViewAsType(source, R.id.tvPictureNum, "field 'tvPictureNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPublishActivity.HeadHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpCount = null;
    target.tvCommentNum = null;
    target.tvInterviewNum = null;
    target.tvSalaryNum = null;
    target.tvPictureNum = null;
  }
}
