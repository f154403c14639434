/*
 * Binds the content frame and close button of BaseAdDialogActivity and routes close-button clicks
 * to close(). It keeps its own reference to the button view so that unbind can remove the listener
 * after the target's fields have been cleared.
 */
package com.melrotor.renlebex.app.module.activity.advertisment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class BaseAdDialogActivity_ViewBinding implements Unbinder {
  private BaseAdDialogActivity target;

  private View ivCloseView;

  public BaseAdDialogActivity_ViewBinding(final BaseAdDialogActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    // Found as a plain View first so the same reference can be kept in ivCloseView and used for
    // the click listener as well as the typed field.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a double tap calls close()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAdDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.ivClose = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
