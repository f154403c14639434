/*
 * Binds the company_score_binder_item layout, whose KZConstraintLayout root contains two
 * visibility groups, two rating bars, a progress container, five included sub-layouts and several
 * text views. inflate builds the tree and passes the root to bind. bind finds each child by ID in
 * a fixed order and wraps each included sub-layout in its own LayoutRatingProgressBinding, so the
 * fields expose nested bindings for those five rather than raw views. A missing child aborts with
 * an exception naming its ID, and the root is cast only once all lookups succeed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyScoreBinderItemBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final Group gpHideView;

  @NonNull
  public final Group gpShowView;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final BaseRatingBar ratingBarEmpty;

  @NonNull
  public final BaseRatingBar ratingBarScoreBinder;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout1;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout2;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout3;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout4;

  @NonNull
  public final LayoutRatingProgressBinding rpLayout5;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingName;

  @NonNull
  public final TextView tvScoreSourceCount;

  /**
   * Private; bind is the only caller, and it passes nested bindings rather than the raw views it
   * found for the five rp_layout IDs.
   */
  private CompanyScoreBinderItemBinding(@NonNull KZConstraintLayout rootView,
      @NonNull Group gpHideView, @NonNull Group gpShowView, @NonNull LinearLayout llProgressLayout,
      @NonNull BaseRatingBar ratingBarEmpty, @NonNull BaseRatingBar ratingBarScoreBinder,
      @NonNull LayoutRatingProgressBinding rpLayout1, @NonNull LayoutRatingProgressBinding rpLayout2,
      @NonNull LayoutRatingProgressBinding rpLayout3, @NonNull LayoutRatingProgressBinding rpLayout4,
      @NonNull LayoutRatingProgressBinding rpLayout5, @NonNull TextView tvDetail,
      @NonNull TextView tvEmptyText, @NonNull TextView tvItemTitle, @NonNull TextView tvRatingCount,
      @NonNull TextView tvRatingName, @NonNull TextView tvScoreSourceCount) {
    this.rootView = rootView;
    this.gpHideView = gpHideView;
    this.gpShowView = gpShowView;
    this.llProgressLayout = llProgressLayout;
    this.ratingBarEmpty = ratingBarEmpty;
    this.ratingBarScoreBinder = ratingBarScoreBinder;
    this.rpLayout1 = rpLayout1;
    this.rpLayout2 = rpLayout2;
    this.rpLayout3 = rpLayout3;
    this.rpLayout4 = rpLayout4;
    this.rpLayout5 = rpLayout5;
    this.tvDetail = tvDetail;
    this.tvEmptyText = tvEmptyText;
    this.tvItemTitle = tvItemTitle;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingName = tvRatingName;
    this.tvScoreSourceCount = tvScoreSourceCount;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyScoreBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyScoreBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to layout params only; attaching happens next, so bind always sees
    // the item root.
    View root = inflater.inflate(R.layout.company_score_binder_item, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyScoreBinderItemBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in this block. Whichever fails first decides the ID in the message, and
    // later ones are skipped.
    missingId: {
      id = R.id.gp_hide_view;
      Group gpHideView = ViewBindings.findChildViewById(rootView, id);
      if (gpHideView == null) {
        break missingId;
      }

      id = R.id.gp_show_view;
      Group gpShowView = ViewBindings.findChildViewById(rootView, id);
      if (gpShowView == null) {
        break missingId;
      }

      id = R.id.ll_progress_layout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_empty;
      BaseRatingBar ratingBarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarEmpty == null) {
        break missingId;
      }

      id = R.id.rating_bar_score_binder;
      BaseRatingBar ratingBarScoreBinder = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarScoreBinder == null) {
        break missingId;
      }

      id = R.id.rp_layout_1;
      View rpLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout1 == null) {
        break missingId;
      }
      // Wraps the found view as soon as it is located, before later IDs are checked. Any exception
      // thrown by LayoutRatingProgressBinding.bind propagates from here, ahead of a missing-ID
      // report for tv_detail or the IDs after it.
      LayoutRatingProgressBinding bindingRpLayout1 = LayoutRatingProgressBinding.bind(rpLayout1);

      id = R.id.rp_layout_2;
      View rpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout2 == null) {
        break missingId;
      }
      // Same wrapping step as for rp_layout_1, applied to the view under rp_layout_2.
      LayoutRatingProgressBinding bindingRpLayout2 = LayoutRatingProgressBinding.bind(rpLayout2);

      id = R.id.rp_layout_3;
      View rpLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout3 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding bindingRpLayout3 = LayoutRatingProgressBinding.bind(rpLayout3);

      id = R.id.rp_layout_4;
      View rpLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout4 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding bindingRpLayout4 = LayoutRatingProgressBinding.bind(rpLayout4);

      id = R.id.rp_layout_5;
      View rpLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rpLayout5 == null) {
        break missingId;
      }
      LayoutRatingProgressBinding bindingRpLayout5 = LayoutRatingProgressBinding.bind(rpLayout5);

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      TextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      id = R.id.tv_score_source_count;
      TextView tvScoreSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSourceCount == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups have succeeded. A root that is not a
      // KZConstraintLayout fails with ClassCastException only when every child was found.
      return new CompanyScoreBinderItemBinding((KZConstraintLayout) rootView, gpHideView, gpShowView,
          llProgressLayout, ratingBarEmpty, ratingBarScoreBinder, bindingRpLayout1, bindingRpLayout2,
          bindingRpLayout3, bindingRpLayout4, bindingRpLayout5, tvDetail, tvEmptyText, tvItemTitle,
          tvRatingCount, tvRatingName, tvScoreSourceCount);
    }
    // id still holds the value stored just before the failed lookup, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
