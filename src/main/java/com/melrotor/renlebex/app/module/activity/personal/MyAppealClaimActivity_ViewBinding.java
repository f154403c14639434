/*
 * Binds MyAppealClaimActivity's title bar, dividers, both tab labels and rows, and the fragment
 * container into its fields, then clears them on unbind. Each lookup must find a view with that id
 * in source, and the typed lookups also check the class. A layout change that drops or retypes any
 * of these views therefore fails in the constructor instead of later in the activity.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class MyAppealClaimActivity_ViewBinding implements Unbinder {
  private MyAppealClaimActivity target;

  @UiThread
  public MyAppealClaimActivity_ViewBinding(MyAppealClaimActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle use the crop library's imported R, which matches their annotations in the
    // activity; the other ids come from the app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // The two dividers are bound as plain View, so no class check is made for them.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.title_divider, "field 'titleDivider'");
    target.divider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.divider, "field 'divider'");
    target.answer = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tv_my_add_answer, "field 'answer'", CTextView.class);
    target.myAnswer = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ll_my_add_answer, "field 'myAnswer'", LinearLayout.class);
    target.question = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tv_my_add_question, "field 'question'", CTextView.class);
    target.myQuestion = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ll_my_add_question, "field 'myQuestion'", LinearLayout.class);
    target.llMyQaParent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ll_my_qa_parent, "field 'llMyQaParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppealClaimActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields and a repeat call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no reference to the old view tree after
    // unbind.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.divider = null;
    target.answer = null;
    target.myAnswer = null;
    target.question = null;
    target.myQuestion = null;
    target.llMyQaParent = null;
  }
}
