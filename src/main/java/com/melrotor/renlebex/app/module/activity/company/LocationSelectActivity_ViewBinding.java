/*
 * Wires LocationSelectActivity's annotated fields to views found under a root view, sends
 * back-arrow clicks to its onClick, and undoes all of it on unbind. The constructor needs the
 * layout already inflated, and unbind works only once.
 */
package com.melrotor.renlebex.app.module.activity.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.views.CompanyConditionView;

public class LocationSelectActivity_ViewBinding implements Unbinder {
  private LocationSelectActivity target;

  private View viewIvBack;

  @UiThread
  public LocationSelectActivity_ViewBinding(final LocationSelectActivity target, View source) {
    this.target = target;

    View view;
    // The back view is also kept in viewIvBack so that unbind can remove its click listener after
    // the target fields are nulled.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap on the
    // back arrow calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each required lookup fails at bind time if the layout lacks that id, rather than leaving the
    // field null.
    target.locationContainer = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ccv_location, "field 'locationContainer'", CompanyConditionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.locationContainer = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
