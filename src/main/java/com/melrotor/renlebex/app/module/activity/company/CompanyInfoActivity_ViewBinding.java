/*
 * Binds CompanyInfoActivity's annotated fields to views in a source layout and forwards clicks on
 * the floating help view to the activity's onClick through a debouncing listener. The constructor
 * looks up every view by id and fails if any is absent. unbind clears those fields and the
 * listener, and may run only once per binding.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.KZTabLayout;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;
  /**
   * Kept only so unbind can detach the click listener; the activity holds no field for this view.
   */
  private View floatingGuruView;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", KZTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    View view;
    view = Utils.findRequiredView(source, R.id.ivFloatingGuru, "method 'onClick'");
    floatingGuruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.divider = null;

    floatingGuruView.setOnClickListener(null);
    floatingGuruView = null;
  }
}
