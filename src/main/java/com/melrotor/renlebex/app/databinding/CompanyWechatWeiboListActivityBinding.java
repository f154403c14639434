/*
 * Binds the company_wechat_weibo_list_activity resource, a LinearLayout holding a DslTabLayout, a
 * TitleView and a ViewPager, to typed fields. inflate inflates without attaching, optionally adds
 * the root to parent, and calls bind. bind finds the three children in the order tabLayout,
 * titleView, viewPager and builds the holder only when all exist. The binding only holds
 * references; it sets up nothing between the tab layout and the pager.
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

public final class CompanyWechatWeiboListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  private CompanyWechatWeiboListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWechatWeiboListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWechatWeiboListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only supplies layout parameters. Adding to it happens afterwards, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.company_wechat_weibo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWechatWeiboListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id a layout missing several views reports; tabLayout is
      // checked first.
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found. The root is cast to LinearLayout, which throws
      // ClassCastException if it is another type.
      return new CompanyWechatWeiboListActivityBinding((LinearLayout) rootView, tabLayout, titleView,
          viewPager);
    }
    // Example: a layout with tabLayout and titleView but no viewPager ends with id set to
    // R.id.viewPager, so the message reports viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
