/*
 * Gives typed access to the views of fragment_interview_detail_v2: a banner with its indicator and
 * container, a bottom comment input, a scroll view and a refresh layout, all under a FrameLayout
 * root. Inflation feeds bind, which looks up six children by id and takes llParent directly from
 * the root before calling the private constructor. Each field is final and set once, so a binding
 * never holds a partly resolved layout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.KZBanner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInterviewDetailV2Binding implements ViewBinding {
  @NonNull
  public final KZBanner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final BottomInputCommentView bottomFragInputView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Same object as llParent, because bind casts the one root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentInterviewDetailV2Binding(@NonNull FrameLayout rootView,
      @NonNull KZBanner banner, @NonNull LinearLayout bannerLayout,
      @NonNull BottomInputCommentView bottomFragInputView, @NonNull CircleIndicator indicator,
      @NonNull FrameLayout llParent, @NonNull NestedScrollView nestScrollView,
      @NonNull SmartRefreshLayout refreshLayout) {
    // Reached only from bind, once all six lookups have succeeded.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bottomFragInputView = bottomFragInputView;
    this.indicator = indicator;
    this.llParent = llParent;
    this.nestScrollView = nestScrollView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the check below. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interview_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewDetailV2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner;
      // The type of this local sets the generic return type of findChildViewById. A view of
      // another class under this id therefore fails the assignment with ClassCastException instead
      // of producing null.
      KZBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_frag_input_view;
      BottomInputCommentView bottomFragInputView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragInputView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // llParent is the root itself, not a child. findChildViewById never matches the root, so the
      // view is taken by cast, which requires the root to be a FrameLayout.
      FrameLayout llParent = (FrameLayout) rootView;

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast twice, here and for llParent, and both casts refer to the same
      // FrameLayout.
      return new FragmentInterviewDetailV2Binding((FrameLayout) rootView, banner, bannerLayout,
          bottomFragInputView, indicator, llParent, nestScrollView, refreshLayout);
    }
    // Reached only through a break, with id naming the first absent view in lookup order. For
    // example, if banner, banner_layout and bottom_frag_input_view were found but indicator was
    // not, id is indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
