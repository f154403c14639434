/*
 * Binds the fragment_home_recommend layout into one object with a typed field per view. The root
 * is a FrameLayout, and its children include an app bar with a collapsing toolbar, a search row
 * with hint text and icons, a message icon with an unread count view, a KZRefreshLayout and a
 * KZRecyclerViewWrapper list. The inflate methods create the view tree and hand it to bind. bind
 * looks up thirteen child views by id in a fixed order, takes flRoot from the root itself, and
 * passes everything to the private constructor. A missing id stops the lookup with a
 * NullPointerException, so a built instance has no null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as flRoot.
   */
  @NonNull

  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Not looked up by id. bind assigns it from the root view, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivSearchDefault;

  @NonNull
  public final ImageView ivSearchInsert;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final KZRecyclerViewWrapper recommendListView;

  @NonNull
  public final KZRefreshLayout rootRefresh;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final SuperTextView tvUnreadNumber;

  /**
   * A plain View, so any view class may carry v_bg_search without failing the typed lookup.
   */
  @NonNull
  public final View vBgSearch;

  /**
   * Takes the root twice, as rootView and as flRoot. Only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivLogo, @NonNull ImageView ivMessageIcon,
      @NonNull ImageView ivSearchDefault, @NonNull ImageView ivSearchInsert,
      @NonNull LinearLayout llTopSearch, @NonNull KZRecyclerViewWrapper recommendListView,
      @NonNull KZRefreshLayout rootRefresh, @NonNull TextBanner textBanner,
      @NonNull TextView tvSearchHint, @NonNull SuperTextView tvUnreadNumber,
      @NonNull View vBgSearch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsing = collapsing;
    this.flRoot = flRoot;
    this.ivLogo = ivLogo;
    this.ivMessageIcon = ivMessageIcon;
    this.ivSearchDefault = ivSearchDefault;
    this.ivSearchInsert = ivSearchInsert;
    this.llTopSearch = llTopSearch;
    this.recommendListView = recommendListView;
    this.rootRefresh = rootRefresh;
    this.textBanner = textBanner;
    this.tvSearchHint = tvSearchHint;
    this.tvUnreadNumber = tvUnreadNumber;
    this.vBgSearch = vBgSearch;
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
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root just when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so the failing id survives the break. With the first six
    // lookups found and ll_top_search absent, the message names ll_top_search.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns a generic type, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // No lookup and no change to id, because this is the root itself. The cast throws
      // ClassCastException before any later lookup runs if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_default;
      ImageView ivSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDefault == null) {
        break missingId;
      }

      id = R.id.iv_search_insert;
      ImageView ivSearchInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInsert == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.recommend_list_view;
      // The list and the refresh layout below are found independently by id beneath the root. This
      // code does not check how they nest.
      KZRecyclerViewWrapper recommendListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendListView == null) {
        break missingId;
      }

      id = R.id.root_refresh;
      KZRefreshLayout rootRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      SuperTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      id = R.id.v_bg_search;
      View vBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (vBgSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is passed both as rootView and as
      // flRoot.
      return new FragmentHomeRecommendBinding((FrameLayout) rootView, appbarLayout, collapsing,
          flRoot, ivLogo, ivMessageIcon, ivSearchDefault, ivSearchInsert, llTopSearch,
          recommendListView, rootRefresh, textBanner, tvSearchHint, tvUnreadNumber, vBgSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
