/*
 * Fills the view fields of WeChatBoundActivity from a view hierarchy and clears them later. The
 * constructor resolves each id in source and stores the view, cast to the field's type, on the
 * target. unbind sets the same fields to null and is allowed only once. A second call throws
 * IllegalStateException. The ivBack and tvTitle ids come from the library R class and the others
 * from the app R class.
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

public class WeChatBoundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the "already cleared" marker.
   */
  private WeChatBoundActivity target;

  @UiThread
  public WeChatBoundActivity_ViewBinding(WeChatBoundActivity target, View source) {
    this.target = target;

    // Fails if the id is absent from source or the view is not of the requested type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // Bound as a plain View, with no cast.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.tvBind = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvBind, "field 'tvBind'", CTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatBoundActivity target = this.target;
    // target is cleared before the fields are reset, so repeated unbind calls are caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view this binding assigned, which leaves the activity without view
    // references.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.tvBind = null;
  }
}
