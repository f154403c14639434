/*
 * Fills the view fields of TouchBalanceActivity from a view hierarchy and clears them again. The
 * constructor looks up each id in source and stores the view, cast to the field's type, in the
 * matching field of the target. unbind sets those same fields back to null and works only once. A
 * second call throws IllegalStateException. ivBack and tvTitle are looked up with ids from the
 * library R class, and the rest use the app R class.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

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

public class TouchBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null marks the bindings as already cleared.
   */
  private TouchBalanceActivity target;

  @UiThread
  public TouchBalanceActivity_ViewBinding(TouchBalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted field description is used in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is a plain View, so no type check or cast is needed.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouchBalanceActivity target = this.target;
    // Reading and clearing target first makes any later unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.refreshLayout = null;
  }
}
