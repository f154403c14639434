/*
 * Binds RealNameAuthActivity's view fields by id from a root view, failing with the given field
 * description when a view is missing or has the wrong type. Clicks on four views are sent to the
 * activity's onClick through DebouncingOnClickListener. Those four views are kept in fields so
 * unbind can remove their listeners. unbind nulls every bound field on the activity and works
 * once; a second call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CScrollView;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RealNameAuthActivity target;

  /**
   * This and the next three fields hold the four clickable views (back, protocol, next, other
   * ways), kept only so unbind can remove their click listeners.
   */
  private View view2131297030;

  private View view2131298298;

  private View view2131298293;

  private View view2131298176;

  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the listener and the field share the same object; the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297030 = view;
    // Clicks pass through the debouncing listener, which filters rapid repeats, before reaching
    // target.onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one findRequiredViewAsType call.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.etIDCard, "field 'etIDCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGuruServiceProtol, "field 'tvGuruServiceProtol' and method 'onClick'");
    target.tvGuruServiceProtol = Utils.castView(view, R.id.tvGuruServiceProtol, "field 'tvGuruServiceProtol'", TextView.class);
    view2131298298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view2131298293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOtherAuthWays, "field 'tvOtherAuthWays' and method 'onClick'");
    target.tvOtherAuthWays = Utils.castView(view, R.id.tvOtherAuthWays, "field 'tvOtherAuthWays'", TextView.class);
    view2131298176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup uses com.lordera.mms.R.id.scrollView to match the activity's BindView. Switching to
    // the app R would look up a different id.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lordera.mms.R.id.scrollView, "field 'scrollView'", CScrollView.class);
  }

  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // Throws when bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity even if
    // a later step fails.
    this.target = null;

    target.titleBg = null;
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.titleDivider = null;
    target.etRealName = null;
    target.etIDCard = null;
    target.tvGuruServiceProtol = null;
    target.tvNext = null;
    target.tvOtherAuthWays = null;
    target.scrollView = null;

    // Removing each listener stops these views from holding listener objects that still reference
    // the activity.
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131298298.setOnClickListener(null);
    view2131298298 = null;
    view2131298293.setOnClickListener(null);
    view2131298293 = null;
    view2131298176.setOnClickListener(null);
    view2131298176 = null;
  }
}
