/*
 * Binds the activity's view fields by id, wires the close and start views to its onClick handler,
 * and undoes all of it on unbind. The constructor needs the inflated layout, since every lookup is
 * required and fails with an exception naming the field when a view is missing. The two clickable
 * views are kept in their own fields so unbind can detach their listeners after the activity's
 * fields have been cleared.
 */
package com.melrotor.renlebex.app.module.activity.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.scratch.ScratchView;

public class SignResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private SignResultActivity target;

  private View btStartView;
  private View ivCloseView;

  public SignResultActivity_ViewBinding(final SignResultActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error raised when the id is absent or the view
    // has the wrong type.
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tvSignTitle, "field 'tvSignTitle'", TextView.class);
    target.tvSignContent = Utils.findRequiredViewAsType(source, R.id.tvSignContent, "field 'tvSignContent'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvResultLink = Utils.findRequiredViewAsType(source, R.id.tvResultLink, "field 'tvResultLink'", TextView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tvResultHint, "field 'tvResultHint'", TextView.class);
    target.btResult = Utils.findRequiredViewAsType(source, R.id.btResult, "field 'btResult'", TextView.class);
    target.scratchView = Utils.findRequiredViewAsType(source, R.id.scratchView, "field 'scratchView'", ScratchView.class);
    target.tvStartHint = Utils.findRequiredViewAsType(source, R.id.tvStartHint, "field 'tvStartHint'", TextView.class);
    // Looked up without a cast first so the same view can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btStart, "field 'btStart' and method 'onClick'");
    target.btStart = Utils.castView(view, R.id.btStart, "field 'btStart'", TextView.class);
    btStartView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStartLayout = Utils.findRequiredViewAsType(source, R.id.llStartLayout, "field 'llStartLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taken as a plain View with no type cast, matching the activity field's type.
    target.fakeCover = Utils.findRequiredView(source, R.id.fakeCover, "field 'fakeCover'");
  }

  @Override
  public void unbind() {
    SignResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignTitle = null;
    target.tvSignContent = null;
    target.tvResultTitle = null;
    target.tvResultLink = null;
    target.tvResultHint = null;
    target.btResult = null;
    target.scratchView = null;
    target.tvStartHint = null;
    target.btStart = null;
    target.llStartLayout = null;
    target.llContent = null;
    target.llResult = null;
    target.ivClose = null;
    target.fakeCover = null;

    // Listeners are removed through the kept references because the activity's own fields are
    // already null at this point.
    btStartView.setOnClickListener(null);
    btStartView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
