/*
 * Binds CompanyQAFragment's tab bar and pager from its root view by id, and clears both fields on
 * unbind so the fragment stops holding the released views.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.QATabLayout;

public class CompanyQAFragment_ViewBinding implements Unbinder {
  private CompanyQAFragment target;

  public CompanyQAFragment_ViewBinding(CompanyQAFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QATabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyQAFragment target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
