/*
 * Wraps a tab-list layout whose LinearLayout root holds a DslTabLayout, a TitleView and a
 * ViewPager, each exposed as a final field. The three-argument inflate builds the tree and hands
 * its root to bind, and the one-argument form delegates to it with no parent. bind can also wrap a
 * tree inflated elsewhere; it resolves the three children in field order and stops at the first
 * one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class CompanyWorkExperienceTabListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPagerWork;

  private CompanyWorkExperienceTabListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull ViewPager viewPagerWork) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPagerWork = viewPagerWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CompanyWorkExperienceTabListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkExperienceTabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_work_experience_tab_list_layout, parent, false);
    // Inflating with attachToRoot false keeps the returned value the inflated root itself; a null
    // parent with attachToParent true fails on the add here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkExperienceTabListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root is not looked up; it is cast to LinearLayout only at construction, after all three
    // lookups have succeeded.
    missingId: {
      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout id is view_pager_work while the field is viewPagerWork; it is the id, not the
      // field name, that must match the layout.
      id = R.id.view_pager_work;
      ViewPager viewPagerWork = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWork == null) {
        break missingId;
      }

      return new CompanyWorkExperienceTabListLayoutBinding((LinearLayout) rootView, tabLayout,
          titleView, viewPagerWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
