/*
 * Looks up twelve views under a given root view, stores them in fields of SelectIdentityActivity,
 * and can null those fields again later. The constructor does all the lookups at once, and unbind
 * undoes them. Because unbind clears the stored target first, it works once per instance and
 * throws on any later call.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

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

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SelectIdentityActivity target;

  @UiThread
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle use ids from the imported cropimagelibrary R, while the others use the
    // app's R. Each lookup throws if its view is missing or has another type, and fields bound
    // before that point stay set.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // This is the only view bound as a plain View, so any view class fits. Here its id is
    // title_divider.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.title_divider, "field 'titleDivider'");
    target.ivStudent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivStudent, "field 'ivStudent'", ImageView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvStudent, "field 'tvStudent'", CTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.ivWorker = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivWorker, "field 'ivWorker'", ImageView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvWorker, "field 'tvWorker'", CTextView.class);
    target.llWorker = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llWorker, "field 'llWorker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivStudent = null;
    target.tvStudent = null;
    target.llStudent = null;
    target.ivWorker = null;
    target.tvWorker = null;
    target.llWorker = null;
  }
}
