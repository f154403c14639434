/*
 * Binds the fragment_home_page_v4 layout into one object with a typed field per view. The root is
 * a FrameLayout, and its children include an app bar, a collapsing toolbar, a search row, a text
 * banner and a KZRecyclerViewWrapper. The inflate methods create the view tree and pass it to
 * bind. bind looks up eight child views by id in a fixed order and hands them to the private
 * constructor. The fields are final and set once, and a missing id stops the lookup with a
 * NullPointerException that names it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomePageV4Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout before it is stored here.
   */
  @NonNull

  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Typed as a plain View, so any view class can carry the iv_image id without failing the typed
   * lookup in bind.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final KZRecyclerViewWrapper mHomeWrapper;

  @NonNull
  public final TextBanner textBanner;

  private FragmentHomePageV4Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull View ivImage, @NonNull ImageView ivLogo, @NonNull ImageView ivUser,
      @NonNull LinearLayout llTopSearch, @NonNull KZRecyclerViewWrapper mHomeWrapper,
      @NonNull TextBanner textBanner) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsing = collapsing;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivUser = ivUser;
    this.llTopSearch = llTopSearch;
    this.mHomeWrapper = mHomeWrapper;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and stays detached.
   */
  @NonNull
  public static FragmentHomePageV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is left to addView below, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageV4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id first, so a break carries the failing id out of the block. If
    // appbar_layout, collapsing and iv_image are found but iv_logo is not, the message names
    // iv_logo.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AppBarLayout throws ClassCastException here rather than breaking out.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_image;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.mHomeWrapper;
      KZRecyclerViewWrapper mHomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mHomeWrapper == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast requires a FrameLayout.
      return new FragmentHomePageV4Binding((FrameLayout) rootView, appbarLayout, collapsing, ivImage,
          ivLogo, ivUser, llTopSearch, mHomeWrapper, textBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
