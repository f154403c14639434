/*
 * Gives typed access to the views of the activity_group_chat_function layout: a DslTabLayout, a
 * TitleView, three TextViews and a ViewPager2. Each inflate overload ends in bind, which resolves
 * all six by ID in a fixed order and returns a holder only when none is missing. Otherwise it
 * throws with the name of the first absent ID. Fields are final and set once by the private
 * constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityGroupChatFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager2 viewPagerFunction;

  /**
   * Reached only from bind, so every argument has passed a null check.
   */
  private ActivityGroupChatFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleView, @NonNull TextView tvMember,
      @NonNull TextView tvNotice, @NonNull TextView tvSetting, @NonNull ViewPager2 viewPagerFunction) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvMember = tvMember;
    this.tvNotice = tvNotice;
    this.tvSetting = tvSetting;
    this.viewPagerFunction = viewPagerFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it carries no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_group_chat_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatFunctionBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the failed lookup. For
    // example, a layout lacking tv_notice fails after tab_layout, title_view and tv_member
    // resolve, and tv_setting and viewPager_function are never searched.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewPager_function;
      ViewPager2 viewPagerFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFunction == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityGroupChatFunctionBinding((LinearLayout) rootView, tabLayout, titleView,
          tvMember, tvNotice, tvSetting, viewPagerFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
