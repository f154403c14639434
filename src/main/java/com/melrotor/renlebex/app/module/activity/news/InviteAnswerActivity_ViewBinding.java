/*
 * Binds the views of InviteAnswerActivity by id into its fields and clears them again on unbind.
 * The constructor looks up each view in source and fails if a view is missing or has the wrong
 * type. unbind drops the target first, then nulls every field so the activity no longer holds the
 * views.
 */
package com.melrotor.renlebex.app.module.activity.news;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class InviteAnswerActivity_ViewBinding implements Unbinder {
  private InviteAnswerActivity target;

  @UiThread
  public InviteAnswerActivity_ViewBinding(InviteAnswerActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle take their ids from the imported crop library R, and the rest come from
    // the app's R. All of them must resolve to views inside the same source.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAnswerActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
  }
}
